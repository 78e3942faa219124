/*
 * Room row and Moshi JSON shape for the user's own information. It is keyed by nationalCode, so
 * the DAO's REPLACE insert keeps one row per national code, and a second insert with the same code
 * overwrites the first.
 */
package app.data.personalinfo

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json

@Entity(tableName = "personal_info_user_information")
data class PersonalInfoUserInformationEntity(

    @Json(name = "guideFlag")
    val guideFlag: Int?,

    @Json(name = "validatorFlag")
    val validatorFlag: Int?,

    @Json(name = "univercity")
    val university: String?,

    @Json(name = "job_id")
    val jobId: String?,

    @Json(name = "sarparastcheckBox")
    val sarparastCheckBox: String?,

    @Json(name = "takalof_num")
    val takalOfNum: String?,

    @Json(name = "first_name")
    val firstName: String?,

    @Json(name = "last_name")
    val lastName: String?,

    @Json(name = "father_name")
    val fatherName: String?,
    @Json(name = "birthday")
    val birthday: String?,

    @PrimaryKey
    @Json(name = "national_code")
    val nationalCode: String,

    @Json(name = "children_num")
    val childrenNum: String?,

    @Json(name = "income")
    val income: String?,

    @Json(name = "degree")
    val degree: String?,

    @Json(name = "repay")
    val repay: String?,

    @Json(name = "residence_desc")
    val residenceDesc: String?,

    @Json(name = "mobile_number")
    val mobileNumber: String?,

    @Json(name = "emergency_call")
    val emergencyCall: String?,

    @Json(name = "email")
    val email: String?,

    @Json(name = "address")
    val address: String?,

    @Json(name = "edu")
    val edu: String?,

    @Json(name = "job_docs")
    val jobDocs: String?,

    @Json(name = "income_docs")
    val incomeDocs: String?,

    @Json(name = "no_resalat_doc")
    val noResalatDoc: String?,

    @Json(name = "docs")
    val secondJobDocs: String?,

    val jobDocsList: List<PersonalInfoFileEntity>? = null,

    val incomeDocsList: List<PersonalInfoFileEntity>? = null,

    val noResalatDocList: List<PersonalInfoFileEntity>? = null,

    val secondJobDocsList: List<PersonalInfoFileEntity>? = null,

    @Json(name = "state_id")
    val stateId: String?,

    @Json(name = "city_id")
    val cityId: String?,

    @Json(name = "gender_id")
    val genderId: String?,

    @Json(name = "marridge_id")
    val marridgeId: String?,

    @Json(name = "residence_id")
    val residenceId: String?,

    @Json(name = "degree_id")
    val degreeId: String?,

    @Json(name = "company_type_id")
    val companyTypeId: String?,

    @Json(name = "company_size_id")
    val companySizeId: String?
)
