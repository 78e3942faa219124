/*
 * Converts ChangePasswordParamModel to and from a JSON object with the keys currentPassword,
 * newPassword and renewPassword, using Moshi's streaming reader and writer. fromJson accepts the
 * keys in any order and drops unknown keys. It rejects input where any of the three is absent or
 * null. toJson writes all three in a fixed order.
 */
package app.data.user

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError

/*
// KOTSHI: JsonAdapter for ChangePasswordParamModel
*/
public class ChangePasswordParamModelJsonAdapter : NamedJsonAdapter<ChangePasswordParamModel>("KotshiJsonAdapter(ChangePasswordParamModel)") {

 
/**
 * Key table for selectName. Its order fixes the indexes 0, 1 and 2 matched in fromJson, so
 * reordering it would send values into the wrong fields.
 */
private val options : JsonReader.Options = JsonReader.Options.of("currentPassword", "newPassword", "renewPassword")
 



override fun fromJson(reader: JsonReader): ChangePasswordParamModel? {
    // A top-level JSON null yields a null model rather than an error.
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull()
    }
    
    var currentPassword : String? = null
    var newPassword : String? = null
    var renewPassword : String? = null

    reader.beginObject()
    
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null is consumed and leaves the field null, so it is reported later
          // exactly like a missing key.
          if(reader.peek() == JsonReader.Token.NULL) reader.skipValue() else { 
            currentPassword = reader.nextString()
          }
        }
1 -> {
          if(reader.peek() == JsonReader.Token.NULL) reader.skipValue() else { 
            newPassword = reader.nextString()
          }
        }
2 -> {
          if(reader.peek() == JsonReader.Token.NULL) reader.skipValue() else { 
            renewPassword = reader.nextString()
          }
        }
        -1 -> {
          // Names outside options give -1. Both the name and its value must be consumed to keep
          // the reader aligned, so {"x":1} is skipped whole.
          reader.skipName()
          reader.skipValue()
        }
      }
    } 
    reader.endObject()

    // Collect every missing property into a single error message
    var stringBuilder : StringBuilder? = null
    // For {"currentPassword":"a","renewPassword":"b"} only newPassword is still null, so only that
    // name is appended and the exception below is thrown.
    if (currentPassword == null) {
      stringBuilder = stringBuilder.appendNullableError("currentPassword")
    }
    if (newPassword == null) {
      stringBuilder = stringBuilder.appendNullableError("newPassword")
    }
    if (renewPassword == null) {
      stringBuilder = stringBuilder.appendNullableError("renewPassword")
    }
    if (stringBuilder != null) {
      throw JsonDataException(stringBuilder.append(" (at path ").append(reader.path).append(')').toString())
    }
    // Reached only when all three fields are non-null, so the !! assertions cannot fail.
    return ChangePasswordParamModel(
      currentPassword = currentPassword!!,
      newPassword = newPassword!!,
      renewPassword = renewPassword!!
    )
}

override fun toJson(writer: JsonWriter, value: ChangePasswordParamModel?) { 
    if(value == null) { 
      writer.nullValue()
      return
    }
   writer.beginObject()
   
    // Keys are written in declaration order whatever order the input used.
    writer.name("currentPassword")
    writer.value(((value.currentPassword)))

    writer.name("newPassword")
    writer.value(((value.newPassword)))

    writer.name("renewPassword")
    writer.value(((value.renewPassword)))


   writer.endObject()
  }
 }
