/*
 * Converts JSON objects to and from PersonalInfoUserInformationModel. The flow matches the entity
 * adapter: one pass matches keys by index, national_code is required, and the model is built from
 * the locals. The key set differs, though. The ids are read from "state_ID", "city", "gender",
 * "marriage_status" and "residence", there is no degree_id and there are no document fields, and
 * the uploaded files arrive as one nested list. toJson writes exactly the keys that fromJson
 * reads.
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

// Kotshi Json adapter for PersonalInfoUserInformationModel; `national_code` is read as required.
class PersonalInfoUserInformationModelAdapter(moshi: Moshi) :
    NamedJsonAdapter<PersonalInfoUserInformationModel>("KotshiJsonAdapter(PersonalInfoUserInformationModel)") {

    /**
     * Branch numbers in fromJson follow this order. "edu" is at index 19 and "address" at 20,
     * which is the reverse of the entity adapter's order, so the branches in the two adapters are
     * not interchangeable.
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
        "edu",
        "address",
        "state_ID",
        "city",
        "gender",
        "marriage_status",
        "residence",
        "company_type_id",
        "company_size_id",
        "uploadList"
    )

    /**
     * The adapter is built from a type of list of lists of PersonalInfoFileEntity, so each inner
     * array of "uploadList" is decoded with the PersonalInfoFileEntity adapter. It is resolved
     * once, when the adapter is built.
     */
    val nestedListAdapter: JsonAdapter<List<List<PersonalInfoFileEntity>>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Types.newParameterizedType(List::class.java, PersonalInfoFileEntity::class.java)))

    /**
     * An unknown key is skipped. A null or missing scalar leaves its property null, and only a
     * missing national_code makes the call throw.
     */
    override fun fromJson(reader: JsonReader): PersonalInfoUserInformationModel? {
        // A top-level JSON null is consumed and yields a null model before any field is read.
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<PersonalInfoUserInformationModel>()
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
        var edu: String? = null
        var address: String? = null
        var stateId: String? = null
        var cityId: String? = null
        var genderId: String? = null
        var marriageId: String? = null
        var residenceId: String? = null
        var companyTypeId: String? = null
        var companySizeId: String? = null
        // Unlike the entity adapter, there is no presence flag. A missing "uploadList" is passed
        // to the constructor as null, not left to any class default.
        var uploadList: List<List<PersonalInfoFileEntity>>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for names that are not in jsonReader and does not consume
            // them, which is why the -1 branch skips the name before the value.
            when (reader.selectName(jsonReader)) {
                // nextInt throws JsonDataException for values that are not whole numbers, such as
                // 2.5. String fields accept numbers and return their text form.
                0 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else guideFlag = reader.nextInt()
                1 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else validatorFlag = reader.nextInt()
                2 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else university = reader.nextString()
                3 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else jobId = reader.nextString()
                4 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else sarparastCheckBox = reader.nextString()
                5 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else takalOfNum = reader.nextString()
                6 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else firstName = reader.nextString()
                7 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else lastName = reader.nextString()
                8 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else fatherName = reader.nextString()
                9 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else birthday = reader.nextString()
                10 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else nationalCode = reader.nextString()
                11 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else childrenNum = reader.nextString()
                12 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else income = reader.nextString()
                13 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else degree = reader.nextString()
                14 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else repay = reader.nextString()
                15 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else residenceDesc = reader.nextString()
                16 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else mobileNumber = reader.nextString()
                17 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else emergencyCall = reader.nextString()
                18 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else email = reader.nextString()
                19 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else edu = reader.nextString()
                20 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else address = reader.nextString()
                // The state id is read from "state_ID", with capital letters, while the entity
                // adapter uses "state_id". JSON written by one adapter therefore loses these ids
                // when read by the other.
                21 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else stateId = reader.nextString()
                22 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else cityId = reader.nextString()
                23 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else genderId = reader.nextString()
                // The "marriage_status" value is kept in marriageId and passed to the model's
                // marridgeId parameter.
                24 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else marriageId = reader.nextString()
                25 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else residenceId = reader.nextString()
                26 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else companyTypeId = reader.nextString()
                27 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else companySizeId = reader.nextString()
                // No null check happens here. A JSON null is handed straight to the nested list
                // adapter, and its result becomes uploadList.
                28 -> uploadList = nestedListAdapter.fromJson(reader)
                -1 -> {
                    // The unknown member's name and value are both discarded, including any nested
                    // structure.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The object is closed before validation, so the path added to the error points past it.
        reader.endObject()
        var errorBuilder: StringBuilder? = null
        // An empty string passes; only a null or missing national_code is reported.
        if (nationalCode == null) {
            errorBuilder = errorBuilder.appendNullableError("nationalCode", "national_code")
        }
        if (errorBuilder != null) {
            errorBuilder.append(" (at path ").append(reader.path).append(')')
            throw JsonDataException(errorBuilder.toString())
        }
        // The check above guarantees nationalCode is non-null at this point, which is why the
        // non-null assertion in this call does not throw.
        return PersonalInfoUserInformationModel(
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
            edu = edu,
            address = address,
            stateId = stateId,
            cityId = cityId,
            genderId = genderId,
            marridgeId = marriageId,
            residenceId = residenceId,
            companyTypeId = companyTypeId,
            companySizeId = companySizeId,
            uploadList = uploadList
        )
    }

    /**
     * The keys are written in the same order as jsonReader. A null property is emitted or dropped
     * according to the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: PersonalInfoUserInformationModel?) {
        // A null model becomes a single JSON null.
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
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
        writer.name("edu")
        writer.value(value.edu)
        writer.name("address")
        writer.value(value.address)
        // The ids go back out under the same keys they were read from: "state_ID", "city",
        // "gender", "marriage_status" and "residence".
        writer.name("state_ID")
        writer.value(value.stateId)
        writer.name("city")
        writer.value(value.cityId)
        writer.name("gender")
        writer.value(value.genderId)
        writer.name("marriage_status")
        writer.value(value.marridgeId)
        writer.name("residence")
        writer.value(value.residenceId)
        writer.name("company_type_id")
        writer.value(value.companyTypeId)
        writer.name("company_size_id")
        writer.value(value.companySizeId)
        // The nested list adapter writes uploadList as an array of arrays, each element using the
        // PersonalInfoFileEntity adapter.
        writer.name("uploadList")
        nestedListAdapter.toJson(writer, value.uploadList as List<List<PersonalInfoFileEntity>>?)
        writer.endObject()
    }
}
