/*
 * Converts a flag setting entity into its domain form through the untyped Function interface.
 */
package app.personal.info.validation

import androidx.arch.core.util.Function
import app.data.personalinfo.PersonalInfoFlagSettingEntity

class NullSafeIncomeMapper : Function<Any?, Any?> {
    override fun apply(p1: Any?): Any? {
        // A null input returns null.
        return (p1 as PersonalInfoFlagSettingEntity?)?.toPersonalInfoFlagSetting()
    }
}
