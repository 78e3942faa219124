/*
 * Enum with the single constant GetLogout; nothing here refers to it.
 */
package app.menu.list

enum class MenuLogoutType {

    GetLogout

}
