/*
 * Reads and writes the top-level personal info model, a JSON object of nine keys whose values are
 * nested objects or lists. An adapter for each nested type is obtained from the supplied Moshi
 * once, when this adapter is built. fromJson and toJson hand each value to its matching adapter.
 * fromJson records each value with an isSet flag and builds the model by position after the object
 * ends. toJson writes all nine keys in options order.
 */
package app.data.personalinfo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import se.ansman.kotshi.NamedJsonAdapter

/**
 * The Moshi instance is used only during construction, to look up the nested adapters below; it is
 * not kept.
 */
class PersonalInfoModelAdapter(moshi: Moshi) : NamedJsonAdapter<PersonalInfoModel>(
    "KotshiJsonAdapter(PersonalInfoModel)"
) {
    /**
     * Types.newParameterizedType builds the List<PersonalInfoFieldEntity> type, so Moshi returns a
     * typed list adapter rather than one for a raw List.
     */
    @JvmField
    val fieldsAdapter: JsonAdapter<List<PersonalInfoFieldEntity>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                PersonalInfoFieldEntity::class.java
            )
        )
    @JvmField
    val userInformationAdapter: JsonAdapter<PersonalInfoUserInformationEntity> =
        moshi.adapter(PersonalInfoUserInformationEntity::class.java)
    @JvmField
    val freeJobInformationAdapter: JsonAdapter<PersonalInfoFreeJobInformationEntity> =
        moshi.adapter(PersonalInfoFreeJobInformationEntity::class.java)
    @JvmField
    val governmentalAndPrivateInfoAdapter: JsonAdapter<PersonalInfoGovernmentalAndPrivateInfoEntity> =
        moshi.adapter(PersonalInfoGovernmentalAndPrivateInfoEntity::class.java)
    @JvmField
    val secondJobAdapter: JsonAdapter<PersonalInfoSecondJobEntity> =
        moshi.adapter(PersonalInfoSecondJobEntity::class.java)
    @JvmField
    val clubInformationAdapter: JsonAdapter<List<PersonalInfoClubInformationEntity>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                PersonalInfoClubInformationEntity::class.java
            )
        )
    @JvmField
    val flagSettingAdapter: JsonAdapter<PersonalInfoFlagSettingEntity> =
        moshi.adapter(PersonalInfoFlagSettingEntity::class.java)
    @JvmField
    val listOfMessagesSentByValidatorAdapter: JsonAdapter<List<MessageModel>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                MessageModel::class.java
            )
        )
    /**
     * Because the element type is Any, Moshi decodes each entry into plain values such as maps,
     * lists, strings, numbers as doubles and booleans, with no typed model.
     */
    @JvmField
    val listOfAllMessagesSentByValidatorAndUnionAdapter: JsonAdapter<List<Any>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Any::class.java
            )
        )
    /**
     * The indexes in this list drive the when branches in fromJson. Some keys differ from the
     * property names: "flagSetting" fills __flagSettings_value. The two message-list keys start
     * with a capital L, which must match the JSON exactly.
     */
    @JvmField
    val options: JsonReader.Options = JsonReader.Options.of(
        "fields",
        "userInformation",
        "freeJobInformation",
        "governmentalAndPrivateInfo",
        "secondJob",
        "clubInformation",
        "flagSetting",
        "ListOfMessagesSentByValidator",
        "ListOfAllMessagesSentByValidatorAndUnion"
    )

    /**
     * Expects an object or a JSON null; a null gives null after its token is consumed.
     */
    override fun fromJson(reader: JsonReader): PersonalInfoModel? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        reader.beginObject()
        var __fields_isSet = false
        var __userInformation_isSet = false
        var __freeJobInformation_isSet = false
        var __governmentalAndPrivateInfo_isSet = false
        var __secondJob_isSet = false
        var __clubInformation_isSet = false
        var __flagSettings_isSet = false
        var __messagesSentByValidator_isSet = false
        var __allMessageSentByValidatorAndUnion_isSet = false
        var __fields_value: List<PersonalInfoFieldEntity>? = null
        var __userInformation_value: PersonalInfoUserInformationEntity? =
            null
        var __freeJobInformation_value: PersonalInfoFreeJobInformationEntity? =
            null
        var __governmentalAndPrivateInfo_value: PersonalInfoGovernmentalAndPrivateInfoEntity? =
            null
        var __secondJob_value: PersonalInfoSecondJobEntity? = null
        var __clubInformation_value: List<PersonalInfoClubInformationEntity>? =
            null
        var __flagSettings_value: PersonalInfoFlagSettingEntity? = null
        var __messagesSentByValidator_value: List<MessageModel>? =
            null
        var __allMessageSentByValidatorAndUnion_value: List<Any>? =
            null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key has its name and its value skipped, however deeply nested
                    // that value is.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Unlike the string adapters, this one hands a JSON null under a known key to
                    // the nested adapter instead of skipping it here. The stored value is whatever
                    // that adapter returns for null.
                    __fields_value = fieldsAdapter.fromJson(reader)
                    __fields_isSet = true
                }
                1 -> {
                    __userInformation_value = userInformationAdapter.fromJson(reader)
                    __userInformation_isSet = true
                }
                2 -> {
                    __freeJobInformation_value = freeJobInformationAdapter.fromJson(reader)
                    __freeJobInformation_isSet = true
                }
                3 -> {
                    __governmentalAndPrivateInfo_value = governmentalAndPrivateInfoAdapter.fromJson(
                        reader
                    )
                    __governmentalAndPrivateInfo_isSet = true
                }
                4 -> {
                    __secondJob_value = secondJobAdapter.fromJson(reader)
                    __secondJob_isSet = true
                }
                5 -> {
                    __clubInformation_value = clubInformationAdapter.fromJson(reader)
                    __clubInformation_isSet = true
                }
                6 -> {
                    __flagSettings_value = flagSettingAdapter.fromJson(reader)
                    __flagSettings_isSet = true
                }
                7 -> {
                    __messagesSentByValidator_value =
                        listOfMessagesSentByValidatorAdapter.fromJson(reader)
                    __messagesSentByValidator_isSet = true
                }
                8 -> {
                    __allMessageSentByValidatorAndUnion_value =
                        listOfAllMessagesSentByValidatorAndUnionAdapter.fromJson(reader)
                    __allMessageSentByValidatorAndUnion_isSet = true
                }
            }
        }
        reader.endObject()
        // Every value local starts as null, so an absent key gives null. For
        // {"flagSetting":{...},"extra":[1]}, only flagSetting is decoded; extra is skipped and the
        // other eight properties are null. Arguments are positional, in options order.
        val _result = PersonalInfoModel(
            if (__fields_isSet) __fields_value else null,
            if (__userInformation_isSet) __userInformation_value
            else null,
            if (__freeJobInformation_isSet) __freeJobInformation_value
            else null,
            if (__governmentalAndPrivateInfo_isSet) __governmentalAndPrivateInfo_value
            else null,
            if (__secondJob_isSet) __secondJob_value else null,
            if (__clubInformation_isSet) __clubInformation_value
            else null,
            if (__flagSettings_isSet) __flagSettings_value else null,
            if (__messagesSentByValidator_isSet) __messagesSentByValidator_value
            else null,
            if (__allMessageSentByValidatorAndUnion_isSet) __allMessageSentByValidatorAndUnion_value
            else null
        )
        return _result
    }

    /**
     * A null model becomes a JSON null. Otherwise each of the nine properties is written under its
     * key through its own nested adapter, even when the property is null, so the output keys
     * mirror options.
     */
    override fun toJson(writer: JsonWriter, model: PersonalInfoModel?) {
        if (model == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("fields")
        fieldsAdapter.toJson(writer, model.fields)
        writer.name("userInformation")
        userInformationAdapter.toJson(writer, model.userInformation)
        writer.name("freeJobInformation")
        freeJobInformationAdapter.toJson(writer, model.freeJobInformation)
        writer.name("governmentalAndPrivateInfo")
        governmentalAndPrivateInfoAdapter.toJson(writer, model.governmentalAndPrivateInfo)
        writer.name("secondJob")
        secondJobAdapter.toJson(writer, model.secondJob)
        writer.name("clubInformation")
        clubInformationAdapter.toJson(writer, model.clubInformation)
        writer.name("flagSetting")
        flagSettingAdapter.toJson(writer, model.flagSetting)
        writer.name("ListOfMessagesSentByValidator")
        // The messagesSentByValidator property goes out under "ListOfMessagesSentByValidator", the
        // same key fromJson reads it back from.
        listOfMessagesSentByValidatorAdapter.toJson(writer, model.messagesSentByValidator)
        writer.name("ListOfAllMessagesSentByValidatorAndUnion")
        listOfAllMessagesSentByValidatorAndUnionAdapter.toJson(
            writer,
            model.allMessagesSentByValidatorAndUnion
        )
        writer.endObject()
    }
}
