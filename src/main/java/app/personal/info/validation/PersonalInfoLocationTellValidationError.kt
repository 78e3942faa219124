/*
 * Holds Validate results for two contact fields.
 */
package app.personal.info.validation

import app.util.Validate

data class PersonalInfoLocationTellValidationError(
    var emergencyCall: Validate = Validate(),
    var email: Validate = Validate(),
) {
    var hasError: Boolean = false;


    /**
     * False as soon as either field has any key.
     */
    fun isEmpty() : Boolean {
        return !(emergencyCall.keys.size > 0 ||
                email.keys.size > 0)
    }

}
