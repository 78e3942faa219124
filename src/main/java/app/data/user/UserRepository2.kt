/*
 * Contract to observe and save the user and to fetch a status code.
 */
package app.data.user

import androidx.lifecycle.LiveData

interface UserRepository2 {

    fun observeUser(): LiveData<UserEntity>

    suspend fun fetchStatusCode(): Int

    suspend fun saveUser(user: UserEntity)

}
