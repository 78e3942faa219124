/*
 * Converts FileRejectRequestByUserParamModel to and from a JSON object with one key,
 * parvande_number, carrying the property fileId as a number. It is the body type that
 * FileApi.rejectFileByUser posts.
 */
package app.data.files

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

class FileRejectRequestByUserParamModelAdapter : NamedJsonAdapter<FileRejectRequestByUserParamModel>("KotshiJsonAdapter(FileRejectRequestByUserParamModel)") {
  /**
   * The wire key parvande_number differs from the property fileId; the local parvandeNumber in
   * fromJson only carries the value between the two.
   */
  val options: JsonReader.Options = JsonReader.Options.of("parvande_number")

  override fun fromJson(reader: JsonReader): FileRejectRequestByUserParamModel? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull()
    }
    var parvandeNumber_isSet = false
    var parvandeNumber: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Read with nextLong, so {"parvande_number":9000000000} parses, while a null or absent
          // key yields fileId null.
          parvandeNumber = if (reader.peek() != JsonReader.Token.NULL) {
            reader.nextLong()
          } else {
            reader.skipValue()
            parvandeNumber
          }
          parvandeNumber_isSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The local parvandeNumber is handed to the constructor under the property name fileId.
    return FileRejectRequestByUserParamModel(
        fileId = if (parvandeNumber_isSet) parvandeNumber else null
    )
  }

  override fun toJson(writer: JsonWriter, value: FileRejectRequestByUserParamModel?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    // The same key that fromJson reads is written here, so serializing and then parsing gives back
    // the same fileId.
    writer.name("parvande_number")
    writer.value(value.fileId)
    writer.endObject()
  }
}
