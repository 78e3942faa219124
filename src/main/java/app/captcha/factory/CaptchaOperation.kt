/*
 * Defines the captcha operation kinds; GetCaptcha is its only constant.
 */
package app.captcha.factory

enum class CaptchaOperation {
    GetCaptcha
}
