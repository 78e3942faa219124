/*
 * Checks the national-code checksum and mobile validators on samples: a changed check digit,
 * repeated digits, nine digits and blanks fail, as do mobiles not starting with 09 or holding a
 * letter.
 */
package app.util

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class InputValidatorsTest {
    @Test
    fun nationalCodeChecksum() {
        assertTrue(isValidNationalCode("1234567891"))
        assertFalse(isValidNationalCode("1234567890"))
        assertFalse(isValidNationalCode("1111111111"))
        assertFalse(isValidNationalCode("123456789"))
        assertFalse(isValidNationalCode("   "))
    }

    @Test
    fun mobileNeedsElevenDigitsFrom09() {
        assertTrue(isValidMobile("09123456789"))
        assertFalse(isValidMobile("9123456789"))
        assertFalse(isValidMobile("0912345678a"))
    }
}
