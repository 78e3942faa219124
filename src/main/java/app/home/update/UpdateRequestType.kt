/*
 * Names passed as request keys when the view model observes a use case.
 */
package app.home.update

enum class UpdateRequestType {
    GetLogoutRemote,
    GetVersions
}
