package app.result

/**
 * Outcome of a data-layer call. Error carries one of the Exceptions family and, optionally, data
 * the caller still wants to hand on (for example the cleared local user on a failed logout).
 */
sealed class Result<out T> {
    data class Success<out T>(val data: T) : Result<T>()
    data class Error(val exception: Exception, val data: Any? = null) : Result<Nothing>()

    /**
     * The first commit's mappers give nullable types where its callers name non-null ones (SvgToCaptcha
     * gives Captcha?, GetCaptchaRemote returns Result<Captcha>); a null passes on as the data.
     */
    @Suppress("UNCHECKED_CAST")
    fun <R> map(transform: (T) -> R?): Result<R> = when (this) {
        is Success -> Success(transform(data) as R)
        is Error -> this
    }
}
