/*
 * Maps a UserEntity to a User, copying national code, token and cookie.
 */
package auth.form

import androidx.arch.core.util.Function
import app.data.user.UserEntity

class UserMapper<in I, out O> : Function<Any?, Any?> {
    override fun apply(input: Any?): Any? {
        // A non-null input of another type throws ClassCastException; null input returns null.
        val entityOther = input as UserEntity?

        var loginEntity: User? = null

        if (entityOther != null) {
            loginEntity = User(
                    entityOther.nationalCode ,
                    entityOther.token ,
                    entityOther.cookie)
        }
        return loginEntity
    }
}
