/*
 * Four mutable flags with defaults true, false, true and false, printed under a fixed label.
 */
package app.personalinfo.view

data class ValidationErrorFlags(
    var A: Boolean = true,
    var B: Boolean = false,
    var C: Boolean = true,
    var D: Boolean = false
) {
    override fun toString(): String =
        "GetPersonalInfoValidationErrorView(A=$A, B=$B, C=$C, D=$D)"
}
