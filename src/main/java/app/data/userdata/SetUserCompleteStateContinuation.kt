/*
 * Encrypts the state's code with the data source's sk and stores it under UserCompleteState in its
 * preferences.
 */
package app.data.userdata

import app.util.AesCipher

class SetUserCompleteStateContinuation
(
  private val dataSource: UserDataLocalDataSource,
  private val state: UserCompleteState
) {

  operator fun invoke() {
    dataSource.pref.edit()
      .putString("UserCompleteState",
        AesCipher().encrypt(state.code, dataSource.sk))
      .apply()
  }
}
