/*
 * Defines the personal-data operation kinds; GetPersonalData is its only constant.
 */
package app.domain.personaldata

enum class PersonalDataOperation {
    GetPersonalData
}
