/*
 * Reads and writes the governmental and private info entity as a flat JSON object of nine string
 * keys. fromJson matches each key by its index in options and keeps the string and an isSet flag
 * in locals. It builds the entity from those locals once the object ends. toJson writes the same
 * nine keys in the same order. Keys not in options are skipped.
 */
package app.data.personalinfo

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

class GovernmentalInfoEntityAdapter : NamedJsonAdapter<PersonalInfoGovernmentalAndPrivateInfoEntity>(
    "KotshiJsonAdapter(PersonalInfoGovernmentalAndPrivateInfoEntity)"
) {
    /**
     * selectName gives the index of a key in this list, so the entries and the when branches must
     * stay in the same order. For example, "treaty_type_id" is index 6 and fills treatyTypeId.
     */
    @JvmField
    val options: JsonReader.Options = JsonReader.Options.of(
        "org_name",
        "activity",
        "org_work_tell",
        "org_address",
        "org_post",
        "job_exp",
        "treaty_type_id",
        "gov_username",
        "gov_nationalCode"
    )
    /**
     * Returns null after consuming a JSON null; any token other than an object or a null fails at
     * beginObject.
     */
    override fun fromJson(reader: JsonReader): PersonalInfoGovernmentalAndPrivateInfoEntity? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        reader.beginObject()
        var __orgName_isSet = false
        var __activity_isSet = false
        var __orgWorkTell_isSet = false
        var __orgAddress_isSet = false
        var __orgPost_isSet = false
        var __jobExp_isSet = false
        var __treatyTypeId_isSet = false
        var __govUserName_isSet = false
        var __govNationalCode_isSet = false
        var __orgName_value: String? = null
        var __activity_value: String? = null
        var __orgWorkTell_value: String? = null
        var __orgAddress_value: String? = null
        var __orgPost_value: String? = null
        var __jobExp_value: String? = null
        var __treatyTypeId_value: String? = null
        var __govUserName_value: String? = null
        var __govNationalCode_value: String? = null
        // A JSON null is skipped and leaves the value as it was, but still marks the field as set
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key loses its whole value, nested objects and arrays included, so
                    // extra fields in the JSON do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // nextString reads a JSON number as its text, so 3 becomes "3"; a boolean,
                    // object or array throws. With repeated keys, the last non-null value is kept.
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else __orgName_value = reader.nextString()
                    __orgName_isSet = true
                }
                1 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else __activity_value = reader.nextString()
                    __activity_isSet = true
                }
                2 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else __orgWorkTell_value = reader.nextString()
                    __orgWorkTell_isSet = true
                }
                3 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else __orgAddress_value = reader.nextString()
                    __orgAddress_isSet = true
                }
                4 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else __orgPost_value = reader.nextString()
                    __orgPost_isSet = true
                }
                5 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else __jobExp_value = reader.nextString()
                    __jobExp_isSet = true
                }
                6 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else __treatyTypeId_value = reader.nextString()
                    __treatyTypeId_isSet = true
                }
                7 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else __govUserName_value = reader.nextString()
                    __govUserName_isSet = true
                }
                8 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else __govNationalCode_value = reader.nextString()
                    __govNationalCode_isSet = true
                }
            }
        }
        // endObject leaves the reader just past this object for the caller.
        reader.endObject()
        // Each value local starts as null, so an absent key and a JSON null both give null. For
        // example, {"org_name":"X"} gives orgName "X" and eight null fields. Arguments go by
        // position, in options order.
        val _result = PersonalInfoGovernmentalAndPrivateInfoEntity(
            if (__orgName_isSet) __orgName_value else null,
            if (__activity_isSet) __activity_value else null,
            if (__orgWorkTell_isSet) __orgWorkTell_value else null,
            if (__orgAddress_isSet) __orgAddress_value else null,
            if (__orgPost_isSet) __orgPost_value else null,
            if (__jobExp_isSet) __jobExp_value else null,
            if (__treatyTypeId_isSet) __treatyTypeId_value else null,
            if (__govUserName_isSet) __govUserName_value else null,
            if (__govNationalCode_isSet) __govNationalCode_value else null
        )
        return _result
    }
    /**
     * Writes a JSON null for a null model. Otherwise it writes one name-value pair per property in
     * options order, passing the nullable strings straight to the writer.
     */
    override fun toJson(writer: JsonWriter, model: PersonalInfoGovernmentalAndPrivateInfoEntity?) {
        if (model == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("org_name")
        writer.value(model.orgName)
        writer.name("activity")
        writer.value(model.activity)
        writer.name("org_work_tell")
        writer.value(model.orgWorkTell)
        writer.name("org_address")
        writer.value(model.orgAddress)
        writer.name("org_post")
        writer.value(model.orgPost)
        writer.name("job_exp")
        writer.value(model.jobExp)
        writer.name("treaty_type_id")
        writer.value(model.treatyTypeId)
        writer.name("gov_username")
        writer.value(model.govUserName)
        writer.name("gov_nationalCode")
        writer.value(model.govNationalCode)
        writer.endObject()
    }
}
