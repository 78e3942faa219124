/*
 * Reads and writes the free-job information entity as a JSON object with sixteen string keys.
 * fromJson walks the object once and matches each key against options by index. It stores the
 * string in a local value and marks that field as set. After the object closes, the locals are
 * passed by position to the entity constructor. toJson writes the same sixteen keys in the same
 * order, so a model written here reads back into the same field values. Keys not in options are
 * skipped, both name and value.
 */
package app.data.personalinfo

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

class FreeJobInformationEntityAdapter : NamedJsonAdapter<PersonalInfoFreeJobInformationEntity>(
    "KotshiJsonAdapter(PersonalInfoFreeJobInformationEntity)"
) {
    /**
     * This list is built once per adapter and reused. selectName returns the position of a key in
     * this list, so its order must stay in step with the when branches in fromJson. Each key must
     * match the JSON exactly, including spellings such as guil_name and exprience, which toJson
     * also writes.
     */
    @JvmField
    val options: JsonReader.Options = JsonReader.Options.of(
        "free_username",
        "free_nationalCode",
        "subjectName",
        "guil_name",
        "exprience",
        "work_post",
        "work_cost",
        "work_place",
        "bank_name",
        "money_avg",
        "work_tell",
        "property_meter",
        "property_cost",
        "business_license_id",
        "property_state_id",
        "secondBankAccountNumber"
    )
    /**
     * Expects the reader to be at an object or a JSON null; any other token fails at beginObject.
     */
    override fun fromJson(reader: JsonReader): PersonalInfoFreeJobInformationEntity? {
        if (reader.peek() == JsonReader.Token.NULL) {
            // nextNull consumes the null token so the enclosing reader stays in step, and the
            // adapter returns null rather than an empty entity.
            return reader.nextNull()
        }
        reader.beginObject()
        // Each key has an isSet flag and a value local. Both start empty, so a key missing from
        // the JSON ends up as null in the entity.
        var __freeUserName_isSet = false
        var __freeNationalCode_isSet = false
        var __subjectName_isSet = false
        var __guildName_isSet = false
        var __experience_isSet = false
        var __workPost_isSet = false
        var __workCost_isSet = false
        var __workPlace_isSet = false
        var __bankName_isSet = false
        var __moneyAvg_isSet = false
        var __workTell_isSet = false
        var __propertyMeter_isSet = false
        var __propertyCost_isSet = false
        var __businessLicenseId_isSet = false
        var __propertyStateId_isSet = false
        var __secondBankAccountNumber_isSet = false
        var __freeUserName_value: String? = null
        var __freeNationalCode_value: String? = null
        var __subjectName_value: String? = null
        var __guildName_value: String? = null
        var __experience_value: String? = null
        var __workPost_value: String? = null
        var __workCost_value: String? = null
        var __workPlace_value: String? = null
        var __bankName_value: String? = null
        var __moneyAvg_value: String? = null
        var __workTell_value: String? = null
        var __propertyMeter_value: String? = null
        var __propertyCost_value: String? = null
        var __businessLicenseId_value: String? = null
        var __propertyStateId_value: String? = null
        var __secondBankAccountNumber_value: String? = null
        // A JSON null is skipped and leaves the value as it was, but still marks the field as set
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A key not in options has its name and its whole value skipped, so nested
                    // objects or arrays under unknown keys are passed over without error.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // nextString also accepts a JSON number and returns its text, so 12 becomes
                    // "12"; a boolean, object or array here makes it throw. With a repeated key
                    // the later value wins, but a later null keeps the earlier one:
                    // "work_cost":"5" followed by "work_cost":null leaves "5".
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else __freeUserName_value = reader.nextString()
                    __freeUserName_isSet = true
                }
                1 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else __freeNationalCode_value = reader.nextString()
                    __freeNationalCode_isSet = true
                }
                2 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else __subjectName_value = reader.nextString()
                    __subjectName_isSet = true
                }
                3 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else __guildName_value = reader.nextString()
                    __guildName_isSet = true
                }
                4 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else __experience_value = reader.nextString()
                    __experience_isSet = true
                }
                5 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else __workPost_value = reader.nextString()
                    __workPost_isSet = true
                }
                6 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else __workCost_value = reader.nextString()
                    __workCost_isSet = true
                }
                7 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else __workPlace_value = reader.nextString()
                    __workPlace_isSet = true
                }
                8 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else __bankName_value = reader.nextString()
                    __bankName_isSet = true
                }
                9 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else __moneyAvg_value = reader.nextString()
                    __moneyAvg_isSet = true
                }
                10 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else __workTell_value = reader.nextString()
                    __workTell_isSet = true
                }
                11 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else __propertyMeter_value = reader.nextString()
                    __propertyMeter_isSet = true
                }
                12 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else __propertyCost_value = reader.nextString()
                    __propertyCost_isSet = true
                }
                13 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else __businessLicenseId_value = reader.nextString()
                    __businessLicenseId_isSet = true
                }
                14 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else __propertyStateId_value = reader.nextString()
                    __propertyStateId_isSet = true
                }
                15 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else __secondBankAccountNumber_value = reader.nextString()
                    __secondBankAccountNumber_isSet = true
                }
            }
        }
        // Closes the object so the reader is left just after it, ready for the caller's next
        // token.
        reader.endObject()
        // Every value local starts as null, so an absent key and a JSON null both give null here.
        // For example, {"bank_name":null,"work_cost":"5"} gives bankName null, workCost "5" and
        // every other field null. Arguments are passed by position, in the same order as options.
        val _result = PersonalInfoFreeJobInformationEntity(
            if (__freeUserName_isSet) __freeUserName_value else null,
            if (__freeNationalCode_isSet) __freeNationalCode_value else null,
            if (__subjectName_isSet) __subjectName_value else null,
            if (__guildName_isSet) __guildName_value else null,
            if (__experience_isSet) __experience_value else null,
            if (__workPost_isSet) __workPost_value else null,
            if (__workCost_isSet) __workCost_value else null,
            if (__workPlace_isSet) __workPlace_value else null,
            if (__bankName_isSet) __bankName_value else null,
            if (__moneyAvg_isSet) __moneyAvg_value else null,
            if (__workTell_isSet) __workTell_value else null,
            if (__propertyMeter_isSet) __propertyMeter_value else null,
            if (__propertyCost_isSet) __propertyCost_value else null,
            if (__businessLicenseId_isSet) __businessLicenseId_value else null,
            if (__propertyStateId_isSet) __propertyStateId_value else null,
            if (__secondBankAccountNumber_isSet) __secondBankAccountNumber_value else null
        )
        return _result
    }
    /**
     * A null model is written as a JSON null. Otherwise each property is passed to the writer
     * under its key, in options order, null ones included.
     */
    override fun toJson(writer: JsonWriter, model: PersonalInfoFreeJobInformationEntity?) {
        if (model == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("free_username")
        // writer.value takes the nullable string directly, so a null property goes out as a JSON
        // null under the writer's own null handling.
        writer.value(model.freeUserName)
        writer.name("free_nationalCode")
        writer.value(model.freeNationalCode)
        writer.name("subjectName")
        writer.value(model.subjectName)
        writer.name("guil_name")
        writer.value(model.guildName)
        writer.name("exprience")
        writer.value(model.experience)
        writer.name("work_post")
        writer.value(model.workPost)
        writer.name("work_cost")
        writer.value(model.workCost)
        writer.name("work_place")
        writer.value(model.workPlace)
        writer.name("bank_name")
        writer.value(model.bankName)
        writer.name("money_avg")
        writer.value(model.moneyAvg)
        writer.name("work_tell")
        writer.value(model.workTell)
        writer.name("property_meter")
        writer.value(model.propertyMeter)
        writer.name("property_cost")
        writer.value(model.propertyCost)
        writer.name("business_license_id")
        writer.value(model.businessLicenseId)
        writer.name("property_state_id")
        writer.value(model.propertyStateId)
        writer.name("secondBankAccountNumber")
        writer.value(model.secondBankAccountNumber)
        writer.endObject()
    }
}
