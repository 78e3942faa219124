/*
 * Maps ForgetPasswordParamModel to and from JSON and hands the nested captcha object to an adapter
 * obtained from the supplied Moshi instance. fromJson gathers nationalCode and captcha in any
 * order and skips unknown keys. It throws if either value ends up null. toJson writes nationalCode
 * and then the captcha object.
 */
package app.data.user

import app.captcha.data.CaptchaModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError

/*
// KOTSHI: JsonAdapter for ForgetPasswordParamModel
*/
public class ForgetPasswordParamModelJsonAdapter(moshi: Moshi) : NamedJsonAdapter<ForgetPasswordParamModel>("KotshiJsonAdapter(ForgetPasswordParamModel)") {

/**
 * Created once when this adapter is built and reused for both reading and writing the captcha.
 */
private val captchaAdapter : JsonAdapter<CaptchaModel> = moshi.adapter(CaptchaModel::class.java)
private val options : JsonReader.Options = JsonReader.Options.of("nationalCode", "captcha")
 



override fun fromJson(reader: JsonReader): ForgetPasswordParamModel? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull()
    }
    
    var nationalCode : String? = null
    var captcha : CaptchaModel? = null

    reader.beginObject()
    
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null nationalCode is skipped, which leaves the field null for the missing-value
          // check.
          if(reader.peek() == JsonReader.Token.NULL) reader.skipValue() else { 
            nationalCode = reader.nextString()
          }
        }
// Reading the captcha value, including any null handling, is left entirely to captchaAdapter. If
// it returns null, the check below reports captcha.
1 -> captcha = captchaAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    } 
    reader.endObject()

    // Collect every missing property into a single error message
    var stringBuilder : StringBuilder? = null
    // For example, {"nationalCode":"1"} on its own leaves captcha null and throws a
    // JsonDataException that names captcha along with the reader path.
    if (nationalCode == null) {
      stringBuilder = stringBuilder.appendNullableError("nationalCode")
    }
    if (captcha == null) {
      stringBuilder = stringBuilder.appendNullableError("captcha")
    }
    if (stringBuilder != null) {
      throw JsonDataException(stringBuilder.append(" (at path ").append(reader.path).append(')').toString())
    }
    return ForgetPasswordParamModel(
      nationalCode = nationalCode!!,
      captcha = captcha!!
    )
}

override fun toJson(writer: JsonWriter, value: ForgetPasswordParamModel?) { 
    if(value == null) { 
      writer.nullValue()
      return
    }
   writer.beginObject()
   
    writer.name("nationalCode")
    writer.value(((value.nationalCode)))

    writer.name("captcha")
    // captchaAdapter writes the nested value at the writer's current position, right after the
    // captcha name.
    captchaAdapter.toJson(writer, value.captcha)   


   writer.endObject()
  }
 }
