/*
 * Holds a Context and names the single network error kind, NoInternetConnection.
 */
package app.ui.binding

import android.content.Context

class ConnectionErrorHolder(
    val context: Context
) {
    enum class NetworkError { NoInternetConnection }
}
