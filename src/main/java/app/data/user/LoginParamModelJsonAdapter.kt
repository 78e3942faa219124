/*
 * Converts LoginParamModel to and from a JSON object with two required fields, "user" and
 * "captcha", and hands each field to an adapter obtained from Moshi. Reading turns a JSON null
 * into a null model and skips unknown keys. It throws JsonDataException naming every absent or
 * null field together with the reader path. Writing emits both fields in a fixed order, or a JSON
 * null for a null model.
 */
package app.data.user

import app.captcha.data.CaptchaModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonDataException
import se.ansman.kotshi.KotshiUtils.appendNullableError
import se.ansman.kotshi.NamedJsonAdapter

/**
 * Use this class to serialize and deserialize instances of [LoginParamModel] to and from JSON.
 */
class LoginParamModelJsonAdapter(moshi: Moshi) : NamedJsonAdapter<LoginParamModel>("KotshiJsonAdapter(LoginParamModel)") {
  private val userAdapter: JsonAdapter<UserLoginModel> = moshi.adapter(UserLoginModel::class.java)
  private val captchaAdapter: JsonAdapter<CaptchaModel> = moshi.adapter(CaptchaModel::class.java)
  /**
   * The order of names matters: selectName returns 0 for "user" and 1 for "captcha", and the when
   * in fromJson maps these indexes back to fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user", "captcha")

  override fun fromJson(reader: JsonReader): LoginParamModel? {
    var user: UserLoginModel? = null
    var captcha: CaptchaModel? = null

    if (reader.peek() == JsonReader.Token.NULL) {
      reader.nextNull<LoginParamModel>()
      return null
    }

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> user = userAdapter.fromJson(reader)
        1 -> captcha = captchaAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    var result: LoginParamModel? = null
    var _missingProperties: StringBuilder? = null
    // Both checks run before anything is thrown, so one error lists every missing field:
    // {"user":{...}} reports only captcha, while {} reports both user and captcha.
    if (user == null) {
      _missingProperties = _missingProperties.appendNullableError("user")
    }
    if (captcha == null) {
      _missingProperties = _missingProperties.appendNullableError("captcha")
    }
    if (_missingProperties == null) {
      result = LoginParamModel(user!!, captcha!!)
    } else {
      throw JsonDataException(_missingProperties.append(" (at path ").append(reader.path).append(')').toString())
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value: LoginParamModel?) {
    if (value == null) {
      writer.nullValue()
      return
    }

    writer.beginObject()
    writer.name("user")
    userAdapter.toJson(writer, value.user)
    writer.name("captcha")
    captchaAdapter.toJson(writer, value.captcha)
    writer.endObject()
  }
}
