/*
 * Converts club records between JSON and PersonalInfoClubInformationEntity using Moshi's streaming
 * reader and writer. fromJson matches keys against a fixed options table by index, keeps values in
 * locals, rejects the object when ID is absent or null, and only then builds the entity. toJson
 * writes the same six keys in the same order. The JSON keys UNION_CODE and UNION_NAME map to
 * clubCode and clubName.
 */
package app.data.personalinfo

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.KotshiUtils.appendNullableError
import se.ansman.kotshi.NamedJsonAdapter

class PersonalInfoClubInformationEntityJsonAdapter : NamedJsonAdapter<PersonalInfoClubInformationEntity>("KotshiJsonAdapter(PersonalInfoClubInformationEntity)") {
    /**
     * The index order here is what the when branches in fromJson match on, so adding or reordering
     * a key means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ID", "UNION_CODE", "UNION_NAME", "status", "from", "showInsertBtn")

    override fun fromJson(reader: JsonReader): PersonalInfoClubInformationEntity? {
        // A JSON null in place of the object yields a null entity rather than an error.
        if(reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        reader.beginObject()
        var id: String? = null
        var clubCode: String? = null
        var clubName: String? = null
        var status: String? = null
        var from: String? = null
        var showInsertBtn: Boolean? = null
        // Each flag records that its key appeared, even with a null value; id has no flag because
        // it is required.
        var clubCode_set = false
        var clubName_set = false
        var status_set = false
        var from_set = false
        var showInsertBtn_set = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->  {
                    // A null value is skipped without clearing the local, so for a repeated key
                    // such as "ID":"7" followed by "ID":null the earlier "7" survives.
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
                        clubCode = reader.nextString()
                    }
                    clubCode_set = true
                }
                2 ->  {
                    if(reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    }
                    else {
                        clubName = reader.nextString()
                    }
                    clubName_set = true
                }
                3 ->  {
                    if(reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    }
                    else {
                        status = reader.nextString()
                    }
                    status_set = true
                }
                4 ->  {
                    if(reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    }
                    else {
                        from = reader.nextString()
                    }
                    from_set = true
                }
                5 ->  {
                    if(reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    }
                    else {
                        showInsertBtn = reader.nextBoolean()
                    }
                    showInsertBtn_set = true
                }
                -1 -> {
                    // selectName consumes nothing when the key is unknown, so the name and then
                    // its value must both be skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        var errorBuilder: StringBuilder? = null
        // appendNullableError records the property together with its JSON key ID, and the reader
        // path is appended below, for example "(at path $)" for a top-level object.
        if (id == null) {
            errorBuilder = errorBuilder.appendNullableError("id", "ID")
        }
        if (errorBuilder != null) {
            errorBuilder.append(" (at path ").append(reader.getPath()).append(')')
            throw JsonDataException(errorBuilder.toString())
        }
        var result = PersonalInfoClubInformationEntity(
                id = id!!, clubCode = null, clubName = null, status = null, from = null, showInsertBtn = null
        )
        // Because every default passed above is null, a missing key and an explicit null both end
        // as null; the flags only change the outcome if those defaults change.
        return result.copy(
                clubCode = if(clubCode_set) clubCode else result.clubCode,
                clubName = if(clubName_set) clubName else result.clubName,
                status = if(status_set) status else result.status,
                from = if(from_set) from else result.from,
                showInsertBtn = if(showInsertBtn_set) showInsertBtn else result.showInsertBtn
        )
    }

    override fun toJson(writer: JsonWriter, value: PersonalInfoClubInformationEntity?) {
        if(value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        // All six keys are written, and whether null values appear in the output depends on the
        // writer's serializeNulls setting.
        writer.name("ID")
        writer.value(value.id)
        writer.name("UNION_CODE")
        writer.value(value.clubCode)
        writer.name("UNION_NAME")
        writer.value(value.clubName)
        writer.name("status")
        writer.value(value.status)
        writer.name("from")
        writer.value(value.from)
        writer.name("showInsertBtn")
        writer.value(value.showInsertBtn)
        writer.endObject()
    }
}
