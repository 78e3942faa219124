/*
 * Converts FileDetailRequestEntity to and from a JSON object with ten upper-case keys, including
 * TARIKH_TAKMIL, TARIKH_DARKHAST and NEW_SHOMARE_PARVANDE, which map to completionDate,
 * requestDate and fileIdNew. fromJson reads the object in one pass, dispatching on each key's
 * index in options and filling one local variable per property. Keys it does not know are dropped.
 * toJson writes all ten keys back in the same order, so a round trip keeps the layout but not any
 * unknown keys.
 */
package app.data.files

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

class FileDetailRequestEntityAdapter : NamedJsonAdapter<FileDetailRequestEntity>("KotshiJsonAdapter(FileDetailRequestEntity)") {
  /**
   * The when branches in fromJson are numbered by position in this list, so adding or reordering a
   * name shifts every branch after it.
   */
  val options: JsonReader.Options = JsonReader.Options.of("NAME", "UNION_ID", "STATUS_ID",
      "UNION_NAME", "ACCOUNT_NUM", "FAMILY_NAME", "TARIKH_TAKMIL", "TARIKH_DARKHAST",
      "NEW_SHOMARE_PARVANDE", "STATUS")

  /**
   * Returns null for a top-level JSON null; otherwise it reads one object, and any property whose
   * key is absent or always null stays null.
   */
  override fun fromJson(reader: JsonReader): FileDetailRequestEntity? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull()
    }
    // Every variable also starts at null, so a key that is missing and a key whose only value is
    // null both end up as null in the result.
    var name_isSet = false
    var unionId_isSet = false
    var statusId_isSet = false
    var unionName_isSet = false
    var accountNum_isSet = false
    var familyName_isSet = false
    var completionDate_isSet = false
    var requestDate_isSet = false
    var fileIdNew_isSet = false
    var status_isSet = false
    var name: String? = null
    var unionId: String? = null
    var statusId: String? = null
    var unionName: String? = null
    var accountNum: String? = null
    var familyName: String? = null
    var completionDate: String? = null
    var requestDate: String? = null
    var fileIdNew: Long? = null
    var status: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key outside options gives -1 and stays unconsumed, so the -1 branch must skip the name
      // and then its value to keep the reader aligned.
      when (reader.selectName(options)) {
        0 -> {
          // nextString also accepts a JSON number and returns its text, so a numeric NAME or
          // UNION_ID still reads as a string, e.g. 12 becomes "12".
          name = if (reader.peek() != JsonReader.Token.NULL) {
            reader.nextString()
          } else {
            reader.skipValue()
            name
          }
          name_isSet = true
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
          statusId = if (reader.peek() != JsonReader.Token.NULL) {
            reader.nextString()
          } else {
            reader.skipValue()
            statusId
          }
          statusId_isSet = true
        }
        3 -> {
          unionName = if (reader.peek() != JsonReader.Token.NULL) {
            reader.nextString()
          } else {
            reader.skipValue()
            unionName
          }
          unionName_isSet = true
        }
        4 -> {
          accountNum = if (reader.peek() != JsonReader.Token.NULL) {
            reader.nextString()
          } else {
            reader.skipValue()
            accountNum
          }
          accountNum_isSet = true
        }
        5 -> {
          familyName = if (reader.peek() != JsonReader.Token.NULL) {
            reader.nextString()
          } else {
            reader.skipValue()
            familyName
          }
          familyName_isSet = true
        }
        6 -> {
          // Both date fields are kept as the raw strings received; nothing here parses them or
          // checks their format.
          completionDate = if (reader.peek() != JsonReader.Token.NULL) {
            reader.nextString()
          } else {
            reader.skipValue()
            completionDate
          }
          completionDate_isSet = true
        }
        7 -> {
          requestDate = if (reader.peek() != JsonReader.Token.NULL) {
            reader.nextString()
          } else {
            reader.skipValue()
            requestDate
          }
          requestDate_isSet = true
        }
        8 -> {
          // NEW_SHOMARE_PARVANDE is the only numeric property and is read as a Long, so 3000000000
          // fits, while a fraction such as 1.5 makes nextLong throw and fails the whole parse.
          fileIdNew = if (reader.peek() != JsonReader.Token.NULL) {
            reader.nextLong()
          } else {
            reader.skipValue()
            fileIdNew
          }
          fileIdNew_isSet = true
        }
        9 -> {
          status = if (reader.peek() != JsonReader.Token.NULL) {
            reader.nextString()
          } else {
            reader.skipValue()
            status
          }
          status_isSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Arguments are passed by name, so the order of the constructor's parameters does not matter
    // here.
    return FileDetailRequestEntity(
        name = if (name_isSet) name else null,
        unionId = if (unionId_isSet) unionId else null,
        statusId = if (statusId_isSet) statusId else null,
        unionName = if (unionName_isSet) unionName else null,
        accountNum = if (accountNum_isSet) accountNum else null,
        familyName = if (familyName_isSet) familyName else null,
        completionDate = if (completionDate_isSet) completionDate else null,
        requestDate = if (requestDate_isSet) requestDate else null,
        fileIdNew = if (fileIdNew_isSet) fileIdNew else null,
        status = if (status_isSet) status else null
    )
  }

  override fun toJson(writer: JsonWriter, value: FileDetailRequestEntity?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    // Each value goes through the writer overload for its Kotlin type, so fileIdNew is written as
    // a JSON number and every other property as a string.
    writer.name("NAME")
    writer.value(value.name)
    writer.name("UNION_ID")
    writer.value(value.unionId)
    writer.name("STATUS_ID")
    writer.value(value.statusId)
    writer.name("UNION_NAME")
    writer.value(value.unionName)
    writer.name("ACCOUNT_NUM")
    writer.value(value.accountNum)
    writer.name("FAMILY_NAME")
    writer.value(value.familyName)
    writer.name("TARIKH_TAKMIL")
    writer.value(value.completionDate)
    writer.name("TARIKH_DARKHAST")
    writer.value(value.requestDate)
    writer.name("NEW_SHOMARE_PARVANDE")
    writer.value(value.fileIdNew)
    writer.name("STATUS")
    writer.value(value.status)
    writer.endObject()
  }
}
