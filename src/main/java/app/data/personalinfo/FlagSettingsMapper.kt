/*
 * Builds a new validation-error entity from a flag-settings entity, and returns null for a null
 * input. A null count counts as zero, so flagC is set only when streamRequestCount is above zero.
 * flagB is set to true only when messagesSentByValidator is exactly true, and flagD is always set.
 */
package app.data.personalinfo

import androidx.arch.core.util.Function

class FlagSettingsMapper : Function<PersonalInfoFlagSettingEntity, ValidationErrorEntity> {
    override fun apply(flagSetting: PersonalInfoFlagSettingEntity?): ValidationErrorEntity? {
        if (flagSetting != null) {
            val obj = ValidationErrorEntity()

            if (flagSetting.streamRequestCount ?: 0 > 0) {
                obj.flagA = false
                if (flagSetting.validatorRequestCount ?: 0 > 0) {
                    obj.flagA = false
                }
                obj.flagC =
                    flagSetting.allMessagesSentByValidatorAndUnion == true
            }
            if (flagSetting.messagesSentByValidator == true) {

                obj.flagB = true

            }
            obj.flagD =
                flagSetting.allMessagesSentByValidatorAndUnion == true

            return obj
        }
        return null
    }
}
