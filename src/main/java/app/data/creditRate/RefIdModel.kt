/*
 * Carries a single reference id string, defaulting to empty text.
 */
package app.data.creditRate

data class RefIdModel (
    var refId:String = ""
)
