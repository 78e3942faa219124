/*
 * Holds a mobile number as a mutable string, empty by default.
 */
package app.data.creditRate

data class PersonalNumberModel (
    var mobile:String = ""
)
