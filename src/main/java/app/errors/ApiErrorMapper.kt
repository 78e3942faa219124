package app.errors

import ir.calrovan.app.base.exception.Exceptions as AppException
import app.result.Result
import app.data.network.JsonAdapterFactory
import app.zaltevel.model.response.ResultType
import app.main.modules.home.feature.user.splitMessages
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import ir.calrovan.app.base.model.Error
import ir.calrovan.app.base.model.ZaltevelError
import ir.calrovan.app.base.model.Message
import ir.calrovan.app.base.model.NewMessage
import org.json.JSONObject
import retrofit2.Response

open class ApiErrorMapper {

    /** Set by AppComponent (its SessionManager); read as urls, urls() and getUrls(). */
    @JvmField var sessionManager: ApiUrls? = null
    val urls: ApiUrls @JvmName("urlsHolder") get() = sessionManager!!
    fun urls() = urls
    fun getUrls() = urls

    fun <T : Any> Response<T>.parseError(): Result<T> = parseError(this)
    fun <T : Any> handleResponse(response: Response<T>): Result<T> = parseError(response)
    fun <T : Any> checkApiResult(response: Response<T>): Result<T> = parseError(response)

    /**
     * Returns Success only for a 2xx response with a non-null body; a successful response with an
     * empty body falls through and becomes an Error.
     */
    fun <T : Any> parseError(
        response: Response<T>,
        errorKey: ResultType = ResultType.Error
    ): Result<T> {
        if (response.isSuccessful) {
            response.body()?.let {
                return Result.Success(it)
            }
        }

        // Reading the error body consumes it, so it is read once here and reused below.
        val errorBody: String? = response.errorBody()?.string()

        // Any parsing failure falls back to an empty ZaltevelError
        val zaltevelError: ZaltevelError = try {
            errorBody?.let { errorBodyNN ->
                val moshi = Moshi.Builder()
                    .add(JsonAdapterFactory)
                    .build()

                // For Data, the error sits under the errorKey.value key and its title and
                // description are split into lists; other keys parse the whole body as a
                // ZaltevelError.
                if (errorKey == ResultType.Data) {
                    val type = Types.newParameterizedType(Error::class.java, NewMessage::class.java)
                    var zaltevelErrorType = moshi.adapter<Error<NewMessage>>(type)

                    // Throws if the key is missing or is not an object; the catch then yields an
                    // empty ZaltevelError.
                    val response = JSONObject(errorBodyNN).getJSONObject(errorKey.value).toString()
                    var error: Error<NewMessage>?

                    error = zaltevelErrorType.fromJson(response)

                    val list1 = splitMessages(error?.payload?.title ?: "")
                    val list2 = splitMessages(error?.payload?.description ?: "")


                    ZaltevelError(
                        error = Error(
                            Message(
                                title = list1,
                                description = list2
                            )
                        )
                    )
                } else {
                    val zaltevelErrorType = moshi.adapter(ZaltevelError::class.java)
                    zaltevelErrorType.fromJson(errorBodyNN) ?: ZaltevelError()
                }
            } ?: ZaltevelError()
        } catch (ignore: Exception) {
            ZaltevelError()
        }

        // Every non-success response ends here; an unparsable body still gives an ApiException2,
        // with null code and payload.
        return Result.Error(
            AppException.ApiException2(
                zaltevelError.code?.toString(),
                zaltevelError.error?.payload
            ),
            null
        )
    }


}
