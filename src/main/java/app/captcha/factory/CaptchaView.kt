/*
 * Holds a captcha bitmap together with its optional token and version strings.
 */
package app.captcha.factory

import android.graphics.Bitmap

data class CaptchaView(
    val img: Bitmap,
    val token: String?,
    val version: String?
)
