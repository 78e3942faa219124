/*
 * Copies the four flags of a validation error entity, in order, into a PersonalInfoValidationFlags
 * object.
 */
package app.personal.info.validation

import androidx.arch.core.util.Function
import app.data.personalinfo.*

class PersonalInfoValidationErrorMapper : Function<Any?, Any?> {
    override fun apply(p1: Any?): Any? {
        // A null input returns null.
        return (p1 as ValidationErrorEntity?)?.let {
            PersonalInfoValidationFlags(
                it.flagA,
                it.flagB,
                it.flagC,
                it.flagD,
            )
        }
    }
}
