// Stand-in server: the personal-info endpoints (/app/userProfile/getComboBoxMobile, getUnionNameMobile,
// setUserInfoMobile, downloadFileMobile), in memory per account (national code).
package standin

import java.util.Base64

@Suppress("UNCHECKED_CAST")
class PersonalInfoRoutes : Routes {

    /** Flag counts answered in flagSetting (edit mode: validatorOrUnion > 0; locked: inStream > 0); a test sets them. */
    var countInStream = 0
    var countInValidatorOrUnion = 0
    var countInValidator = 0
    var countWaitingForCorrections = 0
    /** Messages of the validator (ListOfMessagesSentByValidator) and of validator and union. */
    val validatorMessages = mutableListOf<String>()
    val allMessages = mutableListOf<Any>()
    /** The mobile number answered for an account: the one it registered with (AccountRoutes), else set here. */
    val mobiles = mutableMapOf<String, String>()
    private var server: StandInServer? = null

    /** The option lists (TYPE_ID 1..17) and the clubs (unions) this server knows. */
    val fields = mutableListOf<Map<String, Any?>>()
    val unions = mutableListOf<Map<String, Any?>>()

    class Record {
        var userInformation: MutableMap<String, Any?> = linkedMapOf()
        var freeJobInformation: Map<String, Any?> = linkedMapOf()
        var governmentalAndPrivateInfo: Map<String, Any?> = linkedMapOf()
        var secondJob: Map<String, Any?> = linkedMapOf()
        val clubs = mutableListOf<MutableMap<String, Any?>>()
        val documents = mutableListOf<MutableMap<String, Any?>>()
    }

    val records = mutableMapOf<String, Record>()

    fun record(nationalCode: String) = synchronized(records) { records.getOrPut(nationalCode) { Record() } }

    override fun register(server: StandInServer) {
        this.server = server
        field("1", "Tehran", "1"); field("2", "Isfahan", "1")
        field("11", "Tehran city", "2", "1"); field("12", "Shemiran", "2", "1"); field("21", "Isfahan city", "2", "2")
        field("31", "Male", "3"); field("32", "Female", "3")
        field("788", "Single", "4"); field("789", "Married", "4")
        field("860", "Owner", "5"); field("861", "Other", "5")
        field("41", "Diploma", "6"); field("42", "Bachelor", "6"); field("43", "Master", "6")
        field("141", "Permanent", "14"); field("142", "Contract", "14")
        field("866", "Owned", "15"); field("867", "Leased", "15")
        field("161", "Has a licence", "16"); field("162", "No licence", "16")
        field("171", "One year", "17"); field("172", "Open-ended", "17")
        union("7001", "101", "Bakers union", true)
        union("7002", "202", "Tailors union", true)
        union("7003", "303", "Drivers union", false)

        server.route("GET", "/app/userProfile/getComboBoxMobile") { ok(comboBox(it.requireSession())) }
        server.route("POST", "/app/userProfile/getUnionNameMobile") {
            it.requireSession()
            ok(unionName(it.json()["unionId"]) ?: throw Fail(404, 404, "No club has this code."))
        }
        server.route("POST", "/app/userProfile/setUserInfoMobile") { setUserInfo(it.requireSession(), it.json()); ok() }
        server.route("POST", "/app/userProfile/downloadFileMobile") {
            it.requireSession()
            val body = it.json()
            ok(downloadFile((body["path"] ?: body["fileName"]).toString(), body["type"].toString())
                ?: throw Fail(404, 404, "no such document"))
        }
    }

    fun field(id: String, label: String, typeId: String, parentId: String? = null) {
        fields += linkedMapOf("ID" to id, "FIELD" to label, "TYPE_ID" to typeId, "PARENT_ID" to parentId)
    }

    fun union(id: String, code: String, name: String, hasGuide: Boolean) {
        unions += linkedMapOf("ID" to id, "UNION_CODE" to code, "UNION_NAME" to name, "hasGuide" to hasGuide)
    }

