/*
 * Holds a national code, token and cookie, all mutable, non-null strings.
 */
package auth.form

data class User(
        var nationalCode: String,
        var token: String,
        var cookie: String
)
