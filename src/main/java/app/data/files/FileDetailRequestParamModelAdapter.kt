/*
 * Converts FileDetailRequestParamModel to and from a JSON object with one key, requestNumber,
 * which carries the property fileId as a number. It is the request body type that
 * FileApi.getFileDetails posts.
 */
package app.data.files

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

class FileDetailRequestParamModelAdapter : NamedJsonAdapter<FileDetailRequestParamModel>("KotshiJsonAdapter(FileDetailRequestParamModel)") {
  /**
   * The JSON key requestNumber differs from the Kotlin property fileId; only this adapter links
   * the two.
   */
  val options: JsonReader.Options = JsonReader.Options.of("requestNumber")

  override fun fromJson(reader: JsonReader): FileDetailRequestParamModel? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull()
    }
    var fileId_isSet = false
    var fileId: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A requestNumber of 42 becomes fileId 42L; a null or missing requestNumber leaves
          // fileId null.
          fileId = if (reader.peek() != JsonReader.Token.NULL) {
            reader.nextLong()
          } else {
            reader.skipValue()
            fileId
          }
          fileId_isSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FileDetailRequestParamModel(
        fileId = if (fileId_isSet) fileId else null
    )
  }

  override fun toJson(writer: JsonWriter, value: FileDetailRequestParamModel?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("requestNumber")
    // When fileId is null and the writer does not serialize nulls, the body comes out as {}.
    writer.value(value.fileId)
    writer.endObject()
  }
}
