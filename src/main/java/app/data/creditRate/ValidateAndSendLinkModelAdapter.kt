/*
 * Converts ValidateAndSendLinkModel to and from JSON with Moshi's streaming reader and writer,
 * skipping keys other than mobile and token. mobile is non-null, so a null or missing value falls
 * back to the empty string. token keeps an explicit null but becomes empty when the key is absent.
 */
package app.data.creditRate

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

class ValidateAndSendLinkModelAdapter : NamedJsonAdapter<ValidateAndSendLinkModel>("KotshiJsonAdapter(ValidateAndSendLinkModel)") {
  val options: JsonReader.Options = JsonReader.Options.of("mobile", "token")
  override fun fromJson(reader: JsonReader): ValidateAndSendLinkModel? {
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
    var mobile:String? = ""
    var token:String? = null
    var set0:Boolean = false
    var set1:Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // Skipping the null without setting set0 keeps mobile non-null for the !! below.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            mobile = reader.nextString()
            set0 = true
          }
        }
        1 -> {
          // an explicit null is kept as null
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            token = reader.nextString()
          }
          set1 = true
        }
      }
    }
    reader.endObject()
    // Example: {"mobile":"abc"} has no token key, so set1 is false and token becomes "" rather
    // than null.
    return ValidateAndSendLinkModel(
        mobile = if(!set0)  "" else mobile!!, 
        token = if(!set1)  "" else token
    )
  }
  override fun toJson(writer: JsonWriter, value: ValidateAndSendLinkModel?) {
    val rxValue = value as ValidateAndSendLinkModel?
    if (rxValue == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("mobile")
    writer.value(rxValue.mobile)
    writer.name("token")
    writer.value(rxValue.token)
    writer.endObject()
  }
}
