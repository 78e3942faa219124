/*
 * Groups the Validate results for edu, university and degree with an error flag.
 */
package app.personal.info.validation

import app.util.Validate

data class PersonalInfoJobEducationValidationError(
  var edu: Validate = Validate(),
  var university: Validate = Validate(),
  var degree: Validate = Validate()
) {
  /**
   * Starts false and is outside equals and copy; nothing here ties it to isAllEmpty.
   */
  var hasError = false
  fun isAllEmpty() = edu.keys.size <= 0 && degree.keys.size <=0 && university.keys.size <= 0
}
