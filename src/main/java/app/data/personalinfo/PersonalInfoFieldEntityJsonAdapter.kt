/*
 * Reads and writes a single PersonalInfoFieldEntity as a JSON object with upper-case keys. ID is
 * the only key whose absence or null fails parsing. FIELD, TYPE_ID and PARENT_ID become null when
 * missing or null. toJson always writes all four keys and puts null where a value is absent.
 */
package app.data.personalinfo

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.KotshiUtils.appendNullableError
import se.ansman.kotshi.NamedJsonAdapter

internal class PersonalInfoFieldEntityJsonAdapter() :
    NamedJsonAdapter<PersonalInfoFieldEntity>("KotshiJsonAdapter(PersonalInfoFieldEntity)") {

    /**
     * These are the JSON names, not the Kotlin property names. The index order must match the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "ID",
        "FIELD",
        "TYPE_ID",
        "PARENT_ID")

    /**
     * Returns null for a JSON null. Otherwise it reads one object and throws JsonDataException
     * when ID is missing or null.
     */
    override fun fromJson(reader: JsonReader): PersonalInfoFieldEntity? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<PersonalInfoFieldEntity>()

        reader.beginObject()
        var idValue: String? = null
        var fieldValue: String? = null
        var fieldSet = false
        var typeIdValue: String? = null
        var typeIdSet = false
        var parentIdValue: String? = null
        var parentIdSet = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null ID is consumed but leaves idValue null, so it is rejected the
                    // same way as a missing key.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        idValue = reader.nextString()
                    }
                }
                1 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        fieldValue = reader.nextString()
                    }
                    // fieldSet turns true even when the value was null. The built entity gets null
                    // either way.
                    fieldSet = true
                }
                2 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        typeIdValue = reader.nextString()
                    }
                    typeIdSet = true
                }
                3 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        parentIdValue = reader.nextString()
                    }
                    parentIdSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Errors are gathered into one builder, so the message can cover every missing property,
        // though only id is checked here.
        var errorBuilder: StringBuilder? = null
        if (idValue == null) {
            // The Kotshi helper records the Kotlin name "id" together with its JSON name "ID" in
            // the message.
            errorBuilder = errorBuilder.appendNullableError("id", "ID")
        }
        if (errorBuilder != null) {
            // reader.path shows where the failed object sat in the document, which helps trace the
            // bad entry inside a list.
            errorBuilder.append(" (at path ").append(reader.path).append(')')
            throw JsonDataException(errorBuilder.toString())
        }
        // The !! cannot fail, since a null idValue has already thrown above.
        return PersonalInfoFieldEntity(
            id = idValue!!,
            field = if (fieldSet) fieldValue else null,
            typeId = if (typeIdSet) typeIdValue else null,
            parentId = if (parentIdSet) parentIdValue else null
        )
    }

    /**
     * writer.value with a null String writes JSON null, so FIELD, TYPE_ID and PARENT_ID always
     * appear in the output.
     */
    override fun toJson(writer: JsonWriter, value: PersonalInfoFieldEntity?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("ID")
        writer.value(value.id)
        writer.name("FIELD")
        writer.value(value.field)
        writer.name("TYPE_ID")
        writer.value(value.typeId)
        writer.name("PARENT_ID")
        writer.value(value.parentId)
        writer.endObject()
    }
}