    /** getComboBoxMobile: the stored record (documents without content) and the option lists. */
    fun comboBox(nationalCode: String): Map<String, Any?> = synchronized(records) {
        val r = record(nationalCode)
        val user = LinkedHashMap(r.userInformation)
        user["national_code"] = nationalCode
        user.putIfAbsent("children_num", "")
        user["mobile_number"] = mobiles[nationalCode]
            ?: (server?.routes?.get("AccountRoutes") as? AccountRoutes)?.accounts?.get(nationalCode)?.mobile ?: "09120000000"
        for ((type, key) in DOC_LISTS) {
            user[key] = r.documents.filter { it["type"] == type && it["removeFlag"] != true }.map { it - "bytes" }
        }
        linkedMapOf(
            "fields" to fields.toList(),
            "userInformation" to user,
            "freeJobInformation" to r.freeJobInformation,
            "governmentalAndPrivateInfo" to r.governmentalAndPrivateInfo,
            "secondJob" to r.secondJob,
            "clubInformation" to r.clubs.map { it + ("status" to "old") },
            "flagSetting" to linkedMapOf(
                "countOfRequestInTheStreamForValidatorDesktop" to countInStream,
                "countOfRequestInValidatorOrUnionDesktop" to countInValidatorOrUnion,
                "countOfRequestInValidatorDesktop" to countInValidator,
                "countOfRequestWaitingForAcceptExpectingCorrectionsInValidatorDesktop" to countWaitingForCorrections,
                "messagesSentByValidator" to validatorMessages.isNotEmpty(),
                "allMessagesSentByValidatorAndUnion" to allMessages.isNotEmpty()
            ),
            "ListOfMessagesSentByValidator" to validatorMessages.map { mapOf("MESSAGE" to it) },
            "ListOfAllMessagesSentByValidatorAndUnion" to allMessages.toList()
        )
    }

    /** getUnionNameMobile {"unionId"}: the club with that code (or id), or null when there is none. */
    fun unionName(code: Any?): Map<String, Any?>? = unions.firstOrNull { it["UNION_CODE"] == code.toString() || it["ID"] == code.toString() }
        ?.let { linkedMapOf("ID" to it["ID"], "UNION_NAME" to it["UNION_NAME"], "hasGuide" to it["hasGuide"]) }

    /** setUserInfoMobile: stores the record, applies the clubs' statuses, stores new documents, marks removed ones. */
    fun setUserInfo(nationalCode: String, body: Map<String, Any?>) = synchronized(records) {
        val r = record(nationalCode)
        val user = LinkedHashMap(body["userInformation"] as? Map<String, Any?> ?: emptyMap())
        val uploads = user.remove("uploadList") as? List<Any?>
        for ((sent, stored) in RENAMED) if (user.containsKey(sent)) user[stored] = user.remove(sent)
        user["degree_id"] = user["degree"]
        user.remove("national_code"); user.remove("mobile_number")
        r.userInformation = user
        (body["freeJobInformation"] as? Map<String, Any?>)?.let { r.freeJobInformation = it }
        (body["governmentalAndPrivateInfo"] as? Map<String, Any?>)?.let { r.governmentalAndPrivateInfo = it }
        (body["secondJob"] as? Map<String, Any?>)?.let { r.secondJob = it }
        (body["clubInformation"] as? List<Map<String, Any?>>)?.forEach { club ->
            r.clubs.removeAll { it["ID"] == club["ID"] }
            if (club["status"] != "deleted") r.clubs += linkedMapOf(
                "ID" to club["ID"], "UNION_CODE" to club["UNION_CODE"], "UNION_NAME" to club["UNION_NAME"],
                "from" to club["from"], "showInsertBtn" to club["showInsertBtn"]
            )
        }
        uploads?.forEachIndexed { i, list ->
            val type = DOC_LISTS.getOrNull(i)?.first ?: return@forEachIndexed
            (list as? List<Map<String, Any?>>)?.forEach { file ->
                val stored = r.documents.firstOrNull {
                    it["type"] == type && it["date"] == file["date"] && it["fileName"] == file["fileName"] && it["removeFlag"] != true
                }
                val content = file["fileContent"] as? String
                when {
                    file["removeFlag"] == true -> stored?.set("removeFlag", true)
                    stored == null && content != null && content.startsWith("data:") -> r.documents += linkedMapOf(
                        "userInformationNationalCode" to nationalCode, "type" to type, "date" to file["date"],
                        "fileSize" to file["fileSize"], "fileName" to file["fileName"],
                        "fileBlob" to content.substring(5, content.indexOf(';').coerceAtLeast(5)),
                        "disable" to false, "removeFlag" to false,
                        "bytes" to Base64.getMimeDecoder().decode(content.substringAfter(','))
                    )
                }
            }
        }
    }

    /** downloadFileMobile: the bytes of the document at "<nationalCode>_<date>_<fileName>" of that type, plain Base64. */
    fun downloadFile(path: String, type: String): String? = synchronized(records) {
        records.firstNotNullOfOrNull { (nc, r) ->
            r.documents.firstOrNull { "${nc}_${it["date"]}_${it["fileName"]}" == path && it["type"] == type && it["removeFlag"] != true }
        }?.let { Base64.getEncoder().encodeToString(it["bytes"] as ByteArray) }
    }

    companion object {
        val DOC_LISTS = listOf("job_docs" to "jobDocsList", "income_docs" to "incomeDocsList",
            "not_resalat" to "noResalatDocList", "second_job_docs" to "secondJobDocsList")
        /** The keys the save sends under other names than the load answers. */
        val RENAMED = listOf("state_ID" to "state_id", "city" to "city_id", "gender" to "gender_id",
            "marriage_status" to "marridge_id", "residence" to "residence_id")
    }
}
