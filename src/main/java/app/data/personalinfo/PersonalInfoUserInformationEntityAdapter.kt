/*
 * Converts JSON objects to and from PersonalInfoUserInformationEntity. fromJson reads the object
 * in one pass, matches each key by its index in jsonReader, and keeps each value in a local
 * variable. It then requires national_code, builds the entity, and lays the four document lists
 * over it only when their keys were present. toJson writes the same keys in the same order. The
 * list adapter is obtained from the Moshi instance when the adapter is built and handles all four
 * lists in both directions.
 */
package app.data.personalinfo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import se.ansman.kotshi.KotshiUtils.appendNullableError
import se.ansman.kotshi.NamedJsonAdapter

// Kotshi Json adapter for PersonalInfoUserInformationEntity; `national_code` is read as required.
class PersonalInfoUserInformationEntityAdapter(moshi: Moshi) :
    NamedJsonAdapter<PersonalInfoUserInformationEntity>("KotshiJsonAdapter(PersonalInfoUserInformationEntity)") {

    /**
     * The position of each name here is the index that selectName returns, and the when branches
     * in fromJson depend on that. For example, "national_code" sits at index 10, so branch 10
     * fills nationalCode. Inserting or reordering a name means renumbering every branch after it,
     * and toJson must write the same spelling, such as "univercity" and "marridge_id".
     */
    val jsonReader: JsonReader.Options = JsonReader.Options.of(
        "guideFlag",
        "validatorFlag",
        "univercity",
        "job_id",
        "sarparastcheckBox",
        "takalof_num",
        "first_name",
        "last_name",
        "father_name",
        "birthday",
        "national_code",
        "children_num",
        "income",
        "degree",
        "repay",
        "residence_desc",
        "mobile_number",
        "emergency_call",
        "email",
        "address",
        "edu",
        "job_docs",
        "income_docs",
        "no_resalat_doc",
        "docs",
        "jobDocsList",
        "incomeDocsList",
        "noResalatDocList",
        "secondJobDocsList",
        "state_id",
        "city_id",
        "gender_id",
        "marridge_id",
        "residence_id",
        "degree_id",
        "company_type_id",
        "company_size_id"
    )

    /**
     * This adapter is resolved once, when the adapter is built, so Moshi must already be able to
     * produce an adapter for PersonalInfoFileEntity at that time. It is shared by jobDocsList,
     * incomeDocsList, noResalatDocList and secondJobDocsList in both fromJson and toJson.
     */
    val entityListAdapter: JsonAdapter<List<PersonalInfoFileEntity>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PersonalInfoFileEntity::class.java))

    /**
     * Every scalar key is optional except national_code. Unknown keys are skipped, and a missing
     * national_code throws JsonDataException after the whole object has been consumed.
     */
    override fun fromJson(reader: JsonReader): PersonalInfoUserInformationEntity? {
        // A top-level JSON null is consumed and gives a null entity without reaching the
        // national_code check.
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<PersonalInfoUserInformationEntity>()
        // Each local starts as null, and a key that is absent or holds a JSON null leaves it null.
        // The constructor therefore cannot tell a missing key from an explicit null for these
        // fields.
        var guideFlag: Int? = null
        var validatorFlag: Int? = null
        var university: String? = null
        var jobId: String? = null
        var sarparastCheckBox: String? = null
        var takalOfNum: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var fatherName: String? = null
        var birthday: String? = null
        var nationalCode: String? = null
        var childrenNum: String? = null
        var income: String? = null
        var degree: String? = null
        var repay: String? = null
        var residenceDesc: String? = null
        var mobileNumber: String? = null
        var emergencyCall: String? = null
        var email: String? = null
        var address: String? = null
        var edu: String? = null
        var jobDocs: String? = null
        var incomeDocs: String? = null
        var noResalatDoc: String? = null
        var secondJobDocs: String? = null
        var jobDocsList: List<PersonalInfoFileEntity>? = null
        var incomeDocsList: List<PersonalInfoFileEntity>? = null
        var noResalatDocList: List<PersonalInfoFileEntity>? = null
        var secondJobDocsList: List<PersonalInfoFileEntity>? = null
        // These flags record whether a list key appeared at all, because a null list local alone
        // cannot show whether the JSON omitted the key or sent null.
        var jobDocsListSet = false
        var incomeDocsListSet = false
        var noResalatDocListSet = false
        var secondJobDocsListSet = false
        var stateId: String? = null
        var cityId: String? = null
        var genderId: String? = null
        var marridgeId: String? = null
        var residenceId: String? = null
        var degreeId: String? = null
        var companyTypeId: String? = null
        var companySizeId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a name that is not in jsonReader. In that case the name
            // has not been consumed, so the -1 branch must skip both the name and its value.
            when (reader.selectName(jsonReader)) {
                // nextInt throws JsonDataException when the value cannot be read as an Int. For
                // example, 3 and "3" both give 3, but 3.5 or "abc" fails.
                0 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else guideFlag = reader.nextInt()
                1 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else validatorFlag = reader.nextInt()
                // For string fields, Moshi's nextString also accepts a JSON number and returns its
                // text form, so 5 becomes "5".
                2 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else university = reader.nextString()
                3 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else jobId = reader.nextString()
                4 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else sarparastCheckBox = reader.nextString()
                5 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else takalOfNum = reader.nextString()
                6 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else firstName = reader.nextString()
                7 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else lastName = reader.nextString()
                8 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else fatherName = reader.nextString()
                9 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else birthday = reader.nextString()
                // An empty string "" counts as present here; only a null or a missing key triggers
                // the error below.
                10 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else nationalCode = reader.nextString()
                11 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else childrenNum = reader.nextString()
                12 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else income = reader.nextString()
                13 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else degree = reader.nextString()
                14 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else repay = reader.nextString()
                15 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else residenceDesc = reader.nextString()
                16 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else mobileNumber = reader.nextString()
                17 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else emergencyCall = reader.nextString()
                18 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else email = reader.nextString()
                19 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else address = reader.nextString()
                20 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else edu = reader.nextString()
                21 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else jobDocs = reader.nextString()
                22 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else incomeDocs = reader.nextString()
                23 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else noResalatDoc = reader.nextString()
                // The JSON key "docs" maps to secondJobDocs, and toJson writes it back under
                // "docs", so the mapping is symmetric.
                24 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else secondJobDocs = reader.nextString()
                25 -> {
                    // No null check happens here. The flag is set even when the value is a JSON
                    // null, so whatever the list adapter returns for null replaces the class
                    // default.
                    jobDocsList = entityListAdapter.fromJson(reader)
                    jobDocsListSet = true
                }
                26 -> {
                    incomeDocsList = entityListAdapter.fromJson(reader)
                    incomeDocsListSet = true
                }
                27 -> {
                    noResalatDocList = entityListAdapter.fromJson(reader)
                    noResalatDocListSet = true
                }
                28 -> {
                    secondJobDocsList = entityListAdapter.fromJson(reader)
                    secondJobDocsListSet = true
                }
                29 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else stateId = reader.nextString()
                30 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else cityId = reader.nextString()
                31 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else genderId = reader.nextString()
                32 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else marridgeId = reader.nextString()
                33 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else residenceId = reader.nextString()
                34 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else degreeId = reader.nextString()
                35 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else companyTypeId = reader.nextString()
                36 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else companySizeId = reader.nextString()
                -1 -> {
                    // skipName followed by skipValue discards the whole unknown member, including
                    // nested objects or arrays, so parsing continues at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject runs before validation, so the reader sits past the object when the error path
        // is added below.
        reader.endObject()
        var errorBuilder: StringBuilder? = null
        // Only national_code is validated. When it is missing, appendNullableError starts the
        // message naming both the property and its JSON key.
        if (nationalCode == null) {
            errorBuilder = errorBuilder.appendNullableError("nationalCode", "national_code")
        }
        if (errorBuilder != null) {
            // The reader's path is appended so the thrown message shows where in the document the
            // failing object was.
            errorBuilder.append(" (at path ").append(reader.path).append(')')
            throw JsonDataException(errorBuilder.toString())
        }
        // The lists are left out of this call, so the constructor fills them from the class
        // defaults. Passing null instead would erase those defaults for lists the JSON never
        // mentioned.
        val entity = PersonalInfoUserInformationEntity(
            guideFlag = guideFlag,
            validatorFlag = validatorFlag,
            university = university,
            jobId = jobId,
            sarparastCheckBox = sarparastCheckBox,
            takalOfNum = takalOfNum,
            firstName = firstName,
            lastName = lastName,
            fatherName = fatherName,
            birthday = birthday,
            nationalCode = nationalCode!!,
            childrenNum = childrenNum,
            income = income,
            degree = degree,
            repay = repay,
            residenceDesc = residenceDesc,
            mobileNumber = mobileNumber,
            emergencyCall = emergencyCall,
            email = email,
            address = address,
            edu = edu,
            jobDocs = jobDocs,
            incomeDocs = incomeDocs,
            noResalatDoc = noResalatDoc,
            secondJobDocs = secondJobDocs,
            stateId = stateId,
            cityId = cityId,
            genderId = genderId,
            marridgeId = marridgeId,
            residenceId = residenceId,
            degreeId = degreeId,
            companyTypeId = companyTypeId,
            companySizeId = companySizeId
        )
        // Lists absent from the JSON keep the class defaults
        return entity.copy(
            jobDocsList = if (jobDocsListSet) jobDocsList else entity.jobDocsList,
            incomeDocsList = if (incomeDocsListSet) incomeDocsList else entity.incomeDocsList,
            noResalatDocList = if (noResalatDocListSet) noResalatDocList else entity.noResalatDocList,
            secondJobDocsList = if (secondJobDocsListSet) secondJobDocsList else entity.secondJobDocsList
        )
    }

    /**
     * Writes every key on every call. Whether null properties appear as JSON nulls or are dropped
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: PersonalInfoUserInformationEntity?) {
        // A null entity is written as a single JSON null value, not an empty object.
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        // Integer flags go through the Number overload of value, so a null Int follows the same
        // null handling as the strings.
        writer.name("guideFlag")
        writer.value(value.guideFlag)
        writer.name("validatorFlag")
        writer.value(value.validatorFlag)
        writer.name("univercity")
        writer.value(value.university)
        writer.name("job_id")
        writer.value(value.jobId)
        writer.name("sarparastcheckBox")
        writer.value(value.sarparastCheckBox)
        writer.name("takalof_num")
        writer.value(value.takalOfNum)
        writer.name("first_name")
        writer.value(value.firstName)
        writer.name("last_name")
        writer.value(value.lastName)
        writer.name("father_name")
        writer.value(value.fatherName)
        writer.name("birthday")
        writer.value(value.birthday)
        writer.name("national_code")
        writer.value(value.nationalCode)
        writer.name("children_num")
        writer.value(value.childrenNum)
        writer.name("income")
        writer.value(value.income)
        writer.name("degree")
        writer.value(value.degree)
        writer.name("repay")
        writer.value(value.repay)
        writer.name("residence_desc")
        writer.value(value.residenceDesc)
        writer.name("mobile_number")
        writer.value(value.mobileNumber)
        writer.name("emergency_call")
        writer.value(value.emergencyCall)
        writer.name("email")
        writer.value(value.email)
        writer.name("address")
        writer.value(value.address)
        writer.name("edu")
        writer.value(value.edu)
        writer.name("job_docs")
        writer.value(value.jobDocs)
        writer.name("income_docs")
        writer.value(value.incomeDocs)
        writer.name("no_resalat_doc")
        writer.value(value.noResalatDoc)
        writer.name("docs")
        writer.value(value.secondJobDocs)
        // Lists are delegated to the shared list adapter, which writes each element with the
        // PersonalInfoFileEntity adapter.
        writer.name("jobDocsList")
        entityListAdapter.toJson(writer, value.jobDocsList)
        writer.name("incomeDocsList")
        entityListAdapter.toJson(writer, value.incomeDocsList)
        writer.name("noResalatDocList")
        entityListAdapter.toJson(writer, value.noResalatDocList)
        writer.name("secondJobDocsList")
        entityListAdapter.toJson(writer, value.secondJobDocsList)
        writer.name("state_id")
        writer.value(value.stateId)
        writer.name("city_id")
        writer.value(value.cityId)
        writer.name("gender_id")
        writer.value(value.genderId)
        writer.name("marridge_id")
        writer.value(value.marridgeId)
        writer.name("residence_id")
        writer.value(value.residenceId)
        writer.name("degree_id")
        writer.value(value.degreeId)
        writer.name("company_type_id")
        writer.value(value.companyTypeId)
        writer.name("company_size_id")
        writer.value(value.companySizeId)
        writer.endObject()
    }
}
