/*
 * Holds one Validate per free-job field, with an error flag and an emptiness check across the ten
 * fields.
 */
package app.personal.info.validation

import app.util.Validate

data class PersonalInfoJobFreeValidationError(
  var subjectName: Validate = Validate(),
  var guildName: Validate = Validate(),
  var workPost: Validate = Validate(),
  var workCost: Validate = Validate(),
  var experience: Validate = Validate(),
  var workTell: Validate = Validate(),
  var workPlace: Validate = Validate(),
  var jobFreeBusinessLicense: Validate = Validate(),
  var jobFreePropertyState: Validate = Validate(),
  var jobFreeExperience: Validate = Validate()
) {
  /**
   * Declared in the body, so copy() resets it to false and equals ignores it.
   */
  var hasError = false
  /**
   * True only when all ten Validate properties have zero keys; a single key in any of them, such
   * as workTell, makes it false.
   */
  fun isAllEmpty() =
      subjectName.keys.size <= 0 && guildName.keys.size <= 0 && workPost.keys.size <= 0 && workCost.keys.size <=0 && experience.keys.size <= 0 && workTell.keys.size <= 0 && workPlace.keys.size <= 0 && jobFreeBusinessLicense.keys.size <= 0 && jobFreePropertyState.keys.size <= 0 && jobFreeExperience.keys.size <= 0
}
