/*
 * Reads and writes GetPersonalInfoValidationErrorEntity as a JSON object with keys A, B, C and D.
 * Unlike the other adapters here, fromJson seeds each local with the entity's own default. A
 * missing or null key therefore keeps that default instead of becoming null. toJson always writes
 * all four booleans in that order.
 */
package app.data.personalinfo

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

public class ValidationErrorEntityAdapter : NamedJsonAdapter<GetPersonalInfoValidationErrorEntity>("KotshiJsonAdapter(GetPersonalInfoValidationErrorEntity)") {
  private val options: JsonReader.Options = JsonReader.Options.of("A", "B", "C", "D")

  override fun fromJson(reader: JsonReader): GetPersonalInfoValidationErrorEntity? {
    if (reader.peek() == JsonReader.Token.NULL) {
      reader.nextNull<Unit>()
      return null
    }
    reader.beginObject()
    // These seeds must match the defaults in GetPersonalInfoValidationErrorEntity, since an absent
    // key leaves the seed as the result.
    var A: Boolean? = true
    var B: Boolean? = false
    var C: Boolean? = true
    var D: Boolean? = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // On JSON null the value is skipped and the current local is assigned back. So {"A":null}
        // yields A = true, and {"A":false,"A":null} keeps false.
        0 -> A = (if (reader.peek() == JsonReader.Token.NULL) {reader.skipValue(); A} else
            reader.nextBoolean())
        1 -> B = (if (reader.peek() == JsonReader.Token.NULL) { reader.skipValue(); B} else
            reader.nextBoolean())
        2 -> C = (if (reader.peek() == JsonReader.Token.NULL) { reader.skipValue(); C } else
            reader.nextBoolean())
        3 -> D = (if (reader.peek() == JsonReader.Token.NULL) { reader.skipValue(); D } else
            reader.nextBoolean())
        else -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The locals only ever hold non-null values, so these fallbacks repeat the seeds above.
    // Changing a default means changing the seed, this fallback and the entity class together.
    return GetPersonalInfoValidationErrorEntity(
      A = A ?: true,
      B = B ?: false,
      C = C ?: true,
      D = D ?: false
    )
  }

  override fun toJson(writer: JsonWriter, value: GetPersonalInfoValidationErrorEntity?) {
    if (value == null) {
      writer.nullValue()
    } else {
      writer.beginObject()
      writer.name("A")
      writer.value(value.A)
      writer.name("B")
      writer.value(value.B)
      writer.name("C")
      writer.value(value.C)
      writer.name("D")
      writer.value(value.D)
      writer.endObject()
    }
  }
}
