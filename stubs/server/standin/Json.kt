// Stand-in server: JSON through Moshi's untyped adapter (maps, lists, strings, doubles, booleans).
package standin

import com.squareup.moshi.Moshi

object Json {
    /**
     * Moshi's untyped adapter reads every JSON number as a Double, so handlers convert with
     * Number.toLong or toInt.
     */
    private val adapter = Moshi.Builder().build().adapter(Any::class.java).serializeNulls()
    fun parse(text: String): Any? = adapter.fromJson(text)
    fun write(value: Any?): String = adapter.toJson(value)
}

/** Today's Persian (Jalali) date as yyyy/MM/dd, for the envelope's shamsiDate. */
object Jalali {
    fun today(): String { val d = java.time.LocalDate.now(); return of(d.year, d.monthValue, d.dayOfMonth) }

    fun of(gy: Int, gm: Int, gd: Int): String {
        val gDays = intArrayOf(0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334)
        val gy2 = if (gm > 2) gy + 1 else gy
        var days = 355666 + 365 * gy + (gy2 + 3) / 4 - (gy2 + 99) / 100 + (gy2 + 399) / 400 + gd + gDays[gm - 1]
        var jy = -1595 + 33 * (days / 12053)
        days %= 12053
        jy += 4 * (days / 1461)
        days %= 1461
        if (days > 365) { jy += (days - 1) / 365; days = (days - 1) % 365 }
        val jm = if (days < 186) 1 + days / 31 else 7 + (days - 186) / 30
        val jd = 1 + if (days < 186) days % 31 else (days - 186) % 30
        return "%04d/%02d/%02d".format(jy, jm, jd)
    }
}
