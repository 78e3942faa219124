/*
 * Reads and writes MessageModel as a JSON object whose "MESSAGE" key holds the message string. A
 * JSON null input gives a null model, while a missing or null MESSAGE gives a model with a null
 * message. Other keys are skipped, and on output the key is always named.
 */
package app.data.personalinfo

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

public class MessageModelAdapter : NamedJsonAdapter<MessageModel>("KotshiJsonAdapter(MessageModel)") {
  private val options: JsonReader.Options = JsonReader.Options.of("MESSAGE")

  override fun fromJson(reader: JsonReader): MessageModel? {
    if (reader.peek() == JsonReader.Token.NULL) {
      reader.nextNull<Unit>()
      return null
    }
    reader.beginObject()
    var message: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // nextString also accepts a JSON number and returns its text, so MESSAGE: 5 yields "5".
        0 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else
            message = reader.nextString()
        else -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MessageModel(
      message = message
    )
  }

  override fun toJson(writer: JsonWriter, value: MessageModel?) {
    if (value == null) {
      writer.nullValue()
    } else {
      writer.beginObject()
      writer.name("MESSAGE")
      writer.value(value.message)
      writer.endObject()
    }
  }
}
