/*
 * Groups the Validate results for repay and income with an error flag.
 */
package app.personal.info.validation

import app.util.Validate

data class PersonalInfoIncomeValidationError(
  var repay: Validate = Validate(),
  var income: Validate = Validate()
) {
  /**
   * Declared in the body, so equals, hashCode and copy leave it out.
   */
  var hasError = false
  /**
   * True only when neither repay nor income has any keys.
   */
  fun isAllEmpty() = repay.keys.size <= 0 && income.keys.size <= 0
}
