/*
 * Reads and writes CylaniaInfoEntity as a JSON object with six keys. fromJson collects each known
 * key into a local, then builds the entity through Kotlin's synthetic default-arguments
 * constructor, found by reflection once and cached. It passes a bit mask that says which
 * parameters should take their declared default; only tels has a default, so only its bit is ever
 * cleared. toJson writes every property back under its JSON name.
 */
package ir.calrovan.app.data.data.cylania

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class CylaniaInfoEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CylaniaInfoEntity>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "address", "id", "province", "province_id", "team_name", "tels"
    )

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "address")

    private val intAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    private val tellsAdapter: JsonAdapter<List<TellInfoEntity>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, TellInfoEntity::class.java),
        emptySet(),
        "tels"
    )

    /**
     * Cached synthetic constructor; concurrent first calls may each look it up and store it, and
     * every lookup yields the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<CylaniaInfoEntity>? = null

    override fun fromJson(reader: JsonReader): CylaniaInfoEntity {
        var address: String? = null
        var id: Int? = null
        var province: String? = null
        var provinceId: Int? = null
        var teamName: String? = null
        var tels: List<TellInfoEntity>? = null
        // All bits set means every defaulted parameter uses its default unless a branch below
        // clears its bit.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> address = stringAdapter.fromJson(reader)
                1 -> id = intAdapter.fromJson(reader)
                2 -> province = stringAdapter.fromJson(reader)
                3 -> provinceId = intAdapter.fromJson(reader)
                4 -> teamName = stringAdapter.fromJson(reader)
                5 -> {
                    tels = tellsAdapter.fromJson(reader)
                    // Clears bit 5 (value 32), the sixth parameter tels: -1 and 0xffffffdf gives
                    // 0xffffffdf, so the list read here, even an explicit null, is used instead of
                    // the default.
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The parameter types are the six properties in declaration order, then the int mask, then
        // the marker type that selects the synthetic constructor; they must match the data class
        // exactly or the lookup fails.
        val localConstructor = constructorRef ?: CylaniaInfoEntity::class.java.getDeclaredConstructor(
            String::class.java,
            Int::class.javaObjectType,
            String::class.java,
            Int::class.javaObjectType,
            String::class.java,
            List::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).apply { constructorRef = this }
        return localConstructor.newInstance(
            address, id, province, provinceId, teamName, tels,
            mask0, null
        )
    }

    override fun toJson(writer: JsonWriter, value: CylaniaInfoEntity?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("address"); stringAdapter.toJson(writer, value.address)
        writer.name("id"); intAdapter.toJson(writer, value.id)
        writer.name("province"); stringAdapter.toJson(writer, value.province)
        writer.name("province_id"); intAdapter.toJson(writer, value.provinceId)
        writer.name("team_name"); stringAdapter.toJson(writer, value.teamName)
        writer.name("tels"); tellsAdapter.toJson(writer, value.tels)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CylaniaInfoEntity)"
}
