package app.result

/**
 * Outcome of a data-layer call. Error carries one of the Exceptions family and, optionally, data
 * the caller still wants to hand on (for example the cleared local user on a failed logout).
 */
sealed class Result<out T : Any> {
    data class Success<out T : Any>(val data: T) : Result<T>()
    data class Error(val exception: Exception, val data: Any? = null) : Result<Nothing>()

    fun <R : Any> map(transform: (T) -> R): Result<R> = when (this) {
        is Success -> Success(transform(data))
        is Error -> this
    }
}
