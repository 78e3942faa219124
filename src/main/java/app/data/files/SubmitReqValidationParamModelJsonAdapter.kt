/*
 * Converts SubmitReqValidationParamModel to and from a JSON object with the keys id, kanon_id,
 * phone, income and repay, the kanon_id key filling clubId. Unlike the entity adapter, no key is
 * required: fromJson reads known keys into locals with done flags, skips unknown ones, and builds
 * the model from whatever was found, while toJson always writes all five keys.
 */
package app.data.files

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

class SubmitReqValidationParamModelJsonAdapter : NamedJsonAdapter<SubmitReqValidationParamModel>("KotshiJsonAdapter(SubmitReqValidationParamModel)") {
    /**
     * JSON names selected by [fromJson], in the order of the `when` branches below.
     */
    val options: JsonReader.Options = JsonReader.Options.of("id", "kanon_id", "phone", "income", "repay")

    override fun fromJson(reader: JsonReader): SubmitReqValidationParamModel? {
        // A JSON null instead of an object gives a null model.
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()

        var _id: String? = null
        var _id_done: Boolean = false
        var _clubId: Long? = null
        var _clubId_done: Boolean = false
        var _phone: Long? = null
        var _phone_done: Boolean = false
        var _income: Long? = null
        var _income_done: Boolean = false
        var _repay: Long? = null
        var _repay_done: Boolean = false

        reader.beginObject()
        while (reader.hasNext()) {
            // Each branch index matches a position in options, so reordering that list without the
            // branches would send values to the wrong fields.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys have their name and whole value skipped, so nested values there
                    // do not break the loop.
                    reader.skipValue()
                    continue
                }
                0 -> {
                    // id
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        // nextString also accepts a number token and returns its text, so an id
                        // sent as 42 becomes "42".
                        _id = reader.nextString()
                    }
                    _id_done = true
                }
                1 -> {
                    // kanon_id
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        // nextLong also parses a quoted numeric string, so "7" gives 7; a
                        // non-numeric value throws.
                        _clubId = reader.nextLong()
                    }
                    _clubId_done = true
                }
                2 -> {
                    // phone
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        _phone = reader.nextLong()
                    }
                    _phone_done = true
                }
                3 -> {
                    // income
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        _income = reader.nextLong()
                    }
                    _income_done = true
                }
                4 -> {
                    // repay
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        _repay = reader.nextLong()
                    }
                    _repay_done = true
                }
            }
        }
        reader.endObject()

        // An empty object {} yields a model with all five fields null; a key present with null
        // also leaves its field null, and a repeated key keeps its last value.
        val _result = SubmitReqValidationParamModel(
            id =
            if (_id_done) {
                _id
            } else {
                null
            },
            clubId =
            if (_clubId_done) {
                _clubId
            } else {
                null
            },
            phone =
            if (_phone_done) {
                _phone
            } else {
                null
            },
            income =
            if (_income_done) {
                _income
            } else {
                null
            },
            repay =
            if (_repay_done) {
                _repay
            } else {
                null
            }
        )
        return _result
    }

    /**
     * A null model is written as JSON null; otherwise every key is emitted in the same order as
     * options, with null fields going through the writer's null handling.
     */
    override fun toJson(writer: JsonWriter, value: SubmitReqValidationParamModel?) {
        if (value == null) {
            writer.nullValue()
            return
        }

        writer.beginObject()
        writer.name("id")
        writer.value(value.id)
        writer.name("kanon_id")
        writer.value(value.clubId)
        writer.name("phone")
        writer.value(value.phone)
        writer.name("income")
        writer.value(value.income)
        writer.name("repay")
        writer.value(value.repay)
        writer.endObject()
    }
}
