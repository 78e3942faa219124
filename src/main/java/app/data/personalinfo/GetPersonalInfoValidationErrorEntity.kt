package app.data.personalinfo

/**
 * Holds four mutable boolean flags: A and C default to true, B and D to false.
 */
data class GetPersonalInfoValidationErrorEntity(
    var A: Boolean = true,
    var B: Boolean = false,
    var C: Boolean = true,
    var D: Boolean = false
): Any()
