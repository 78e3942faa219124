/*
 * Reads and writes LoginEntity as a JSON object with csrfToken and token keys. Unlike the
 * parameter adapters, fromJson does no missing-value check: absent or null keys simply become null
 * fields, and unknown keys are skipped. toJson writes both keys in a fixed order.
 */
package app.data.user

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

/*
// KOTSHI: JsonAdapter for LoginEntity
*/
public class LoginEntityJsonAdapter : NamedJsonAdapter<LoginEntity>("KotshiJsonAdapter(LoginEntity)") {

 
/**
 * Index 0 is csrfToken and index 1 is token in the when below.
 */
private val options : JsonReader.Options = JsonReader.Options.of("csrfToken", "token")
 



override fun fromJson(reader: JsonReader): LoginEntity? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull()
    }
    
    var csrfToken : String? = null
    var token : String? = null

    reader.beginObject()
    
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          if(reader.peek() == JsonReader.Token.NULL) reader.skipValue() else { 
            csrfToken = reader.nextString()
          }
        }
        1 -> {
          if(reader.peek() == JsonReader.Token.NULL) reader.skipValue() else { 
            token = reader.nextString()
          }
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    } 
    reader.endObject()
    // There is no validation step, so {} decodes to a LoginEntity with both fields null.
    return LoginEntity(
      csrfToken = csrfToken,
      token = token
    )
}

override fun toJson(writer: JsonWriter, value: LoginEntity?) { 
    if(value == null) { 
      writer.nullValue()
      return
    }
   writer.beginObject()
   
    writer.name("csrfToken")
    // These fields can be null here and are passed straight to writer.value.
    writer.value(((value.csrfToken)))

    writer.name("token")
    writer.value(((value.token)))


   writer.endObject()
  }
 }
