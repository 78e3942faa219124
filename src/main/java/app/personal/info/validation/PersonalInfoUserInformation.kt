/*
 * Carries a user's personal information in domain form: identity, contact, family, income, job and
 * location fields, plus four lists of attached files. Only nationalCode is non-null, so every
 * other field may be absent. State, city, gender, marridgeId, residence, degree and company
 * attributes are held as id strings. guideFlag and validatorFlag are the only Int fields.
 */
package app.personal.info.validation

data class PersonalInfoUserInformation(
    val guideFlag: Int?,
    val validatorFlag: Int?,
    val university: String?,
    val jobId: String?,
    val sarparastCheckBox: String?,
    val takalOfNum: String?,
    val firstName: String?,
    val lastName: String?,
    val fatherName: String?,
    val birthday: String?,
    val nationalCode: String,
    val childrenNum: String?,
    val income: String?,
    val repay: String?,
    val residenceDesc: String?,
    val mobileNumber: String?,
    val emergencyCall: String?,
    val email: String?,
    val edu: String?,
    val jobDocs: List<PersonalInfoFile>?,
    val incomeDocs: List<PersonalInfoFile>?,
    val noResalatDoc: List<PersonalInfoFile>?,
    val secondJobDocs: List<PersonalInfoFile>?,
    val stateId: String?,
    val cityId: String?,
    val genderId: String?,
    val marridgeId: String?,
    val residenceId: String?,
    val degreeId: String?,
    val companyTypeId: String?,
    val companySizeId: String?,
    val address: String?,

    )
