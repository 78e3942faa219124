package app.personalinfo.view

import app.util.Validate

/** Family-step error holder as FamilyInfoBinding and the family handlers read it (written from its callers). */
data class PersonalInfoFamilyValidateErrorView(
    var marriageStatus: Validate,
    var headOfFamily: Validate,
    var familyDependant: Validate,
)
