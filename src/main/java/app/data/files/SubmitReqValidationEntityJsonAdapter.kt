/*
 * Converts SubmitReqValidationEntity to and from a JSON object. fromJson reads each key into
 * locals with done flags, skipping unknown keys, then enforces the one required key before
 * building the entity; toJson writes the three keys in a fixed order.
 */
package app.data.files

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError

class SubmitReqValidationEntityJsonAdapter : NamedJsonAdapter<SubmitReqValidationEntity>("KotshiJsonAdapter(SubmitReqValidationEntity)") {
    /**
     * JSON names selected by [fromJson], in the order of the `when` branches below.
     */
    val options: JsonReader.Options = JsonReader.Options.of("shomare_parvande", "oldNumber", "tarikh_darkhast")

    override fun fromJson(reader: JsonReader): SubmitReqValidationEntity? {
        // A top-level JSON null yields a null entity instead of an error.
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()

        // 0 is only a placeholder; whether the key was seen is tracked by the done flag, which
        // decides the required-field check below.
        var _shomareParvande: Int = 0
        var _shomareParvande_done: Boolean = false
        var _oldNumber: Int? = null
        var _oldNumber_done: Boolean = false
        var _tarikhDarkhast: String? = null
        var _tarikhDarkhast_done: Boolean = false

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the key in options, or -1 for any other key.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
                0 -> {
                    // shomare_parvande
                    if (reader.peek() == JsonReader.Token.NULL) {
                        // An explicit null here is consumed but leaves the done flag false, so
                        // {"shomare_parvande": null} ends in the missing-field error, while a null
                        // repeated after an earlier number keeps that number.
                        reader.skipValue()
                        continue
                    }

                    _shomareParvande = reader.nextInt()
                    _shomareParvande_done = true
                }
                1 -> {
                    // oldNumber
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        _oldNumber = reader.nextInt()
                    }
                    // The flag is set even for null, so an absent key and a null value both give a
                    // null oldNumber.
                    _oldNumber_done = true
                }
                2 -> {
                    // tarikh_darkhast
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        _tarikhDarkhast = reader.nextString()
                    }
                    _tarikhDarkhast_done = true
                }
            }
        }
        reader.endObject()

        // shomare_parvande is required
        var errorBuilder: StringBuilder? = null
        // Only shomare_parvande is checked; missing optional keys never raise an error.
        if (!_shomareParvande_done) {
            errorBuilder = errorBuilder.appendNullableError("shomareParvande", "shomare_parvande")
        }
        if (errorBuilder != null) {
            errorBuilder.append(" (at path ").append(reader.path).append(')')
            throw JsonDataException(errorBuilder.toString())
        }

        val _result = SubmitReqValidationEntity(
            shomareParvande = _shomareParvande,
            oldNumber =
            if (_oldNumber_done) {
                _oldNumber
            } else {
                null
            },
            tarikhDarkhast =
            if (_tarikhDarkhast_done) {
                _tarikhDarkhast
            } else {
                null
            }
        )
        return _result
    }

    /**
     * A null entity is written as JSON null; otherwise all three keys are always emitted, with
     * null values passed to the writer's null handling.
     */
    override fun toJson(writer: JsonWriter, value: SubmitReqValidationEntity?) {
        if (value == null) {
            writer.nullValue()
            return
        }

        writer.beginObject()
        writer.name("shomare_parvande")
        writer.value(value.shomareParvande)
        writer.name("oldNumber")
        writer.value(value.oldNumber)
        writer.name("tarikh_darkhast")
        writer.value(value.tarikhDarkhast)
        writer.endObject()
    }
}
