package app.personalinfo.view

import app.util.Validate

/**
 * One Validate result per family field, each reassignable after construction.
 */
data class PersonalInfoFamilyValidateErrorView(
    var marriageStatus: Validate,
    var headOfFamily: Validate,
    var familyDependant: Validate
)
