package app.personal.info.validation

import app.util.Validate

data class PersonalInfoIncomeValidationError(
  var repay: Validate = Validate(),
  var income: Validate = Validate()
) {
  /**
   * Declared outside the constructor, so equals, hashCode and copy ignore it.
   */
  var invalid = false
  val isAllEmpty get() = repay.keys.size <= 0 && income.keys.size <= 0
}
