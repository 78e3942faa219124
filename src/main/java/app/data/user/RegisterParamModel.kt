/*
 * Pairs a user's registration model with a captcha model in one parameter object.
 */
package app.data.user

import app.captcha.data.CaptchaModel

data class RegisterParamModel(
        val user: UserRegisterModel,
        val captcha: CaptchaModel
)
