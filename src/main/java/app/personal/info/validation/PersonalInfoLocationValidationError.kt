/*
 * Holds Validate results for five location fields, plus a hasError flag.
 */
package app.personal.info.validation

import app.util.Validate

data class PersonalInfoLocationValidationError(
    var residenceDesc: Validate = Validate(),
    var state: Validate = Validate(),
    var city: Validate = Validate(),
    var addressProprietary: Validate = Validate(),
    val address: Validate = Validate(),
) {
    /**
     * Declared in the body, so equals and copy ignore it.
     */
    var hasError: Boolean = false;

    /**
     * Checks all five fields in a different order from the constructor. Order does not matter,
     * since any key at all yields false.
     */
    fun isEmpty() : Boolean {
        return !(state.keys.size > 0 ||
                city.keys.size > 0 ||
                addressProprietary.keys.size > 0 ||
                residenceDesc.keys.size > 0 ||
                address.keys.size > 0)
    }
}
