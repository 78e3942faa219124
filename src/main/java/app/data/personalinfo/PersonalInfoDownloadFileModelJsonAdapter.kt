/*
 * Converts PersonalInfoDownloadFileModel, a path and a type that are both required, to and from
 * JSON with Moshi. fromJson reads both keys, skips any others, and throws one JsonDataException
 * listing every missing one; toJson writes path then type.
 */
package app.data.personalinfo

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.KotshiUtils.appendNullableError
import se.ansman.kotshi.NamedJsonAdapter

class PersonalInfoDownloadFileModelJsonAdapter : NamedJsonAdapter<PersonalInfoDownloadFileModel>("KotshiJsonAdapter(PersonalInfoDownloadFileModel)") {
    private val options: JsonReader.Options = JsonReader.Options.of("path", "type")

    override fun fromJson(reader: JsonReader): PersonalInfoDownloadFileModel? {
        if(reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        reader.beginObject()
        var path: String? = null
        var type: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->  {
                    // Null values are skipped, so {"path":null} counts the same as an absent path.
                    if(reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    }
                    else {
                        path = reader.nextString()
                    }
                }
                1 ->  {
                    if(reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    }
                    else {
                        type = reader.nextString()
                    }
                }
                -1 -> {
                    // An unknown key stays unconsumed after selectName returns -1, hence skipName
                    // before skipValue.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Collect every missing property before failing
        var errorBuilder: StringBuilder? = null
        if (path == null) {
            errorBuilder = errorBuilder.appendNullableError("path")
        }
        // For {"path":"x"} only this branch fires, so the message names type alone; for {} it
        // names both.
        if (type == null) {
            errorBuilder = errorBuilder.appendNullableError("type")
        }
        if (errorBuilder != null) {
            // The path suffix is appended once, after all names, and points at the object just
            // closed.
            errorBuilder.append(" (at path ").append(reader.getPath()).append(')')
            throw JsonDataException(errorBuilder.toString())
        }
        val result = PersonalInfoDownloadFileModel(
                path = path!!,
                type = type!!
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value: PersonalInfoDownloadFileModel?) {
        if(value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("path")
        writer.value(value.path)
        writer.name("type")
        writer.value(value.type)
        writer.endObject()
    }
}
