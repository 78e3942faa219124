/*
 * Holds per-field Validate results for the JobGov section.
 */
package app.personal.info.validation

import app.util.Validate

data class PersonalInfoJobGovValidationError(
    var orgName: Validate = Validate(),
    var activity: Validate = Validate(),
    var orgPost: Validate = Validate(),
    var orgWorkTell: Validate = Validate(),
    var orgAddress: Validate = Validate(),
    var jobExp: Validate = Validate(),
    var treatyTypeId: Validate = Validate()
) {
    /**
     * Nothing here sets this flag. As a body property it is left out of equals, hashCode and copy.
     */
    var hasError: Boolean = false;

    /**
     * True only when all seven fields have empty keys; one key in jobExp makes it false.
     */
    fun isEmpty() : Boolean {
        return !(orgName.keys.size > 0 ||
                activity.keys.size > 0 ||
                orgPost.keys.size > 0 ||
                orgWorkTell.keys.size > 0 ||
                orgAddress.keys.size > 0 ||
                jobExp.keys.size > 0 ||
                treatyTypeId.keys.size > 0)
    }


}
