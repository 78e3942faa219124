/*
 * Holds validation results for three family fields; isEmpty reports true only when none of the
 * three Validate objects has any keys.
 */
package app.personal.info.validation

import app.util.Validate

data class PersonalInfoFamilyValidateError(
    var marriageStatus: Validate = Validate(),
    var headOfFamily: Validate = Validate(),
    var familyDependant: Validate = Validate()
) {
    var hasError: Boolean = false

    fun isEmpty(): Boolean {
        return marriageStatus.keys.size <= 0
                && headOfFamily.keys.size <= 0
                && familyDependant.keys.size <= 0
    }

}
