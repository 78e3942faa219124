/*
 * Converts ForgetPasswordVerificationParamModel to and from a JSON object with nationalCode and
 * verificationCode keys. fromJson reads the keys in any order and ignores others. It fails with a
 * single JsonDataException when either value is absent or JSON null. toJson always writes both
 * keys, nationalCode first.
 */
package app.data.user

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError

/*
// KOTSHI: JsonAdapter for ForgetPasswordVerificationParamModel
*/
public class ForgetPasswordVerificationParamModelJsonAdapter : NamedJsonAdapter<ForgetPasswordVerificationParamModel>("KotshiJsonAdapter(ForgetPasswordVerificationParamModel)") {

 
/**
 * Index 0 maps to nationalCode and index 1 to verificationCode in the when below, so the order
 * here must match it.
 */
private val options : JsonReader.Options = JsonReader.Options.of("nationalCode", "verificationCode")
 



override fun fromJson(reader: JsonReader): ForgetPasswordVerificationParamModel? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull()
    }
    
    var nationalCode : String? = null
    var verificationCode : String? = null

    reader.beginObject()
    
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null is consumed without assignment, so the field stays null and is reported as
          // missing.
          if(reader.peek() == JsonReader.Token.NULL) reader.skipValue() else { 
            nationalCode = reader.nextString()
          }
        }
1 -> {
          if(reader.peek() == JsonReader.Token.NULL) reader.skipValue() else { 
            verificationCode = reader.nextString()
          }
        }
        -1 -> {
          // Unknown keys, for example "extra":[1,2], are skipped along with their whole value so
          // parsing continues at the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    } 
    reader.endObject()

    // Collect every missing property into a single error message
    var stringBuilder : StringBuilder? = null
    // Given {"verificationCode":"123"}, nationalCode is null, so only its name goes into the
    // message.
    if (nationalCode == null) {
      stringBuilder = stringBuilder.appendNullableError("nationalCode")
    }
    if (verificationCode == null) {
      stringBuilder = stringBuilder.appendNullableError("verificationCode")
    }
    if (stringBuilder != null) {
      throw JsonDataException(stringBuilder.append(" (at path ").append(reader.path).append(')').toString())
    }
    // Only reached when both values were found, so the !! assertions hold.
    return ForgetPasswordVerificationParamModel(
      nationalCode = nationalCode!!,
      verificationCode = verificationCode!!
    )
}

override fun toJson(writer: JsonWriter, value: ForgetPasswordVerificationParamModel?) { 
    if(value == null) { 
      writer.nullValue()
      return
    }
   writer.beginObject()
   
    writer.name("nationalCode")
    writer.value(((value.nationalCode)))

    writer.name("verificationCode")
    // Both string fields are non-null by type, so the output always carries two string values.
    writer.value(((value.verificationCode)))


   writer.endObject()
  }
 }
