package log.core.api

import android.util.Log

/** The SVG reader's log (tag "Svg"). */
object Logger {
    fun debug(message: String) { Log.d("Svg", message) }
    fun warn(e: Throwable, message: String) { Log.w("Svg", message, e) }
    fun error(message: String) { Log.e("Svg", message) }
}
