/*
 * Mutable holder for a user's national code, token and cookie.
 */
package app.zaltevel.ui.user.password

data class UserView(
	var nationalCode: String,
	var token: String,
	var cookie: String
)
