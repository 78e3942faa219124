/*
 * Converts VersionEntity to and from JSON, mapping the key name to versionName and reading
 * versionNumber and isForce as integers. fromJson reads every key once into locals, then checks
 * all three required fields together. It either throws one exception that lists every missing
 * field or builds the entity. toJson writes the three keys back in a fixed order.
 */
package app.version

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError

class VersionEntityJsonAdapter : NamedJsonAdapter<VersionEntity>("KotshiJsonAdapter(VersionEntity)") {

  val options: JsonReader.Options = JsonReader.Options.of("name", "versionNumber", "isForce")
  
  override fun fromJson(reader: JsonReader): VersionEntity? {
    if (reader.peek() === JsonReader.Token.NULL) return reader.nextNull()
    reader.beginObject()
    // Kept nullable because a String has no default, so null itself marks it as missing.
    var versionName: String? = null
    var versionNumber = 0
    // Int fields need presence flags because their default 0 could also be real data.
    var versionNumber_received = false
    var isForce = 0
    var isForce_received = false
    while (reader.hasNext()){
      when(reader.selectName(options)) {
        
        // A JSON null for any field is skipped, so it is reported as missing rather than stored.
        0 -> if (reader.peek() === JsonReader.Token.NULL) {
          reader.skipValue();
        }
        else {
          versionName = reader.nextString();
        }
        
        1 -> if (reader.peek() === JsonReader.Token.NULL) {
          reader.skipValue();
        }
        else {
          versionNumber = reader.nextInt();
          versionNumber_received = true
        }
        
        2 -> if (reader.peek() === JsonReader.Token.NULL) {
          reader.skipValue();
        }
        else {
          // nextInt throws JsonDataException if the value is not a number, for example a JSON
          // boolean.
          isForce = reader.nextInt();
          isForce_received = true
        }
        
        -1 -> {
          reader.skipName();
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Errors accumulate so that all missing fields come out in one message; for example
    // {"name":"a"} reports both versionNumber and isForce.
    var errorBuilder: StringBuilder? = null
    if (versionName == null) {
      // Both the property name and its JSON key are passed, because they differ for this field.
      errorBuilder = errorBuilder.appendNullableError("versionName", "name")
    }
    if (!versionNumber_received) {
      errorBuilder = errorBuilder.appendNullableError("versionNumber")
    }
    if (!isForce_received) {
      errorBuilder = errorBuilder.appendNullableError("isForce")
    }
    if (errorBuilder != null) {
      errorBuilder.append(" (at path ").append(reader.path).append(')')
      throw JsonDataException(errorBuilder.toString())
    }
    else {
      // versionName cannot be null here because that case threw above.
      return VersionEntity(
          versionName = versionName!!,
          versionNumber = versionNumber,
          isForce = isForce
      )
      
    }
  }
  
  override fun toJson(writer: JsonWriter, value_: VersionEntity?): Unit {
    if (value_ ==  null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("name")
    // The value is written under the JSON key name, matching what fromJson reads.
    writer.value(value_.versionName)
    writer.name("versionNumber")
    writer.value(value_.versionNumber.toLong())
    writer.name("isForce")
    writer.value(value_.isForce.toLong())
    writer.endObject()
  }
}
