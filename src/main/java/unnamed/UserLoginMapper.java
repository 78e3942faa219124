/*
 * Maps a UserEntity to itself while syncing the login session as a side effect. The target
 * UserLocalDataSource's auth header interceptor gets the entity's token and cookie. The user's
 * national code is encrypted with the data source's key and saved in SharedPreferences. Codes 0
 * and 1 run identical steps, and other codes throw a NullPointerException.
 */
package unnamed;

import android.content.SharedPreferences;

import androidx.arch.core.util.Function;

import app.util.AesCipher;
import app.data.user.UserEntity;
import app.data.user.UserLocalDataSource;
import app.data.network.AuthHeaderInterceptor;

public final class UserLoginMapper<I, O> implements Function {
    public final int which;
    public final Object target;

    public UserLoginMapper(int i, Object obj) {
        this.which = i;
        this.target = obj;
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        int i = this.which;
        // str stays null when the entity is null, so nothing is written for the national code in
        // that case.
        String str = null;
        if (i == 0) {
            UserEntity userEntity2 = (UserEntity) obj;
            UserLocalDataSource dataSource = (UserLocalDataSource) this.target;
            AuthHeaderInterceptor authHeaderInterceptor = dataSource.authHeaderInterceptor;
            // A null entity yields null token and cookie, which clears both values on the
            // interceptor.
            String str2 = userEntity2 != null ? userEntity2.getToken() : null;
            String str3 = userEntity2 != null ? userEntity2.getCookie() : null;
            authHeaderInterceptor.csrfToken = str2;
            authHeaderInterceptor.cookie = str3;
            SharedPreferences.Editor edit = dataSource.sharedPreferences.edit();
            // Store the encrypted national code, falling back to the plain value
            String encrypted;
            // The national code is encrypted with AesCipher and the data source's key. The stored
            // value is the encrypted text whenever encrypt returns non-null.
            if (userEntity2 != null && (encrypted = new AesCipher().encrypt(userEntity2.getNationalCode(), ((UserLocalDataSource) this.target).key)) != null) {
                str = encrypted;
            } else if (userEntity2 != null) {
                str = userEntity2.getNationalCode();
            }
            // SharedPreferences treats a null string value as removing the key. apply() writes the
            // change in the background rather than blocking.
            edit.putString("CurrentUserNationalCode", str).apply();
            // The entity is returned unchanged, so callers of this mapping see the same value they
            // passed in, null included.
            return userEntity2;
        } else if (i == 1) {
            UserEntity userEntity3 = (UserEntity) obj;
            UserLocalDataSource dataSource2 = (UserLocalDataSource) this.target;
            AuthHeaderInterceptor authHeaderInterceptor2 = dataSource2.authHeaderInterceptor;
            String str4 = userEntity3 != null ? userEntity3.getToken() : null;
            String str5 = userEntity3 != null ? userEntity3.getCookie() : null;
            authHeaderInterceptor2.csrfToken = str4;
            authHeaderInterceptor2.cookie = str5;
            SharedPreferences.Editor edit2 = dataSource2.sharedPreferences.edit();
            String encrypted2;
            if (userEntity3 != null && (encrypted2 = new AesCipher().encrypt(userEntity3.getNationalCode(), ((UserLocalDataSource) this.target).key)) != null) {
                str = encrypted2;
            } else if (userEntity3 != null) {
                str = userEntity3.getNationalCode();
            }
            edit2.putString("CurrentUserNationalCode", str).apply();
            return userEntity3;
        } else {
            throw null;
        }
    }
}
