/*
 * Converts ResendWaitModel to and from a one-field JSON object with Moshi's streaming reader and
 * writer. fromJson skips unknown keys and reads resendWait, while toJson writes it back as a
 * number. A JSON null in place of the object maps to a null model in both directions.
 */
package app.data.creditRate

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

class ResendWaitModelAdapter : NamedJsonAdapter<ResendWaitModel>("KotshiJsonAdapter(ResendWaitModel)") {
  val options: JsonReader.Options = JsonReader.Options.of("resendWait")
  override fun fromJson(reader: JsonReader): ResendWaitModel? {
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
    var resendWait:Int = 120
    var set0:Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            resendWait = reader.nextInt().toInt()
            set0 = true
          }
        }
      }
    }
    reader.endObject()
    // A missing or null resendWait leaves set0 false, so both {} and {"resendWait":null} give 120.
    return ResendWaitModel(resendWait = if(!set0)  120 else resendWait)
  }
  override fun toJson(writer: JsonWriter, value: ResendWaitModel?) {
    val rxValue = value as ResendWaitModel?
    if (rxValue == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("resendWait")
    writer.value(rxValue.resendWait.toLong())
    writer.endObject()
  }
}
