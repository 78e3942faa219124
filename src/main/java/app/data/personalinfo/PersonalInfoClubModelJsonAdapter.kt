/*
 * Converts PersonalInfoClubModel to and from JSON with Moshi, mapping ID, UNION_NAME and hasGuide
 * to id, clubName and hasGuide. Unlike the other adapters here, fromJson never throws for missing
 * data: an absent or null ID becomes an empty string and the optional fields stay null. toJson
 * writes all three keys in a fixed order.
 */
package app.data.personalinfo

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

class PersonalInfoClubModelJsonAdapter : NamedJsonAdapter<PersonalInfoClubModel>("KotshiJsonAdapter(PersonalInfoClubModel)") {
    /**
     * Indexes 0 to 2 line up with the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ID", "UNION_NAME", "hasGuide")

    override fun fromJson(reader: JsonReader): PersonalInfoClubModel? {
        if(reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        reader.beginObject()
        var id: String? = null
        var clubName: String? = null
        var hasGuide: Boolean? = null
        var clubName_set = false
        var hasGuide_set = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->  {
                    if(reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    }
                    else {
                        id = reader.nextString()
                    }
                }
                1 ->  {
                    if(reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    }
                    else {
                        clubName = reader.nextString()
                    }
                    clubName_set = true
                }
                2 ->  {
                    if(reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    }
                    else {
                        // nextBoolean throws JsonDataException if the value is a string such as
                        // "true" rather than a JSON boolean.
                        hasGuide = reader.nextBoolean()
                    }
                    hasGuide_set = true
                }
                -1 -> {
                    // Unknown keys and their values are skipped, so extra fields in the input
                    // don't break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // After endObject the locals hold the last non-null value seen for each key.
        reader.endObject()
        // A missing or null id falls back to an empty string
        val result = PersonalInfoClubModel(
                id = id ?: "",
                clubName = if(clubName_set) clubName else null,
                hasGuide = if(hasGuide_set) hasGuide else null
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value: PersonalInfoClubModel?) {
        if(value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("ID")
        writer.value(value.id)
        writer.name("UNION_NAME")
        writer.value(value.clubName)
        writer.name("hasGuide")
        writer.value(value.hasGuide)
        writer.endObject()
    }
}
