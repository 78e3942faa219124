/*
 * Reads and writes UserLoginModel as a JSON object with username, password and rememberMe, all
 * required. fromJson collects values in any key order and skips unknown keys. Afterwards it
 * reports every missing key in one JsonDataException. toJson writes the three keys in a fixed
 * order.
 */
package app.data.user

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.KotshiUtils.appendNullableError
import se.ansman.kotshi.NamedJsonAdapter
import java.io.IOException

internal class UserLoginModelAdapter() : NamedJsonAdapter<UserLoginModel>("KotshiJsonAdapter(UserLoginModel)")
    {
  private val options: JsonReader.Options =
      JsonReader.Options.of("username", "password", "rememberMe")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): UserLoginModel? {
    if (reader.peek() == JsonReader.Token.NULL) {
       reader.nextNull<Any>()
      return null
    }
    reader.beginObject()
    var username: String? = null
    var password: String? = null
    // rememberMe is a Boolean with a false default, so false cannot tell a missing key from a sent
    // false; rememberMe_isSet records whether a non-null value was actually read.
    var rememberMe: Boolean = false
    var rememberMe_isSet = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> if (reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
        } else {
          username = reader.nextString()
        }
        1 -> if (reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
        } else {
          password = reader.nextString()
        }
        // A null rememberMe is skipped without setting the flag, so it fails the check below like
        // an absent key.
        2 -> if (reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
        } else {
          rememberMe = reader.nextBoolean()
          rememberMe_isSet = true
        }
        else -> {
          // Reached on -1 from selectName, which leaves the name unread, so both the name and its
          // value are skipped.
          reader.skipName()
           reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Collect every missing required property before failing
    var errorBuilder: StringBuilder? = null
    if ( username == null ) errorBuilder = errorBuilder.appendNullableError("username")
    if ( password == null ) errorBuilder = errorBuilder.appendNullableError("password")
    // Example: {"username":"a","password":"b"} passes the first two checks but fails here,
    // throwing with rememberMe and the reader path.
    if ( !rememberMe_isSet ) errorBuilder = errorBuilder.appendNullableError("rememberMe")
    if (errorBuilder != null) {
      errorBuilder.append(" (at path ").append(reader.path).append(')')
      throw JsonDataException(errorBuilder.toString())
    }
    return UserLoginModel(
username = username!!,
password = password!!,
rememberMe = rememberMe
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: UserLoginModel?) {
    if (value == null) {
       writer.nullValue()
    } else {
      writer.beginObject()
      writer.name("username")
      writer.value(value.username)
      writer.name("password")
      writer.value(value.password)
      writer.name("rememberMe")
      writer.value(value.rememberMe)
      writer.endObject()
    }
  }
}
