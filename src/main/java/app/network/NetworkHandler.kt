package app.network

import android.content.Context
import android.net.ConnectivityManager

/** Connectivity check of the repositories (AppComponent's NetworkHelper). */
class NetworkHandler(private val context: Context) {

    fun isNetworkAvailable(): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        @Suppress("DEPRECATION") // activeNetworkInfo: the call that serves minSdk 21
        return manager.activeNetworkInfo?.isConnected == true
    }

    fun isConnected(): Boolean = isNetworkAvailable()

    @get:JvmName("isConnectedNow")
    val isConnected: Boolean get() = isNetworkAvailable()
}
