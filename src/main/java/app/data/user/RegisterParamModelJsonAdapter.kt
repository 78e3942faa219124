/*
 * Converts a RegisterParamModel to and from a JSON object with the keys "user" and "captcha",
 * handing each nested value to an adapter taken from the Moshi instance at construction. Reading
 * matches key names against a fixed Options table, skips keys it does not know, and throws one
 * JsonDataException that names every field that was absent or null. Writing always emits both
 * keys, in the same order. The adapter is typed over Any, so toJson casts its input before use.
 */
package app.data.user

import app.captcha.data.CaptchaModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import se.ansman.kotshi.KotshiUtils.appendNullableError

class RegisterParamModelJsonAdapter(moshi: Moshi) : se.ansman.kotshi.NamedJsonAdapter<Any>("KotshiJsonAdapter(RegisterParamModel)") {
  val registerParamAdapter: JsonAdapter<UserRegisterModel> = moshi.adapter(UserRegisterModel::class.java)
  val captchaModelAdapter: JsonAdapter<CaptchaModel> = moshi.adapter(CaptchaModel::class.java)

  /**
   * The order fixes the indexes selectName returns below: 0 for "user", 1 for "captcha".
   */
  val options: JsonReader.Options = JsonReader.Options.of("user", "captcha")

  override fun fromJson(reader: JsonReader): Any? {
    // A JSON null is consumed and returned as null instead of raising an error.
    if (reader.peek() === JsonReader.Token.NULL) return reader.nextNull<Any>()

    reader.beginObject()
    var useruser: UserRegisterModel? = null
    var captchacaptcha: CaptchaModel? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> useruser = registerParamAdapter.fromJson(reader)
        1 -> captchacaptcha = captchaModelAdapter.fromJson(reader)
        -1 -> {
          // Both the name and its value must be consumed so the reader stays positioned on the
          // next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }

    reader.endObject()
    // The builder stays null until the first missing field, so if both are missing a single
    // exception reports both.
    var result: StringBuilder? = null
    if (useruser == null) {
      result = result.appendNullableError("user", "user")
    }
    if (captchacaptcha == null) {
      result = result.appendNullableError("captcha", "captcha")
    }
    if (result != null) {
      // The path is read after endObject, so it points at the enclosing object's position.
      result.append(" (at path ").append(reader.path).append(')')
      throw JsonDataException(result.toString())
    }
    // Both values are non-null here, because either one being null threw above.
    return RegisterParamModel(useruser!!, captchacaptcha!!)
  }

  override fun toJson(writer: JsonWriter, value_: Any?) {
    // Any non-null argument that is not a RegisterParamModel fails this cast with a
    // ClassCastException; null passes through.
    val value = value_ as RegisterParamModel?
    if (value == null) {
      writer.nullValue()
      return
    }

    writer.beginObject()
    writer.name("user")
    registerParamAdapter.toJson(writer, value.user)
    writer.name("captcha")
    captchaModelAdapter.toJson(writer, value.captcha)
    writer.endObject()
  }
}
