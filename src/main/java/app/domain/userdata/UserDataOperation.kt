/*
 * Defines the user-data operation kinds; GetUserData is its only constant.
 */
package app.domain.userdata

enum class UserDataOperation {
    GetUserData
}
