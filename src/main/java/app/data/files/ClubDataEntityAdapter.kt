/*
 * Converts ClubDataEntity to and from a JSON object keyed ID, UNION_ID and UNION_NAME, as a Moshi
 * adapter built on Kotshi's NamedJsonAdapter. fromJson makes one pass over the object, matching
 * each key by its index in options and collecting values in local variables that become the
 * constructor arguments. toJson writes the same three keys back in a fixed order.
 */
package app.data.files

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

class ClubDataEntityAdapter : NamedJsonAdapter<ClubDataEntity>("KotshiJsonAdapter(ClubDataEntity)") {
  /**
   * selectName returns a key's position in this list, so the numbered branches in fromJson depend
   * on this exact order.
   */
  val options: JsonReader.Options = JsonReader.Options.of(
    "ID",
    "UNION_ID",
    "UNION_NAME"
  )

  override fun fromJson(reader: JsonReader): ClubDataEntity? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull()
    }
    var clubId_isSet = false
    var unionId_isSet = false
    var unionName_isSet = false
    var clubId: Long? = null
    var unionId: String? = null
    var unionName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName yields -1 for a key outside options and does not consume that key, which is why
      // the -1 branch calls skipName before skipValue.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null is skipped and the earlier value is kept, so {"ID":7,"ID":null} gives
          // clubId 7, while a missing ID leaves it null.
          clubId = if (reader.peek() != JsonReader.Token.NULL) {
            reader.nextLong()
          } else {
            reader.skipValue()
            clubId
          }
          clubId_isSet = true
        }
        1 -> {
          unionId = if (reader.peek() != JsonReader.Token.NULL) {
            reader.nextString()
          } else {
            reader.skipValue()
            unionId
          }
          unionId_isSet = true
        }
        2 -> {
          unionName = if (reader.peek() != JsonReader.Token.NULL) {
            reader.nextString()
          } else {
            reader.skipValue()
            unionName
          }
          unionName_isSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ClubDataEntity(
        clubId = if (clubId_isSet) clubId else null,
        unionId = if (unionId_isSet) unionId else null,
        unionName = if (unionName_isSet) unionName else null
    )
  }

  override fun toJson(writer: JsonWriter, value: ClubDataEntity?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("ID")
    // With Moshi's default of not serializing nulls, a null property drops its key from the output
    // instead of writing null.
    writer.value(value.clubId)
    writer.name("UNION_ID")
    writer.value(value.unionId)
    writer.name("UNION_NAME")
    writer.value(value.unionName)
    writer.endObject()
  }
}
