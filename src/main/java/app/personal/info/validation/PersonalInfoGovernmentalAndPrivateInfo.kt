/*
 * Carries governmental or private job details as nine nullable strings, all covered by equals and
 * copy.
 */
package app.personal.info.validation

data class PersonalInfoGovernmentalAndPrivateInfo (
  val orgName:String?,
  val activity:String?,
  val orgWorkTell:String?,
  val orgAddress:String?,
  val orgPost:String?,
  val jobExp:String?,
  val treatyTypeId:String?,
  val govUserName:String?,
  val govNationalCode:String?
)
