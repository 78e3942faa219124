/*
 * Turns JSON into a ZaltevelDetailPublicResponse and writes one back out, field by field. Status,
 * code and shamsiDate are read directly; error goes through the adapter for ZaltevelError, and
 * data through one built for the type argument.
 */
package app.zaltevel.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import ir.calrovan.app.base.model.ZaltevelError
import java.lang.reflect.Type
import se.ansman.kotshi.NamedJsonAdapter

/**
 * JsonAdapter for [ZaltevelDetailPublicResponse].
 */
@Suppress("DEPRECATION_ERROR", "RedundantVisibilityModifier")
class ZaltevelDetailPublicResponseJsonAdapter<T>(moshi: Moshi, types: Array<Type>): NamedJsonAdapter<ZaltevelDetailPublicResponse<T>>("KotshiJsonAdapter(ZaltevelDetailPublicResponse)") {
    public val errorAdapter: JsonAdapter<ZaltevelError> = moshi.adapter(ZaltevelError::class.java)
    /**
     * Uses the first entry of types as the payload type, so types needs at least one entry.
     */
    public val dataAdapter: JsonAdapter<T> = moshi.adapter(types[0])
    /**
     * The order of these names gives the index that selectName returns, which the branches in
     * fromJson match on.
     */
    public val options: JsonReader.Options = JsonReader.Options.of("status", "code", "error", "shamsiDate", "data")

    override fun fromJson(reader: JsonReader): ZaltevelDetailPublicResponse<T>? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
        var status: String? = null
        var code: Int? = null
        var error: ZaltevelError? = null
        var shamsiDate: String? = null
        var data: T? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null is consumed and leaves the field null; anything else must be a
                // string.
                0 -> status = if (reader.peek() == JsonReader.Token.NULL) reader.skipValue().let { null }
                else reader.nextString()
                // nextInt fails if the value is not a whole number that fits an Int.
                1 -> code = if (reader.peek() == JsonReader.Token.NULL) reader.skipValue().let { null }
                else reader.nextInt()
                2 -> error = errorAdapter.fromJson(reader)
                3 -> shamsiDate = if (reader.peek() == JsonReader.Token.NULL) reader.skipValue().let { null }
                else reader.nextString()
                4 -> data = dataAdapter.fromJson(reader)

                else -> {
                    // Unknown keys are skipped with their values, so extra server fields do not
                    // break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing or null shamsiDate becomes "", matching the data class default.
        return ZaltevelDetailPublicResponse(
                status = status ,
                code = code ,
                error = error ,
                updated = shamsiDate ?: "" ,
                data = data 
              )
    }

    /**
     * Writes all five keys in a fixed order; status and code can be null values, and shamsiDate is
     * never null.
     */
    override fun toJson(writer: JsonWriter, value: ZaltevelDetailPublicResponse<T>?) {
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
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
