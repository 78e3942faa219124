/*
 * Converts a JSON object with "fa" and "en" string keys to and from NewMessage. fromJson walks the
 * keys once, matching each against the options table and reading values with one shared string
 * adapter; toJson always writes both keys, fa first.
 */
package ir.calrovan.app.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NewMessageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NewMessage>() {

    /**
     * Positions here match the when branches in fromJson: 0 is fa, 1 is en.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("fa", "en")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "fa")

    override fun fromJson(reader: JsonReader): NewMessage {
        var fa: String? = null
        var en: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> fa = stringAdapter.fromJson(reader)
                1 -> en = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped with their values instead of failing the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the input leaves its field null; a repeated key keeps the last value
        // read.
        return NewMessage(fa, en)
    }

    override fun toJson(writer: JsonWriter, value: NewMessage?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fa")
        stringAdapter.toJson(writer, value.fa)
        writer.name("en")
        stringAdapter.toJson(writer, value.en)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NewMessage)"
}
