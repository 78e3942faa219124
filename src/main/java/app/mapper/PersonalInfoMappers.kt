package app.mapper

/** True when the text parses as a number (the section rules treat such a job experience as years). */
fun String?.isDouble(): Boolean = this?.toDoubleOrNull() != null

fun Number?.isGreaterOrEqual(other: Number): Boolean = this != null && toDouble() >= other.toDouble()
