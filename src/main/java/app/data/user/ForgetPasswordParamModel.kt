/*
 * Pairs a national code with a captcha for a password reset request.
 */
package app.data.user

import app.captcha.data.CaptchaModel

data class ForgetPasswordParamModel(
    val nationalCode:String,
    val captcha: CaptchaModel){
}
