/*
 * Converts UserDataEntity to and from JSON with Moshi's streaming reader and writer. fromJson
 * matches each name against a prebuilt options list, reads scalars directly and delegates phones
 * and role to adapters fetched once from Moshi at construction; toJson writes the same five keys
 * and reuses those adapters.
 */
package app.data.userdata

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import se.ansman.kotshi.NamedJsonAdapter

internal class UserDataEntityJsonAdapter(
  moshi: Moshi
) : NamedJsonAdapter<UserDataEntity>("KotshiJsonAdapter(UserDataEntity)") {

  private val phonesAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java))

  private val roleAdapter: JsonAdapter<UserDataRoleEntity> = moshi.adapter(UserDataRoleEntity::class.java)

  /**
   * Indices returned by selectName follow this order, so is_complete is 0 and role is 4;
   * reordering the names requires renumbering the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("is_complete", "stateId", "phones", "username", "role")

  override fun fromJson(reader: JsonReader): UserDataEntity? {
    // A JSON null in place of the object yields a null entity rather than an empty one.
    if (reader.peek() === JsonReader.Token.NULL) {
      return reader.nextNull()
    }

    reader.beginObject()
    var isCompleteSet = false
    var stateIdSet = false
    var phonesSet = false
    var usernameSet = false
    var roleSet = false
    var isComplete: String? = null
    var stateId: Int? = null
    var phones: List<String>? = null
    var username: Long? = null
    var role: UserDataRoleEntity? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {

        0 -> {
          // An explicit null is consumed without assigning, so isComplete stays null but still
          // counts as set.
          if (reader.peek() === JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            isComplete = reader.nextString()
          }
          isCompleteSet = true
        }

        1 -> {
          if (reader.peek() === JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            stateId = reader.nextInt()
          }
          stateIdSet = true
        }

        2 -> {
          phones = phonesAdapter.fromJson(reader)
          phonesSet = true
        }

        3 -> {
          if (reader.peek() === JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            username = reader.nextLong()
          }
          usernameSet = true
        }

        4 -> {
          role = roleAdapter.fromJson(reader)
          roleSet = true
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skips the whole value, nested objects included, so the loop resumes at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"stateId":7,"extra":true} gives stateId 7, skips extra, and leaves the other four
    // fields null.
    return UserDataEntity(
        isComplete = if (isCompleteSet) isComplete else null,
        stateId = if (stateIdSet) stateId else null,
        phones = if (phonesSet) phones else null,
        username = if (usernameSet) username else null,
        role = if (roleSet) role else null
    )
  }

  /**
   * Keys are written in the same order as options.
   */
  override fun toJson(writer: JsonWriter, value: UserDataEntity?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("is_complete")
    writer.value(value.isComplete)
    writer.name("stateId")
    writer.value(value.stateId)
    writer.name("phones")
    phonesAdapter.toJson(writer, value.phones)
    writer.name("username")
    writer.value(value.username)
    writer.name("role")
    roleAdapter.toJson(writer, value.role)
    writer.endObject()
  }
}
