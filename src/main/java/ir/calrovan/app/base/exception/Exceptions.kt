package ir.calrovan.app.base.exception

import ir.calrovan.app.base.model.Message

/**
 * The one exception family of the data layer (imported elsewhere as AppException, NetworkError,
 * ErrorInfo, ValidationErrorWrapper, MessageException, ApiException...). BaseViewModel maps each
 * kind to what the user sees.
 */
sealed class Exceptions(message: String? = null, cause: Throwable? = null) : Exception(message, cause) {
    /** Input checks failed; [errors] is the screen's validation-error model. */
    class ValidationException(val errors: Any?) : Exceptions()
    /** The call itself failed (IO, parsing...). */
    class ApiException(message: String?, cause: Throwable? = null) : Exceptions(message, cause)
    /** No network: BaseViewModel reports errorCode "NoInternetConnection". */
    class NetworkError : Exceptions()
    /** The server answered with an error; [description] is its code ("10" = session expired). */
    class ApiException2(val description: String?, val details: Message?) : Exceptions(description)
    /** The server's own message, shown as is. */
    class MessageException(val details: Message?) : Exceptions()
    /** A local (database) failure. */
    class ErrorInfo(val throwable: Throwable? = null) : Exceptions(throwable?.message, throwable)
}
