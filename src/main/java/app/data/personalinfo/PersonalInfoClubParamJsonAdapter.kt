/*
 * Converts PersonalInfoClubParam, a single required unionId, to and from JSON with Moshi. fromJson
 * reads the object, ignores any other keys, and throws JsonDataException when unionId is missing
 * or null; toJson writes just that one key.
 */
package app.data.personalinfo

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.KotshiUtils.appendNullableError
import se.ansman.kotshi.NamedJsonAdapter

class PersonalInfoClubParamJsonAdapter : NamedJsonAdapter<PersonalInfoClubParam>("KotshiJsonAdapter(PersonalInfoClubParam)") {
    private val options: JsonReader.Options = JsonReader.Options.of("unionId")

    override fun fromJson(reader: JsonReader): PersonalInfoClubParam? {
        if(reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        reader.beginObject()
        var unionId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->  {
                    // A JSON null is skipped and leaves unionId null, which the check after the
                    // loop turns into an error.
                    if(reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    }
                    else {
                        unionId = reader.nextString()
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        var errorBuilder: StringBuilder? = null
        // For input {"other":1} the loop skips the unknown key, unionId stays null, and the thrown
        // message names unionId and ends with the reader path.
        if (unionId == null) {
            errorBuilder = errorBuilder.appendNullableError("unionId")
        }
        if (errorBuilder != null) {
            errorBuilder.append(" (at path ").append(reader.getPath()).append(')')
            throw JsonDataException(errorBuilder.toString())
        }
        // The !! cannot fail here because a null unionId has already thrown above.
        val result = PersonalInfoClubParam(
                unionId = unionId!!
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value: PersonalInfoClubParam?) {
        if(value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("unionId")
        writer.value(value.unionId)
        writer.endObject()
    }
}
