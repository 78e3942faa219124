/*
 * Reads and writes ZaltevelPublicResponse the same way as the detail adapter, without the data
 * field. Status, code and shamsiDate are read directly, and error goes through the ZaltevelError
 * adapter.
 */
package app.zaltevel.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import ir.calrovan.app.base.model.ZaltevelError
import se.ansman.kotshi.NamedJsonAdapter

/**
 * JsonAdapter for [ZaltevelPublicResponse].
 */
@Suppress("DEPRECATION_ERROR", "RedundantVisibilityModifier")
class ZaltevelPublicResponseJsonAdapter(moshi: Moshi): NamedJsonAdapter<ZaltevelPublicResponse>("KotshiJsonAdapter(ZaltevelPublicResponse)") {
    public val errorAdapter: JsonAdapter<ZaltevelError> = moshi.adapter(ZaltevelError::class.java)
    /**
     * selectName returns the position of a matched name in this list, and fromJson's branches are
     * keyed to that order.
     */
    public val options: JsonReader.Options = JsonReader.Options.of("status", "code", "error", "shamsiDate")

    override fun fromJson(reader: JsonReader): ZaltevelPublicResponse? {
        // A top-level JSON null returns null before any object is opened.
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
        var status: String? = null
        var code: Int? = null
        var error: ZaltevelError? = null
        var shamsiDate: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null value is skipped, so status stays null; other values must be strings.
                0 -> status = if (reader.peek() == JsonReader.Token.NULL) reader.skipValue().let { null }
                else reader.nextString()
                // nextInt rejects fractions and values outside the Int range.
                1 -> code = if (reader.peek() == JsonReader.Token.NULL) reader.skipValue().let { null }
                else reader.nextInt()
                2 -> error = errorAdapter.fromJson(reader)
                3 -> shamsiDate = if (reader.peek() == JsonReader.Token.NULL) reader.skipValue().let { null }
                else reader.nextString()

                else -> {
                    // Any other key is dropped along with its value, whatever its type.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent or null shamsiDate becomes "", so updated is never null.
        return ZaltevelPublicResponse(
                status = status ,
                code = code ,
                error = error ,
                updated = shamsiDate ?: "" 
              )
    }

    /**
     * A null response writes a JSON null; otherwise it writes all four keys in a fixed order.
     */
    override fun toJson(writer: JsonWriter, value: ZaltevelPublicResponse?) {
        if (value == null) {
            writer.nullValue()
            return
        }

        writer.beginObject()
        writer.name("status")
        writer.value(value.status)
        writer.name("code")
        writer.value(value.code)
        writer.name("error")
        errorAdapter.toJson(writer, value.error)
        writer.name("shamsiDate")
        writer.value(value.updated)
        writer.endObject()
    }
}
