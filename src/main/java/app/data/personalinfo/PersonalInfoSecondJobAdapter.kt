/*
 * Reads and writes PersonalInfoSecondJobEntity as a JSON object with five string fields, using
 * Moshi's streaming API. Writing emits the keys in a fixed order. Reading matches keys through the
 * options table, skips unknown keys and JSON nulls, and leaves any missing field null.
 */
package app.data.personalinfo

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

class PersonalInfoSecondJobAdapter : NamedJsonAdapter<PersonalInfoSecondJobEntity>("KotshiJsonAdapter(PersonalInfoSecondJobEntity)") {
  /**
   * selectName returns the index of a name in this list, so the order must match the when branches
   * in fromJson: userName is 0 and desc is 4.
   */
  val options: JsonReader.Options = JsonReader.Options.of("userName", "nationalCode", "subject", "post", "desc")

  override fun toJson(writer: JsonWriter, entity: PersonalInfoSecondJobEntity?): Unit {
    // A null entity is written as a JSON null instead of an object.
    if (entity == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("userName")
    writer.value(entity.userName)
    writer.name("nationalCode")
    writer.value(entity.nationalCode)
    writer.name("subject")
    writer.value(entity.subject)
    writer.name("post")
    writer.value(entity.post)
    writer.name("desc")
    writer.value(entity.desc)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): PersonalInfoSecondJobEntity? {
    // The null token is consumed before returning, so the reader ends up past this value.
    if (reader.peek() == JsonReader.Token.NULL) {
      reader.nextNull<Any>()
      return null
    }
    return reader.beginObject().run {
      var ktshi_userName: String? = null
      var ktshi_nationalCode: String? = null
      var ktshi_subject: String? = null
      var ktshi_post: String? = null
      var ktshi_desc: String? = null
      while(reader.hasNext()) {
        when (reader.selectName(options)) {
          // A JSON null is skipped, which leaves the field null, the same as if the key were
          // absent.
          0 -> if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            ktshi_userName = reader.nextString()
          }
          1 -> if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            ktshi_nationalCode = reader.nextString()
          }
          2 -> if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            ktshi_subject = reader.nextString()
          }
          3 -> if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            ktshi_post = reader.nextString()
          }
          4 -> if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            ktshi_desc = reader.nextString()
          }
          -1 -> {
            // selectName gives -1 for an unknown name; both the name and its value must be skipped
            // to keep the reader in step.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      val result = PersonalInfoSecondJobEntity(
          userName = ktshi_userName,
          nationalCode = ktshi_nationalCode,
          subject = ktshi_subject,
          post = ktshi_post,
          desc = ktshi_desc
      )
      result
    }
  }
}
