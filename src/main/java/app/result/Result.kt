package app.result

import ir.calrovan.app.base.exception.Exceptions

/**
 * Outcome of a data-layer call. Error carries one of the Exceptions family and, optionally, data
 * the caller still wants to hand on (for example the cleared local user on a failed logout).
 */
sealed class Result<out T : Any> {
    data class Success<out T : Any>(val data: T) : Result<T>()
    data class Error(val exception: Exception, val data: Any? = null) : Result<Nothing>()

    /** A mapper that gives null for the data makes an Error (nothing usable came back). */
    fun <R : Any> map(transform: (T) -> R?): Result<R> = when (this) {
        is Success -> transform(data)?.let { Success(it) } ?: Error(Exceptions.ApiException("no data"))
        is Error -> this
    }
}
