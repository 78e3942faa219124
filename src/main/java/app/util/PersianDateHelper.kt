package app.util

import persian.calendar.PersianDate

/** Persian dates for the screens (AppComponent's app.core.util.UiHelper): compact yyyyMMdd, shown as yyyy/MM/dd. */
class PersianDateHelper {
    fun getCurrentDate(): String = PersianDate(System.currentTimeMillis()).let {
        "%04d%02d%02d".format(it.year, it.month + 1, it.day)
    }

    fun toSlashDate(date: String?): String? {
        val digits = date?.filter { it.isDigit() } ?: return null
        return if (digits.length >= 8) "${digits.substring(0, 4)}/${digits.substring(4, 6)}/${digits.substring(6, 8)}" else date
    }
}
