/*
 * The entry names are compared as strings with NetworkViewState.requestTag, so renaming an entry
 * changes which states match.
 */
package app.files.navigation

enum class RequestType {
    GetClubData,
    GetPersonalFile,
    GetPersonalFileMessage,
    GetFilesRequestDetail,
    GetResultValidation,
    SetSubmitFilesRequestValidation,
    SetRejectFilesRequestByUser,
    SetDisableCustomerFlag,
    GetRequestToken
}
