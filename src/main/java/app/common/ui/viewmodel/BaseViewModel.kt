/*
 * Turns each request's Result into a NetworkViewState snapshot and publishes it, wrapped in an
 * Event, through the networkState LiveData. A subclass calls networkLoading before a request, then
 * observeNetworkState with the outcome. getNetworkStateResult maps success, validation errors and
 * each exception type to flags, a message, a code and an icon. emitNetworkViewState then sets the
 * value on the main thread. checkNetworkState reloads through getData only after some state has
 * been emitted, or when forced.
 */
package app.common.ui.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ir.calrovan.app.base.exception.Exceptions
import app.result.Result
import ir.calrovan.app.zaltevel.R
import app.ui.binding.ConnectionErrorHolder
import app.hilt.fragment.CacheHolder
import z0.b.a.c.p.a.a.event.Event
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * context supplies the fallback general-error text in getNetworkViewState, while exceptionHelper's
 * own context supplies the per-exception messages.
 */
open class BaseViewModel constructor(
        private val context: Context,
        private val exceptionHelper: ConnectionErrorHolder
) : ViewModel() {


  /**
   * Adds the IO dispatcher to viewModelScope's context, so the context keeps that scope's Job;
   * coroutines built on it are tied to this view model's lifetime but run off the main thread.
   */
  open val coroutineScope: CoroutineContext =
    viewModelScope.coroutineContext + Dispatchers.IO

  /**
   * Stays null until the first emit; checkNetworkState uses that null to tell whether any request
   * has reported yet.
   */
  val networkState = MutableLiveData<Event<NetworkViewState>>()
  val successCommands = MutableLiveData<Any>()
  data class NetworkViewState(
          val showProgress: Boolean,
          val showError: Boolean,
          val showSuccess: Boolean,
          val showValidationError: Boolean,
          val validationError: Any?,
          val errorMessage: String?,
          val errorCode: String?,
          val errorIcon: Int,
          val requestTag: String?,
          val data: Any?

  )

  /**
   * Suspends while the state is built and then posted on the main thread.
   */
  open suspend fun <T: Any> observeNetworkState(result: Result<T>,
                        requestTag: String? = null) {

    emitNetworkViewState(getNetworkStateResult<T>(result,requestTag))
  }

  override fun onCleared() {
    // Only references the CacheHolder object.
    CacheHolder
  }

  /**
   * Callers must pass a Success, since any other Result fails the cast; subclasses can override
   * this to reshape the payload per requestTag.
   */
  open suspend fun <T : Any> getResultData(result: Result<T>,
                               requestTag: String? = null): T?{

    return (result as Result.Success<T>).data
  }


  suspend fun <T:Any> getNetworkStateResult(result: Result<T>,
                             requestTag: String? = null): NetworkViewState{

    return when (result) {
      is Result.Success<T> -> {

        val data = getResultData(result,requestTag)

        getNetworkViewState(
                showSuccess = true,
                data = data,
                requestTag = requestTag)
      }

      is Result.Error -> {
        // Validation failures set showValidationError and carry the exception's errors instead of
        // a message, so observers can show them next to fields.
        when(result.exception){
          is  Exceptions.ValidationException->{
            getNetworkViewState(
                    showValidationError = true,
                    validationError =
                    (result.exception as Exceptions.ValidationException).errors,
                    requestTag = requestTag)
          }
          else->{
            var message: String? = null
            // Every branch below assigns errorIcon, which the compiler requires before the call at
            // 138.
            var errorIcon: Int
            var errorCode : String? = ""
            Timber.e(result.exception.toString())
            when (result.exception) {
              is Exceptions.ApiException -> {
                message = exceptionHelper.context.resources.getString(R.string.msg_server_error)
                errorIcon = R.drawable.ic_connection_error

              }
              is Exceptions.NetworkError -> {
                message = exceptionHelper.context.
                resources.getString(R.string.msg_connection_error)
                errorIcon = R.drawable.ic_connection_error
                // The enum name lets observers detect the offline case by code rather than by
                // message text.
                errorCode = ConnectionErrorHolder.NetworkError.NoInternetConnection.name
              }
              is Exceptions.ApiException2 -> {
                val response2description =
                        (result.exception as Exceptions.ApiException2).description
                val response2details =
                        (result.exception as Exceptions.ApiException2).details
                // With no details and a null or empty description, a fixed server message is used;
                // otherwise the detail messages are joined by newlines, for example ["a","b"]
                // becomes "a\nb". If details is null but a description exists, message stays null
                // and falls back at 138.
                message = if (response2details == null && response2description.isNullOrEmpty()) {
                  exceptionHelper.context.resources
                          .getString(R.string.msg_server_error_not_thing)
                } else {
                  response2details?.messages?.joinToString("\n")
                }
                // Passes the description through as the code, which may be null.
                errorCode = (result.exception as Exceptions.ApiException2).description
                errorIcon = R.drawable.ic_connection_error
              }
              is Exceptions.MessageException -> {
                // With no details, message stays null and falls back to the general error below.
                message = (result.exception as Exceptions.MessageException).
                        details?.messages?.joinToString("\n")
                errorCode = ""
                errorIcon = R.drawable.ic_connection_error
              }
              is Exceptions.ErrorInfo -> {
                message = exceptionHelper.context.resources
                        .getString(R.string.msg_general_error)
                errorCode = ""
                errorIcon = R.drawable.ic_general_error

              }
              else -> {
                message = exceptionHelper.context.resources
                        .getString(R.string.msg_general_error)
                errorCode = ""
                errorIcon = R.drawable.ic_general_error
              }
            }

            // Any branch that left message null shows the general error string here.
            getNetworkViewState(
                    showError = true,
                    errorMessage = message ?: exceptionHelper.context.resources.getString(
                            R.string.msg_general_error
                    ),
                    errorCode = errorCode,
                    errorIcon = errorIcon,
                    requestTag = requestTag)
          }
        }

      }

    }
  }

  /**
   * Switches to Main because LiveData.value may only be set on the main thread, while callers may
   * be running on IO.
   */
  suspend fun emitNetworkViewState(data : NetworkViewState){


    withContext(Dispatchers.Main){

      networkState.value = Event(data)
    }

  }

  open fun checkNetworkState(isForce : Boolean = false ){
    // With isForce false and no state emitted yet, nothing reloads; otherwise getData receives the
    // same flag.
    if (networkState.value == null&&!isForce)return
    getData(isForce)
  }

  /** Loads the view model's data; called by checkNetworkState. */
  open fun getData(isForce: Boolean) {}

  suspend fun getNetworkViewState(
          showProgress: Boolean = false,
          showError: Boolean = false,
          showSuccess: Boolean = false,
          showValidationError: Boolean = false,
          validationError: Any? = null,
          errorMessage: String = "",
          errorCode: String? = null,
          errorIcon: Int = R.drawable.ic_general_error,
          requestTag: String? = null,
          data: Any? = null) : NetworkViewState {

    // An empty errorMessage, which is the default, is replaced by the general error string loaded
    // on Main. Success and progress states therefore also carry that text in errorMessage.
    return NetworkViewState(
            showProgress, showError,
            showSuccess, showValidationError, validationError,
            errorMessage.takeIf { it.isNotEmpty() }?:
            withContext(Dispatchers.Main) {
              context.resources.getString(R.string.msg_general_error)
            },
            errorCode, errorIcon, requestTag, data )
  }

  /**
   * Emits a progress-only state carrying the tag, so observers can match it with the later result
   * for the same request.
   */
  suspend fun networkLoading(requestTag: String?) {

    emitNetworkViewState(
            getNetworkViewState(showProgress = true,
            requestTag = requestTag))
  }
}
