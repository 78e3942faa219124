package ir.calrovan.app.data.di

import android.content.SharedPreferences

/**
 * Network/secret module. Its certificate pins, pinned host and key material were hidden values of
 * the original; none is decoded or written here, so nothing is pinned and the keys are empty.
 */
class NetworkModule {
    /** Host pattern of the certificate pins (hidden: none). */
    fun getCPUCP(): String = ""
    /** Certificate pins (hidden: none, so the pinner pins no host). */
    fun getCPCP(): Array<String> = emptyArray()
    /** Key of the secret key (hidden: empty). */
    fun getSKC(): String = ""
    /** Key of the database password (hidden: empty). */
    fun getDKC(): String = ""
    /** The stored, encrypted key under [name]; nothing in the app writes it, so null (callers fall back to ""). */
    fun getStoredKey(prefs: SharedPreferences, name: String): String? = prefs.getString(name, null)
}
