/*
 * Request kinds whose name strings tag network loading and result reports.
 */
package app.zaltevel.ui.user.password

enum class RemoteRequestType {
	GetRegisterRemote,
	GetLoginRemote,
	GetForgetPasswordRemote,
	GetForgetPasswordVerificationRemote,
	GetChangePasswordRemote
}
