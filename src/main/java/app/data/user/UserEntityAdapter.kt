/*
 * Reads and writes UserEntity as a JSON object with three required string keys. fromJson fills
 * nullable locals in any key order and skips unknown keys. It then checks all three together, so
 * one JsonDataException names every missing key. toJson writes the three keys in a fixed order.
 */
package app.data.user

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.KotshiUtils.appendNullableError
import se.ansman.kotshi.NamedJsonAdapter
import java.io.IOException

internal class UserEntityAdapter() : NamedJsonAdapter<UserEntity>("KotshiJsonAdapter(UserEntity)") {
  private val options: JsonReader.Options = JsonReader.Options.of("nationalCode", "token", "cookie")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): UserEntity? {
    if (reader.peek() == JsonReader.Token.NULL) {
       reader.nextNull<Any>()
      return null
    }
    reader.beginObject()
    var nationalCode: String? = null
    var token: String? = null
    var cookie: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null is skipped and leaves the local null, so it is reported as missing,
        // just like an absent key.
        0 -> if (reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
        } else {
          nationalCode = reader.nextString()
        }
        1 -> if (reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
        } else {
          token = reader.nextString()
        }
        2 -> if (reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
        } else {
          cookie = reader.nextString()
        }
        else -> {
          // selectName returned -1 without consuming the name, so both the name and its value are
          // skipped.
          reader.skipName()
           reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Collect every missing required property before failing
    var errorBuilder: StringBuilder? = null
    if ( nationalCode == null ) errorBuilder = errorBuilder.appendNullableError("nationalCode")
    if ( token == null ) errorBuilder = errorBuilder.appendNullableError("token")
    if ( cookie == null ) errorBuilder = errorBuilder.appendNullableError("cookie")
    if (errorBuilder != null) {
      // Example: input {"nationalCode":"1"} reaches here with both token and cookie listed, and
      // the reader's path is appended before throwing.
      errorBuilder.append(" (at path ").append(reader.path).append(')')
      throw JsonDataException(errorBuilder.toString())
    }
    // Each !! here comes after the null checks above have passed for that property.
    return UserEntity(
nationalCode = nationalCode!!,
token = token!!,
cookie = cookie!!
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: UserEntity?) {
    if (value == null) {
       writer.nullValue()
    } else {
      writer.beginObject()
      writer.name("nationalCode")
      writer.value(value.nationalCode)
      writer.name("token")
      writer.value(value.token)
      writer.name("cookie")
      writer.value(value.cookie)
      writer.endObject()
    }
  }
}
