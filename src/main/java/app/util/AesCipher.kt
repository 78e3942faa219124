package app.util

import android.util.Base64
import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * AES/CBC of short strings (AppComponent's CryptoHelper): the key is the SHA-256 of the key
 * string, the random IV goes in front of the cipher text, all Base64. Null when it can't be done.
 */
class AesCipher {

    fun encrypt(text: String?, key: String?): String? = try {
        val iv = ByteArray(16).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, keySpec(key!!), IvParameterSpec(iv))
        Base64.encodeToString(iv + cipher.doFinal(text!!.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    } catch (e: Exception) {
        null
    }

    fun decrypt(text: String?, key: String?): String? = try {
        val bytes = Base64.decode(text!!, Base64.NO_WRAP)
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, keySpec(key!!), IvParameterSpec(bytes, 0, 16))
        String(cipher.doFinal(bytes, 16, bytes.size - 16), Charsets.UTF_8)
    } catch (e: Exception) {
        null
    }

    private fun keySpec(key: String) =
        SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(key.toByteArray(Charsets.UTF_8)), "AES")
}
