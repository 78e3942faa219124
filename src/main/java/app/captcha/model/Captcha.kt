/*
 * Holds a captcha image with its optional token and version.
 */
package app.captcha.model

import android.graphics.Bitmap

data class Captcha(
    val img: Bitmap,
    val token: String?,
    val version: String?
)
