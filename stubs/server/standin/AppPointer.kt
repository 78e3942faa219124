// Stand-in server: points the app at a running server (tests and the start).
package standin

import android.content.Context

/** Writes the server's address to the app's "zaltevel" preferences, which ApiUrls reads first. */
fun StandInServer.pointApp(context: Context) {
    context.getSharedPreferences("zaltevel", Context.MODE_PRIVATE).edit()
        .putString("API_URL", baseUrl).putString("API_URL_CREDIT", baseUrl).commit()
}
