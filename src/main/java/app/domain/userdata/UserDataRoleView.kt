/*
 * Holds a role label as two nullable strings; the no-argument constructor sets both to null.
 */
package app.domain.userdata

data class UserDataRoleView(
    val en: String?,
    val fa: String?
) {
    constructor(): this(null, null)
}
