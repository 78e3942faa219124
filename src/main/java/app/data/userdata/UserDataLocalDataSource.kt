/*
 * Bundles the preferences, dispatchers and sk string that local storage code reads.
 */
package app.data.userdata

import android.content.SharedPreferences
import app.util.DispatcherProvider

class UserDataLocalDataSource(
  val pref: SharedPreferences,
  val dispatchers: DispatcherProvider,
  val sk: String
)
