/*
 * Converts PersonalFileMessageEntity to and from a JSON object with seven keys: six upper-case
 * ones plus enterDateTime in camel case. fromJson reads the object once, using each key's index in
 * options to choose which local variable to fill, skipping unknown keys and explicit nulls. It
 * then builds the entity from those variables. toJson writes the seven keys back in the same
 * order, each value through the overload for its Kotlin type.
 */
package app.data.files

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

class PersonalFileMessageEntityAdapter : NamedJsonAdapter<PersonalFileMessageEntity>("KotshiJsonAdapter(PersonalFileMessageEntity)") {
  /**
   * Matching is exact and case-sensitive, so enterDateTime must arrive in camel case; a key such
   * as ENTER_DATE_TIME would be treated as unknown and skipped.
   */
  val options: JsonReader.Options = JsonReader.Options.of("NAME", "IS_NOW", "MESSAGE", "DATE_TIME",
      "STATUS_ID", "SHOMARE_PARVANDE", "enterDateTime")

  /**
   * Returns null for a top-level JSON null. Otherwise it consumes exactly one object, including
   * its closing brace.
   */
  override fun fromJson(reader: JsonReader): PersonalFileMessageEntity? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull()
    }
    var name_isSet = false
    var isNow_isSet = false
    var message_isSet = false
    var dateTime_isSet = false
    var statusId_isSet = false
    var fileId_isSet = false
    var enterDateTime_isSet = false
    var name: String? = null
    // isNow is an Int rather than a Boolean.
    var isNow: Int? = null
    var message: String? = null
    var dateTime: String? = null
    var statusId: String? = null
    var fileId: Long? = null
    var enterDateTime: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = if (reader.peek() != JsonReader.Token.NULL) {
            reader.nextString()
          } else {
            reader.skipValue()
            name
          }
          name_isSet = true
        }
        1 -> {
          // Because this is read with nextInt, a JSON true or false here makes the reader throw,
          // while 0 or 1 read normally.
          isNow = if (reader.peek() != JsonReader.Token.NULL) {
            reader.nextInt()
          } else {
            reader.skipValue()
            isNow
          }
          isNow_isSet = true
        }
        2 -> {
          message = if (reader.peek() != JsonReader.Token.NULL) {
            reader.nextString()
          } else {
            reader.skipValue()
            message
          }
          message_isSet = true
        }
        3 -> {
          // DATE_TIME and enterDateTime are both kept as the raw strings received; nothing here
          // compares or parses them.
          dateTime = if (reader.peek() != JsonReader.Token.NULL) {
            reader.nextString()
          } else {
            reader.skipValue()
            dateTime
          }
          dateTime_isSet = true
        }
        4 -> {
          statusId = if (reader.peek() != JsonReader.Token.NULL) {
            reader.nextString()
          } else {
            reader.skipValue()
            statusId
          }
          statusId_isSet = true
        }
        5 -> {
          // SHOMARE_PARVANDE maps to fileId and is read as a Long, so 9000000000 fits; a null
          // value keeps whatever an earlier duplicate key set.
          fileId = if (reader.peek() != JsonReader.Token.NULL) {
            reader.nextLong()
          } else {
            reader.skipValue()
            fileId
          }
          fileId_isSet = true
        }
        6 -> {
          enterDateTime = if (reader.peek() != JsonReader.Token.NULL) {
            reader.nextString()
          } else {
            reader.skipValue()
            enterDateTime
          }
          enterDateTime_isSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Arguments are passed by name, so each JSON key lands on its own property whatever the
    // constructor's parameter order.
    return PersonalFileMessageEntity(
        name = if (name_isSet) name else null,
        isNow = if (isNow_isSet) isNow else null,
        message = if (message_isSet) message else null,
        dateTime = if (dateTime_isSet) dateTime else null,
        statusId = if (statusId_isSet) statusId else null,
        fileId = if (fileId_isSet) fileId else null,
        enterDateTime = if (enterDateTime_isSet) enterDateTime else null
    )
  }

  /**
   * For a null entity this writes a JSON null. Otherwise it writes one object with the seven keys
   * in the order of options.
   */
  override fun toJson(writer: JsonWriter, value: PersonalFileMessageEntity?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("NAME")
    writer.value(value.name)
    writer.name("IS_NOW")
    writer.value(value.isNow)
    writer.name("MESSAGE")
    writer.value(value.message)
    writer.name("DATE_TIME")
    writer.value(value.dateTime)
    writer.name("STATUS_ID")
    writer.value(value.statusId)
    writer.name("SHOMARE_PARVANDE")
    // fileId is written back under SHOMARE_PARVANDE as a number, so parsing the output gives the
    // same Long.
    writer.value(value.fileId)
    writer.name("enterDateTime")
    writer.value(value.enterDateTime)
    writer.endObject()
  }
}
