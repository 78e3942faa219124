package app.data.common.session

import android.content.Context
import android.content.SharedPreferences
import app.errors.ApiUrls

/** The URL holder under the name AppComponent gives it. */
class SessionManager(context: Context, prefs: SharedPreferences) : ApiUrls(context, prefs)
