/*
 * Converts GetVersionParam to and from JSON with Moshi's streaming reader and writer, matching the
 * single key versionNumber by option index. fromJson walks the object once and notes whether a
 * usable number arrived. Only then does it build the value or throw. toJson writes the same key
 * back.
 */
package app.version

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError

class GetVersionParamJsonAdapter : NamedJsonAdapter<GetVersionParam>("KotshiJsonAdapter(GetVersionParam)") {

  val options: JsonReader.Options = JsonReader.Options.of("versionNumber")
  
  override fun fromJson(reader: JsonReader): GetVersionParam? {
    if (reader.peek() === JsonReader.Token.NULL) return reader.nextNull()
    reader.beginObject()
    var versionNumber = 0
    // A separate flag is needed because 0 is both the default and a valid decoded value.
    var versionNumber_received = false
    while (reader.hasNext()){
      when(reader.selectName(options)) {
        
        // An explicit JSON null is skipped, so it counts as missing and triggers the error below.
        0 -> if (reader.peek() === JsonReader.Token.NULL) {
          reader.skipValue();
        }
        else {
          versionNumber = reader.nextInt();
          versionNumber_received = true
        }
        
        -1 -> {
          // Unknown keys are skipped as a name plus a value so the reader stays aligned on the
          // next key.
          reader.skipName();
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    var errorBuilder: StringBuilder? = null
    if (!versionNumber_received) {
      errorBuilder = errorBuilder.appendNullableError("versionNumber")
    }
    if (errorBuilder != null) {
      // For example, input {} ends here with the reader path appended, and no object is built.
      errorBuilder.append(" (at path ").append(reader.path).append(')')
      throw JsonDataException(errorBuilder.toString())
    }
    else {
      return GetVersionParam(
          versionNumber = versionNumber
      )
      
    }
  }
  
  override fun toJson(writer: JsonWriter, value_: GetVersionParam?): Unit {
    if (value_ ==  null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("versionNumber")
    // JsonWriter.value takes a Long, so the Int is widened.
    writer.value(value_.versionNumber.toLong())
    writer.endObject()
  }
}
