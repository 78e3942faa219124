package app.util

/**
 * Validation result of one input: the failed checks ([keys], also read as [messages] and [errors])
 * and whether this field takes the focus ([focusable], also set as isValid, _valid, requestFocus:
 * the first failing field of a form).
 */
data class Validate(
    val keys: MutableList<ValidationMessage> = mutableListOf(),
    var focusable: Boolean = false
) {
    val messages: MutableList<ValidationMessage> get() = keys
    val errors: MutableList<ValidationMessage> get() = keys
    var isValid: Boolean
        get() = focusable
        set(value) { focusable = value }
    var _valid: Boolean
        get() = focusable
        set(value) { focusable = value }
    var requestFocus: Boolean
        get() = focusable
        set(value) { focusable = value }
}
