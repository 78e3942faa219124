/*
 * Carries free-job details as nullable strings, so numbers and ids such as workCost, propertyMeter
 * and businessLicenseId stay as text here.
 */
package app.personal.info.validation

/**
 * As a data class, equals, hashCode and copy cover all sixteen properties.
 */
data class PersonalInfoFreeJobInformation(
  val freeUserName:String?,
  val freeNationalCode:String?,
  val subjectName:String?,
  val guildName:String?,
  val experience:String?,
  val workPost:String?,
  val workCost:String?,
  val workPlace:String?,
  val bankName:String?,
  val moneyAvg:String?,
  val workTell:String?,
  val propertyMeter:String?,
  val propertyCost:String?,
  val businessLicenseId:String?,
  val propertyStateId:String?,
  val secondBankAccountNumber:String?,
)
