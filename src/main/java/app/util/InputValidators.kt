/*
 * Top-level checks on text input that return true or false. Each check looks at the whole string
 * and returns plain booleans, with no message attached. The national-code check rejects by length,
 * by repeated digits and by non-digits before it runs its check-digit arithmetic.
 */
package app.util

import android.text.TextUtils
import android.util.Patterns
import java.util.regex.Pattern

/**
 * Both bounds are inclusive, so a string of exactly min or max characters passes.
 */
fun isLengthBetween(string: String, min: Int, max: Int): Boolean {
    return(string.length >= min) && (string.length <= max)
}
fun hasMinLength(string: String, min: Int): Boolean {
    return string.length >= min
}
fun isValidEmail(value: CharSequence?) = (value != null && !TextUtils.isEmpty(value) && Patterns.EMAIL_ADDRESS.matcher(value).matches())
/**
 * The string must be exactly 11 characters: "09" followed by nine digits, with nothing before or
 * after.
 */
fun isValidMobile(number: String) = (number.isNotEmpty() && Pattern.compile("09\\d{9}").matcher(number).matches())
fun isValidNationalCode(nationalCode: String): Boolean {
    // Ten identical digits would pass the check-digit test, so they are rejected outright.
    val invalidNationalCodes = arrayOf(
        "0000000000",
        "1111111111",
        "2222222222",
        "3333333333",
        "4444444444",
        "5555555555",
        "6666666666",
        "7777777777",
        "8888888888",
        "9999999999"
    )
    // A blank string fails here; the later checks use the untrimmed string.
    if (nationalCode.trim { it <= ' ' }.isEmpty())
        return false
    nationalCode.let {
        if (it.length != 10)
            return false
        if (it in invalidNationalCodes)
            return false
        // Every character must be a digit before getNumericValue is used in the sum.
        if (!it.all { ch -> Character.isDigit(ch) })
            return false
        // Check digit: weighted sum of the first nine digits modulo 11
        var sum = 0
        for (i in 0..8) {
            // Weights run from 10 for the first digit down to 2 for the ninth.
            sum = sum + (10 - i) * (Character.getNumericValue( it[i]))
        }
        val mod = sum % 11
        // Example: for 123456789 the sum is 210 and 210 % 11 = 1, so c = 1 and 1234567891 passes.
        val c = if (mod < 2) mod;else 11 - mod
        if( Character.getNumericValue( it[9]) != c)
            return false
    }
    return true
}
/**
 * Matches one or more characters from the listed Unicode letters, ASCII digits, whitespace and the
 * characters . ( ) / -; an empty string fails because of the +.
 */
fun isPersianText(string: String) = (Pattern.compile("^[\\u060C\\u200C\\u0621\\u0622\\u0627\\u0623\\u0628\\u067e\\u062a\\u062b\\u062c\\u0686\\u062d\\u062e\\u062f\\u0630\\u0631\\u0632\\u0698\\u0633-\\u063a\\u0641\\u0642\\u06a9\\u06af\\u0644-\\u0646\\u0648\\u0624\\u0647\\u06cc\\u0626\\u0625\\u0671\\u0643\\u0629\\u064a\\u0649\\u06F0-\\u06F90-9\\s\\.\\(\\)\\/\\-]+$").matcher(string).matches())
