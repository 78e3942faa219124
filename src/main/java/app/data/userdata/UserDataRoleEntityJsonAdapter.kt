/*
 * Converts UserDataRoleEntity to and from JSON with Moshi's streaming API, reading en and fa by
 * their index in options and skipping any other key.
 */
package app.data.userdata

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

internal class UserDataRoleEntityJsonAdapter : NamedJsonAdapter<UserDataRoleEntity>("KotshiJsonAdapter(UserDataRoleEntity)") {

  private val options: JsonReader.Options = JsonReader.Options.of("en", "fa")

  override fun fromJson(reader: JsonReader): UserDataRoleEntity? {
    // A JSON null token yields a null role instead of an object with null fields.
    if (reader.peek() === JsonReader.Token.NULL) {
      return reader.nextNull()
    }

    reader.beginObject()
    var enSet = false
    var faSet = false
    var en: String? = null
    var fa: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {

        0 -> {
          // Explicit null is skipped, leaving en null; the flag is set either way, so null and
          // missing keys end up identical.
          if (reader.peek() === JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            en = reader.nextString()
          }
          enSet = true
        }

        1 -> {
          if (reader.peek() === JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            fa = reader.nextString()
          }
          faSet = true
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"en":"x","id":3} gives en "x", fa null, and id is skipped.
    return UserDataRoleEntity(
        en = if (enSet) en else null,
        fa = if (faSet) fa else null
    )
  }

  /**
   * For a non-null value both keys are written, en first.
   */
  override fun toJson(writer: JsonWriter, value: UserDataRoleEntity?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("en")
    writer.value(value.en)
    writer.name("fa")
    writer.value(value.fa)
    writer.endObject()
  }
}
