/*
 * Turns a user information entity into its domain form.
 */
package app.personal.info.validation

import androidx.arch.core.util.Function
import app.data.personalinfo.PersonalInfoUserInformationEntity

class NullSafeResultMapper : Function<Any?, Any?> {
    override fun apply(p1: Any?): Any? {
        // A null input gives null, and any other type fails the cast.
        return (p1 as PersonalInfoUserInformationEntity?)?.toPersonalInfoUserInformation()
    }
}
