/*
 * Collects the personal step's five field results, and isEmpty reports whether every field is free
 * of errors.
 */
package app.personal.info.validation

import app.util.Validate

/** Errors of the personal-data step, one Validate per field. */
data class PersonalInfoPersonalValidationError(
    var firstName: Validate = Validate(),
    var lastName: Validate = Validate(),
    var fatherName: Validate = Validate(),
    var birthday: Validate = Validate(),
    var sex: Validate = Validate(),
) {
    /**
     * Declared in the body rather than the constructor, so equals, hashCode, copy and toString
     * ignore it, and isEmpty never reads it.
     */
    var hasError = false

    fun isEmpty(): Boolean = listOf(firstName, lastName, fatherName, birthday, sex).all { it.errors.isEmpty() }
}
