/*
 * Converts PersonalFileMessageParamModel to and from a JSON object whose single key "parvandeId"
 * carries the model's fileId. Reading returns null for a JSON null and skips unknown keys. It
 * leaves fileId null when the key is missing or holds null. Writing always names the key; whether
 * a null fileId appears as JSON null depends on the writer's serializeNulls setting.
 */
package app.data.files

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

public class PersonalFileMessageParamAdapter : NamedJsonAdapter<PersonalFileMessageParamModel>("KotshiJsonAdapter(PersonalFileMessageParamModel)") {
  private val options: JsonReader.Options = JsonReader.Options.of("parvandeId")

  override fun fromJson(reader: JsonReader): PersonalFileMessageParamModel? {
    if (reader.peek() == JsonReader.Token.NULL) {
      reader.nextNull<Unit>()
      return null
    }
    reader.beginObject()
    var parvandeId: Long? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> if (reader.peek() ==
            JsonReader.Token.NULL) reader.skipValue() else parvandeId = reader.nextLong()
        else -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PersonalFileMessageParamModel(
      fileId = parvandeId
    )
  }

  override fun toJson(writer: JsonWriter, value: PersonalFileMessageParamModel?) {
    if (value == null) {
      writer.nullValue()
    } else {
      writer.beginObject()
      writer.name("parvandeId")
      writer.value(value.fileId)
      writer.endObject()
    }
  }
}
