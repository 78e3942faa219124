package app.data.personalinfo

import com.squareup.moshi.Json

data class PersonalInfoUserInformationModel(
    @Json(name = "guideFlag") var guideFlag: Int?,
    @Json(name = "validatorFlag") var validatorFlag: Int?,
    @Json(name = "univercity") var university: String?,
    @Json(name = "job_id") var jobId: String?,
    @Json(name = "sarparastcheckBox") var sarparastCheckBox: String?,
    @Json(name = "takalof_num") var takalOfNum: String?,
    @Json(name = "first_name") var firstName: String?,
    @Json(name = "last_name") var lastName: String?,
    @Json(name = "father_name") var fatherName: String?,
    @Json(name = "birthday") var birthday: String?,
    @Json(name = "national_code") var nationalCode: String,
    @Json(name = "children_num") var childrenNum: String?,
    @Json(name = "income") var income: String?,
    @Json(name = "degree") var degree: String?,
    @Json(name = "repay") var repay: String?,
    @Json(name = "residence_desc") var residenceDesc: String?,
    @Json(name = "mobile_number") var mobileNumber: String?,
    @Json(name = "emergency_call") var emergencyCall: String?,
    @Json(name = "email") var email: String?,
    @Json(name = "edu") var edu: String?,
    @Json(name = "address") var address: String?,
    @Json(name = "state_ID") var stateId: String?,
    @Json(name = "city") var cityId: String?,
    @Json(name = "gender") var genderId: String?,
    @Json(name = "marriage_status") var marridgeId: String?,
    @Json(name = "residence") var residenceId: String?,
    @Json(name = "company_type_id") var companyTypeId: String?,
    @Json(name = "company_size_id") var companySizeId: String?,
    var uploadList: List<List<UploadDocument>?>?
): Any()
