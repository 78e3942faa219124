/*
 * Reads and writes TellInfoEntity, whose tel and name are constructor parameters and whose id and
 * tellId are mutable body properties. fromJson builds the object through the cached synthetic
 * default-arguments constructor with a mask for tel and name. It then assigns id and tellId
 * afterwards, only when the input contained them, so absent keys keep the class's initial values
 * of 0.
 */
package ir.calrovan.app.data.data.cylania

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class TellInfoEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TellInfoEntity>() {

    private val options: Options = Options.of("tel", "name", "id", "tellId")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "tel")

    /**
     * Non-null int adapter for id, while integerAdapter below allows null for tellId.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "id")

    private val integerAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "tellId")

    @Volatile
    private var constructorRef: Constructor<TellInfoEntity>? = null

    override fun fromJson(reader: JsonReader): TellInfoEntity {
        var tel: String? = null
        var name: String? = null
        var id: Int? = null
        var tellId: Int? = null
        // Needed because null is a legal tellId; without this flag an explicit null could not be
        // told apart from a missing key.
        var tellIdSet = false
        // Bit 0 is tel and bit 1 is name; a bit left set makes the constructor use that
        // parameter's null default.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    tel = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                // A null id is rejected with the JSON path, since the id property is a non-null
                // Int.
                2 -> id = intAdapter.fromJson(reader)
                    ?: throw JsonDataException(
                        String.format("Non-null value '%s' was null at %s", "id", reader.path)
                    )
                3 -> {
                    tellId = integerAdapter.fromJson(reader)
                    tellIdSet = true
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        val localConstructor = constructorRef ?: TellInfoEntity::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            Integer.TYPE,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).apply { constructorRef = this }
        val instance: TellInfoEntity = localConstructor.newInstance(tel, name, mask0, null)
        id?.let { instance.id = it }
        // Example: {"tellId": null} sets tellId to null, while omitting the key leaves it at 0.
        if (tellIdSet) {
            instance.tellId = tellId
        }
        return instance
    }

    override fun toJson(writer: JsonWriter, value: TellInfoEntity?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tel"); stringAdapter.toJson(writer, value.tel)
        writer.name("name"); stringAdapter.toJson(writer, value.name)
        writer.name("id"); intAdapter.toJson(writer, value.id)
        writer.name("tellId"); integerAdapter.toJson(writer, value.tellId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TellInfoEntity)"
}
