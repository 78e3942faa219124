package app.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/** Connectivity check of the repositories (AppComponent's NetworkHelper). */
class NetworkHandler(private val context: Context) {

    fun isNetworkAvailable(): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    fun isConnected(): Boolean = isNetworkAvailable()

    @get:JvmName("isConnectedNow")
    val isConnected: Boolean get() = isNetworkAvailable()
}
