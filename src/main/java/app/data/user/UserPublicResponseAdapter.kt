/*
 * Converts ApiResponse to and from JSON, handling status, code, error and shamsiDate. The error
 * field goes through an Error<Message> adapter built once from the supplied Moshi instance, and
 * the other three fields are read and written inline. No key is required: a missing or null status
 * or code stays null, and shamsiDate falls back to an empty string.
 */
package app.data.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import ir.calrovan.app.base.model.Error
import ir.calrovan.app.base.model.Message
import se.ansman.kotshi.NamedJsonAdapter
import java.io.IOException

internal class UserPublicResponseAdapter(moshi: Moshi) : NamedJsonAdapter<ApiResponse>("KotshiJsonAdapter(UserPublicResponse)") {
  private val errorAdapter: JsonAdapter<Error<Message>> =
      moshi.adapter(Types.newParameterizedType(Error::class.java, Message::class.java))

  private val options: JsonReader.Options = JsonReader.Options.of("status", "code", "error",
      "shamsiDate")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): ApiResponse? {
    if (reader.peek() == JsonReader.Token.NULL) {
       reader.nextNull<Any>()
      return null
    }
    reader.beginObject()
    var status: String? = null
    var code: Int? = null
    var error: Error<Message>? = null
    var shamsiDate: String? = null
    while (reader.hasNext()) {
      // selectName yields -1 without consuming a name that is not in options, for example a data
      // key, so the else branch skips both the name and its value.
      when (reader.selectName(options)) {
        0 -> status = if (reader.peek() == JsonReader.Token.NULL) {
           reader.skipValue()
          null
        } else {
          reader.nextString()
        }
        1 -> code = if (reader.peek() == JsonReader.Token.NULL) {
           reader.skipValue()
          null
        } else {
          reader.nextInt()
        }
        // The error value, including an explicit null, is passed whole to errorAdapter.
        2 -> error = errorAdapter.fromJson(reader)
        3 -> if (reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
        } else {
          shamsiDate = reader.nextString()
        }
        else -> {
          reader.skipName()
           reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiResponse(
status = status,
code = code,
error = error,
shamsiDate = shamsiDate ?: ""
    )
  }

  /**
   * All four keys are written in a fixed order; a shamsiDate read as null is written back as an
   * empty string.
   */
  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: ApiResponse?) {
    if (value == null) {
       writer.nullValue()
    } else {
      writer.beginObject()
      writer.name("status")
      writer.value(value.status)
      writer.name("code")
      writer.value(value.code)
      writer.name("error")
      errorAdapter.toJson(writer, value.error)
      writer.name("shamsiDate")
      writer.value(value.shamsiDate)
      writer.endObject()
    }
  }
}
