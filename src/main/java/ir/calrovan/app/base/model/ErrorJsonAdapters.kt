/*
 * Hand-written Moshi adapters for the server's error body: a ZaltevelError holds a code and an
 * Error, whose payload is a Message of two string lists. Each nested part is read and written by
 * whatever adapter Moshi returns for its type. Every fromJson returns null for a JSON null and
 * matches names through JsonReader.Options. Unknown names are skipped with their values, and
 * fields can arrive in any order. Every toJson writes a JSON null for a null value and otherwise
 * writes the same names fromJson reads.
 */
package ir.calrovan.app.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

class ZaltevelErrorJsonAdapter(moshi: Moshi) : JsonAdapter<ZaltevelError>() {
    /**
     * Resolved once per adapter instance for the parameterized type Error<Message>.
     */
    private val errorAdapter: JsonAdapter<Error<Message>> =
        moshi.adapter(Types.newParameterizedType(Error::class.java, Message::class.java))
    /**
     * Index 0 is code and 1 is error. selectName gives -1 for any other name, and that name must
     * then be skipped before its value.
     */
    private val options = JsonReader.Options.of("code", "error")

    override fun fromJson(reader: JsonReader): ZaltevelError? {
        // A JSON null for the whole body yields a null ZaltevelError, not an object with null
        // fields.
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
        var code: Int? = null
        var error: Error<Message>? = null
        reader.beginObject()
        // A field missing from the object keeps null, so {"code":10} gives ZaltevelError(10,
        // null).
        while (reader.hasNext()) when (reader.selectName(options)) {
            // An explicit null code stays null. A value that is not an integer makes nextInt
            // throw.
            0 -> code = if (reader.peek() == JsonReader.Token.NULL) reader.nextNull() else reader.nextInt()
            1 -> error = errorAdapter.fromJson(reader)
            else -> { reader.skipName(); reader.skipValue() }
        }
        reader.endObject()
        return ZaltevelError(code, error)
    }

    override fun toJson(writer: JsonWriter, value: ZaltevelError?) {
        if (value == null) { writer.nullValue(); return }
        // Writes code first, then the error object through errorAdapter.
        writer.beginObject().name("code").value(value.code).name("error")
        errorAdapter.toJson(writer, value.error)
        writer.endObject()
    }
}

/**
 * types holds the type arguments of the Error being adapted, and only the first, the payload type,
 * is used.
 */
class ErrorJsonAdapter<T>(moshi: Moshi, types: Array<Type>) : JsonAdapter<Error<T>>() {
    /**
     * types must hold at least one element, or types[0] throws when the adapter is built.
     */
    private val payloadAdapter: JsonAdapter<T> = moshi.adapter(types[0])
    private val options = JsonReader.Options.of("payload")

    override fun fromJson(reader: JsonReader): Error<T>? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
        var payload: T? = null
        reader.beginObject()
        // Only payload is read: {"payload":{...},"x":1} ignores x, and {} gives Error(null).
        while (reader.hasNext()) when (reader.selectName(options)) {
            0 -> payload = payloadAdapter.fromJson(reader)
            else -> { reader.skipName(); reader.skipValue() }
        }
        reader.endObject()
        return Error(payload)
    }

    override fun toJson(writer: JsonWriter, value: Error<T>?) {
        if (value == null) { writer.nullValue(); return }
        writer.beginObject().name("payload")
        payloadAdapter.toJson(writer, value.payload)
        writer.endObject()
    }
}

class MessageJsonAdapter(moshi: Moshi) : JsonAdapter<Message>() {
    private val listAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java))
    /**
     * Index 0 is title and 1 is description; any other name is skipped with its value.
     */
    private val options = JsonReader.Options.of("title", "description")

    override fun fromJson(reader: JsonReader): Message? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
        var title: List<String>? = null
        var description: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) when (reader.selectName(options)) {
            0 -> title = listAdapter.fromJson(reader)
            1 -> description = listAdapter.fromJson(reader)
            else -> { reader.skipName(); reader.skipValue() }
        }
        reader.endObject()
        // A list that is absent or read as null becomes empty, so a Message never holds null
        // lists. For example, {"title":["Error"]} gives title ["Error"] and description [], whose
        // messages is ["Error"].
        return Message(title ?: emptyList(), description ?: emptyList())
    }

    override fun toJson(writer: JsonWriter, value: Message?) {
        if (value == null) { writer.nullValue(); return }
        // Both lists are always written, and empty ones are written as [].
        writer.beginObject().name("title")
        listAdapter.toJson(writer, value.title)
        writer.name("description")
        listAdapter.toJson(writer, value.description)
        writer.endObject()
    }
}
