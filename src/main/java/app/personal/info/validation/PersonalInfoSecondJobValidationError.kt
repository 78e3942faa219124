/*
 * Holds per-field validation results for the second job form's subject, post and desc.
 */
package app.personal.info.validation

import app.util.Validate

data class PersonalInfoSecondJobValidationError(
    val subject: Validate = Validate(),
    val post: Validate = Validate(),
    val desc: Validate = Validate()
) {
    /**
     * Set by callers, separate from isEmpty.
     */
    var hasError = false

    /**
     * True only when none of the three fields has keys.
     */
    fun isEmpty(): Boolean {
        return subject.keys.isEmpty() && post.keys.isEmpty() && desc.keys.isEmpty()
    }
}
