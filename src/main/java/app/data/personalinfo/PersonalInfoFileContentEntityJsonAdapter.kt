/*
 * Converts a PersonalInfoFileContentEntity to and from a JSON object with fileId and content. Both
 * keys are required. A missing or null value for either one fails parsing with a single
 * JsonDataException that names every missing property.
 */
package app.data.personalinfo

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.KotshiUtils.appendNullableError
import se.ansman.kotshi.NamedJsonAdapter

internal class PersonalInfoFileContentEntityJsonAdapter() :
    NamedJsonAdapter<PersonalInfoFileContentEntity>("KotshiJsonAdapter(PersonalInfoFileContentEntity)") {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "fileId",
        "content")

    override fun fromJson(reader: JsonReader): PersonalInfoFileContentEntity? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<PersonalInfoFileContentEntity>()

        reader.beginObject()
        // Int cannot hold null, so fileIdSet, not fileIdValue, records whether an id was read. The
        // 0 here is never returned, because an unset id throws below.
        var fileIdValue: Int = 0
        var fileIdSet = false
        var contentValue: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null fileId is skipped without setting fileIdSet, so it fails like a
                    // missing key.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        // nextInt also accepts a number written as a string, and throws if the
                        // value is not an integer that fits in an Int.
                        fileIdValue = reader.nextInt()
                        fileIdSet = true
                    }
                }
                1 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        contentValue = reader.nextString()
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        var errorBuilder: StringBuilder? = null
        // If both keys are missing, both names go into the same message before it is thrown, so
        // the caller sees every problem at once.
        if (!fileIdSet) {
            errorBuilder = errorBuilder.appendNullableError("fileId")
        }
        if (contentValue == null) {
            errorBuilder = errorBuilder.appendNullableError("content")
        }
        if (errorBuilder != null) {
            errorBuilder.append(" (at path ").append(reader.path).append(')')
            throw JsonDataException(errorBuilder.toString())
        }
        // The !! cannot fail, because a null contentValue has already thrown.
        return PersonalInfoFileContentEntity(
            fileId = fileIdValue,
            content = contentValue!!
        )
    }

    override fun toJson(writer: JsonWriter, value: PersonalInfoFileContentEntity?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("fileId")
        // JsonWriter takes integers as Long, so the Int is widened here. No value is lost.
        writer.value(value.fileId.toLong())
        writer.name("content")
        writer.value(value.content)
        writer.endObject()
    }
}
