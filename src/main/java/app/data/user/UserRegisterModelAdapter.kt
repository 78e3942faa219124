/*
 * Reads and writes UserRegisterModel as a JSON object with nationalCode, mobile and email.
 * fromJson gathers the three strings in any key order and skips unknown keys. Only nationalCode
 * and mobile are required, and both are checked together, so one JsonDataException names each
 * missing key. toJson writes the three keys in a fixed order.
 */
package app.data.user

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.KotshiUtils.appendNullableError
import se.ansman.kotshi.NamedJsonAdapter
import java.io.IOException

internal class UserRegisterModelAdapter() :
    NamedJsonAdapter<UserRegisterModel>("KotshiJsonAdapter(UserRegisterModel)") {
  private val options: JsonReader.Options = JsonReader.Options.of("nationalCode", "mobile", "email")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): UserRegisterModel? {
    if (reader.peek() == JsonReader.Token.NULL) {
       reader.nextNull<Any>()
      return null
    }
    reader.beginObject()
    var nationalCode: String? = null
    var mobile: String? = null
    var email: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null is skipped and leaves the local null, so a required key sent as null
        // fails like an absent one.
        0 -> if (reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
        } else {
          nationalCode = reader.nextString()
        }
        1 -> if (reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
        } else {
          mobile = reader.nextString()
        }
        2 -> if (reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
        } else {
          email = reader.nextString()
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
    if ( mobile == null ) errorBuilder = errorBuilder.appendNullableError("mobile")
    // email is never checked, so when it is absent or null it reaches the model as null. Example:
    // {"nationalCode":"1"} throws an error naming mobile.
    if (errorBuilder != null) {
      errorBuilder.append(" (at path ").append(reader.path).append(')')
      throw JsonDataException(errorBuilder.toString())
    }
    return UserRegisterModel(
nationalCode = nationalCode!!,
mobile = mobile!!,
email = email
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: UserRegisterModel?) {
    if (value == null) {
       writer.nullValue()
    } else {
      writer.beginObject()
      writer.name("nationalCode")
      writer.value(value.nationalCode)
      writer.name("mobile")
      writer.value(value.mobile)
      writer.name("email")
      writer.value(value.email)
      writer.endObject()
    }
  }
}
