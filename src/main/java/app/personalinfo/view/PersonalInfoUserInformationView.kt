/*
 * Holds the form data edited across the user information steps as mutable fields, of which only
 * nationalCode is non-null. Its no-argument copy() builds a new view in which each of the four
 * document lists becomes a new list of its entries' own copy() results. Replacing or reordering
 * entries in the copy's lists therefore leaves the original's lists unchanged.
 */
package app.personalinfo.view

/**
 * Personal info form data for the user information steps.
 */
data class PersonalInfoUserInformationView(
    var guideFlag: Int?,
    var validatorFlag: Int?,
    var university: String?,
    var jobId: String?,
    var sarparastCheckBox: String?,
    var takalOfNum: String?,
    var firstName: String?,
    var lastName: String?,
    var fatherName: String?,
    var birthday: String?,
    var nationalCode: String,
    var childrenNum: String?,
    var income: String?,
    var repay: String?,
    var residenceDesc: String?,
    var mobileNumber: String?,
    var emergencyCall: String?,
    var email: String?,
    var edu: String?,
    var jobDocs: List<FileView>?,
    var incomeDocs: List<FileView>?,
    var noResalatDoc: List<FileView>?,
    var secondJobDocs: List<FileView>?,
    var stateId: String?,
    var cityId: String?,
    var genderId: String?,
    var marridgeId: String?,
    var residenceId: String?,
    var degreeId: String?,
    var companyTypeId: String?,
    var companySizeId: String?,
    var address: String?

) {
    /**
     * Copies this view, also copying every entry of the document lists.
     *
     * @return the copied view
     */
    fun copy(): PersonalInfoUserInformationView {


        // Mapping through ?. keeps a null list null in the copy, while an empty list gives a new
        // empty list; the entries keep their order.
        val localJobDocs = jobDocs?.map {
            it.copy()
        }

        val localIncomeDocs = incomeDocs?.map {
            it.copy()
        }

        // noResalatDoc and secondJobDocs follow the same rule as jobDocs, so all four lists are
        // rebuilt before the constructor call.
        val localNoResalatDoc = noResalatDoc?.map {
            it.copy()
        }

        val localSecondJobDocs = secondJobDocs?.map {
            it.copy()
        }

        // Named arguments tie each value to its own field, so a change in the constructor's
        // parameter order cannot swap fields here. Every field other than the four lists takes the
        // same value as in this view.
        return PersonalInfoUserInformationView(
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
            nationalCode = nationalCode,
            childrenNum = childrenNum,
            income = income,
            repay = repay,
            residenceDesc = residenceDesc,
            mobileNumber = mobileNumber,
            emergencyCall = emergencyCall,
            email = email,
            edu = edu,
            jobDocs = localJobDocs,
            incomeDocs = localIncomeDocs,
            noResalatDoc = localNoResalatDoc,
            secondJobDocs = localSecondJobDocs,
            stateId = stateId,
            cityId = cityId,
            genderId = genderId,
            marridgeId = marridgeId,
            residenceId = residenceId,
            degreeId = degreeId,
            companyTypeId = companyTypeId,
            companySizeId = companySizeId,
            address = address
        )
    }
}
