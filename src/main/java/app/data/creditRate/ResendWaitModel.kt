/*
 * Holds a resend wait count, which is 120 unless set.
 */
package app.data.creditRate

data class ResendWaitModel (
    var resendWait:Int = 120
)
