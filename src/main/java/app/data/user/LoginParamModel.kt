/*
 * Pairs a user's login model with a captcha model in one parameter object.
 */
package app.data.user

import app.captcha.data.CaptchaModel

data class LoginParamModel(
        val user: UserLoginModel,
        val captcha: CaptchaModel)
