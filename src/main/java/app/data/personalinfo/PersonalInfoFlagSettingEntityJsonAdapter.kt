/*
 * Converts PersonalInfoFlagSettingEntity to and from JSON, reading six keys into four integer
 * counts and two booleans. The JSON names are long and differ from the Kotlin property names. The
 * options table and the name calls in toJson are the only places that tie the two together, and
 * both list the same six keys in the same order. Every property is optional: fromJson never
 * reports a missing key, and any key that is absent or null ends up as null in the entity.
 */
package app.data.personalinfo

import com.squareup.moshi.JsonReader
import se.ansman.kotshi.NamedJsonAdapter

/**
 * Takes no Moshi instance because every property is a primitive read and written directly on the
 * reader or writer.
 */
class PersonalInfoFlagSettingEntityJsonAdapter() : NamedJsonAdapter<PersonalInfoFlagSettingEntity>("KotshiJsonAdapter(PersonalInfoFlagSettingEntity)") {

    /**
     * Index i in this table maps to branch i in fromJson: entries 0 to 3 feed the four counts, and
     * 4 and 5 feed the two booleans.
     */
    val options = com.squareup.moshi.JsonReader.Options.of("countOfRequestInTheStreamForValidatorDesktop", "countOfRequestInValidatorOrUnionDesktop", "countOfRequestInValidatorDesktop", "countOfRequestWaitingForAcceptExpectingCorrectionsInValidatorDesktop", "messagesSentByValidator", "allMessagesSentByValidatorAndUnion")

    override fun fromJson(reader: com.squareup.moshi.JsonReader): PersonalInfoFlagSettingEntity? {
        // A top-level JSON null consumes the token and returns null instead of an entity.
        if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
            reader.nextNull<PersonalInfoFlagSettingEntity>()
            return null
        } else {
            reader.beginObject()
            // Each value starts as null, so a key that never appears leaves its property null.
            var streamRequestCount: Int? = null
            var streamRequestCountSet = false
            var validatorUnionRequestCount: Int? = null
            var validatorUnionRequestCountSet = false
            var validatorRequestCount: Int? = null
            var validatorRequestCountSet = false
            var waitingCorrectionRequestCount: Int? = null
            var waitingCorrectionRequestCountSet = false
            var messagesSentByValidator: Boolean? = null
            var messagesSentByValidatorSet = false
            var allMessagesSentByValidatorAndUnion: Boolean? = null
            var allMessagesSentByValidatorAndUnionSet = false
            while (reader.hasNext()) {
                when (reader.selectName(options)) {
                    0 -> {
                        if (reader.peek() != JsonReader.Token.NULL) {
                            // nextInt throws JsonDataException for a number that does not fit an
                            // Int exactly, such as 2.5, and Moshi also accepts a quoted whole
                            // number here.
                            streamRequestCount = reader.nextInt()
                        } else {
                            reader.skipValue()
                        }
                        // The flag is raised for null and non-null values alike, so it only
                        // records that the key appeared.
                        streamRequestCountSet = true
                    }
                    1 -> {
                        if (reader.peek() != JsonReader.Token.NULL) {
                            validatorUnionRequestCount = reader.nextInt()
                        } else {
                            reader.skipValue()
                        }
                        validatorUnionRequestCountSet = true
                    }
                    2 -> {
                        if (reader.peek() != JsonReader.Token.NULL) {
                            validatorRequestCount = reader.nextInt()
                        } else {
                            reader.skipValue()
                        }
                        validatorRequestCountSet = true
                    }
                    3 -> {
                        if (reader.peek() != JsonReader.Token.NULL) {
                            waitingCorrectionRequestCount = reader.nextInt()
                        } else {
                            reader.skipValue()
                        }
                        waitingCorrectionRequestCountSet = true
                    }
                    4 -> {
                        if (reader.peek() != JsonReader.Token.NULL) {
                            messagesSentByValidator = reader.nextBoolean()
                        } else {
                            reader.skipValue()
                        }
                        messagesSentByValidatorSet = true
                    }
                    5 -> {
                        if (reader.peek() != JsonReader.Token.NULL) {
                            allMessagesSentByValidatorAndUnion = reader.nextBoolean()
                        } else {
                            reader.skipValue()
                        }
                        allMessagesSentByValidatorAndUnionSet = true
                    }

                    -1 -> {
                        // Unknown name, skip it.
                        reader.skipName()
                        // skipValue discards the whole value of an unrecognised key, including
                        // nested objects or arrays, so extra fields in the payload do not break
                        // parsing.
                        reader.skipValue()
                    }
                }
            }
            reader.endObject()

            // Each argument falls back to null when its flag is false, and an explicit null also
            // yields null, so absent and null keys give the same result. Example:
            // {"countOfRequestInValidatorDesktop":3,"messagesSentByValidator":null,"extra":1}
            // gives validatorRequestCount 3 and every other property null.
            return PersonalInfoFlagSettingEntity(
                    streamRequestCount = if (streamRequestCountSet) streamRequestCount else null,
                    validatorUnionRequestCount = if (validatorUnionRequestCountSet) validatorUnionRequestCount else null,
                    validatorRequestCount = if (validatorRequestCountSet) validatorRequestCount else null,
                    waitingCorrectionRequestCount = if (waitingCorrectionRequestCountSet) waitingCorrectionRequestCount else null,
                    messagesSentByValidator = if (messagesSentByValidatorSet) messagesSentByValidator else null,
                    allMessagesSentByValidatorAndUnion = if (allMessagesSentByValidatorAndUnionSet) allMessagesSentByValidatorAndUnion else null)
        }
    }

    /**
     * Writes all six keys under their long JSON names in table order; null properties go through
     * writer.value, so whether they appear in the output follows the writer's serializeNulls
     * setting.
     */
    override fun toJson(writer: com.squareup.moshi.JsonWriter, value: PersonalInfoFlagSettingEntity?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("countOfRequestInTheStreamForValidatorDesktop")
        writer.value(value.streamRequestCount)
        writer.name("countOfRequestInValidatorOrUnionDesktop")
        writer.value(value.validatorUnionRequestCount)
        writer.name("countOfRequestInValidatorDesktop")
        writer.value(value.validatorRequestCount)
        writer.name("countOfRequestWaitingForAcceptExpectingCorrectionsInValidatorDesktop")
        writer.value(value.waitingCorrectionRequestCount)
        writer.name("messagesSentByValidator")
        writer.value(value.messagesSentByValidator)
        writer.name("allMessagesSentByValidatorAndUnion")
        writer.value(value.allMessagesSentByValidatorAndUnion)
        writer.endObject()
    }
}
