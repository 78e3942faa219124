/*
 * Pairs a national code with the verification code for a password reset.
 */
package app.data.user

data class ForgetPasswordVerificationParamModel(
    val nationalCode:String,
    val verificationCode:String){

}
