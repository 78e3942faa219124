/*
 * Converts UserDetailResponse<T> to and from JSON with Moshi's streaming reader and writer. The
 * error field and the type-T payload go through adapters built once at construction, while status,
 * code and shamsiDate are read and written inline. Reading accepts keys in any order, and writing
 * emits all five keys in a fixed order.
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
import java.lang.reflect.Type

internal class UserDetailResponseAdapter<T>(moshi: Moshi, types: Array<Type>) :
    NamedJsonAdapter<UserDetailResponse<T>>("KotshiJsonAdapter(UserDetailResponse)") {
  private val errorAdapter: JsonAdapter<Error<Message>> =
      moshi.adapter(Types.newParameterizedType(Error::class.java, Message::class.java))

  /**
   * Uses the first entry of types as T, so types must not be empty.
   */
  private val dataAdapter: JsonAdapter<T> = moshi.adapter(types[0])

  private val options: JsonReader.Options = JsonReader.Options.of("status", "code", "error",
      "shamsiDate", "data")

  @Suppress("UNCHECKED_CAST")
  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): UserDetailResponse<T>? {
    if (reader.peek() == JsonReader.Token.NULL) {
       reader.nextNull<Any>()
      return null
    }
    reader.beginObject()
    var status: String? = null
    var code: Int? = null
    var error: Error<Message>? = null
    var shamsiDate: String? = null
    var data: T? = null
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 without consuming the name, hence
      // skipName before skipValue below; a repeated key overwrites the earlier value.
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
        2 -> error = errorAdapter.fromJson(reader)
        // An explicit null leaves shamsiDate null, which the constructor call below maps to an
        // empty updated string, just as for a missing key.
        3 -> if (reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
        } else {
          shamsiDate = reader.nextString()
        }
        4 -> data = dataAdapter.fromJson(reader)
        else -> {
          reader.skipName()
           reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UserDetailResponse(
status = status,
code = code,
error = error,
updated = shamsiDate ?: "",
data = data
    )
  }

  @Suppress("UNCHECKED_CAST")
  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: UserDetailResponse<T>?) {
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
      // updated goes back out under the key shamsiDate, so a shamsiDate read as null is written as
      // an empty string.
      writer.value(value.updated)
      writer.name("data")
      dataAdapter.toJson(writer, value.data)
      writer.endObject()
    }
  }
}
