package app.data.user

import android.content.SharedPreferences
import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import app.data.network.AuthHeaderInterceptor
import app.result.Result
import app.util.DispatcherProvider
import ir.calrovan.app.base.exception.Exceptions.ErrorInfo
import ir.calrovan.app.data.db.ZaltevelDb
import kotlinx.coroutines.withContext
import unnamed.UserLoginMapper

/** The logged-in user in table u; its session fills the interceptor's headers (through UserLoginMapper). */
class UserLocalDataSource(
    @JvmField val database: ZaltevelDb,
    private val userDao: UserRepository2,
    @JvmField val sharedPreferences: SharedPreferences,
    val dispatchers: DispatcherProvider,
    @JvmField val authHeaderInterceptor: AuthHeaderInterceptor,
    @JvmField val key: String
) {
    /** The stored user, or null; each value also sets the session headers and the stored national code. */
    @Suppress("UNCHECKED_CAST")
    fun observeUser(): LiveData<UserEntity?> =
        Transformations.map(userDao.observeUser(), UserLoginMapper<Any, Any>(0, this) as Function<UserEntity, UserEntity?>)

    /** Stores the user and sets its session headers at once (the calls that follow a login must not wait for the observer). */
    suspend fun saveUser(user: UserEntity) = userDao.saveUser(user).also { UserLoginMapper<Any, Any>(1, this).apply(user) }

    /** Logout: every local table is emptied (the user's session and cached data). */
    suspend fun clearUser(): Result<Boolean> = withContext(dispatchers.io) {
        try {
            database.clearAllTables()
            Result.Success(true)
        } catch (e: Exception) {
            Result.Error(ErrorInfo(throwable = e))
        }
    }
}
