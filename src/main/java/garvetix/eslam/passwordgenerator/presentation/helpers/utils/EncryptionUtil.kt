package garvetix.eslam.passwordgenerator.presentation.helpers.utils

import android.util.Base64
import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import logging.AppLogger

/**
 * AES-256/GCM encryption of the stored fields. The text form is Base64 of a random 12-byte IV
 * followed by the cipher text and tag. The key is derived from a secret kept in the app (no key
 * store service is available on every host this runs on). Both calls give null when they fail.
 */
object EncryptionUtil {
    private const val TRANSFORMATION = "AES/GCM/NoPadding"
    private const val IV_SIZE = 12
    private const val TAG_BITS = 128
    private const val APP_SECRET = "garvetix.eslam.passwordgenerator.storage"

    private val key by lazy {
        SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(APP_SECRET.toByteArray()), "AES")
    }
    private val random = SecureRandom()

    fun encrypt(plainText: String): String? = try {
        val iv = ByteArray(IV_SIZE).also { random.nextBytes(it) }
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, key, GCMParameterSpec(TAG_BITS, iv))
        Base64.encodeToString(iv + cipher.doFinal(plainText.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    } catch (e: Exception) {
        AppLogger.error("encrypt failed: ${e.javaClass.simpleName}")
        null
    }

    fun decrypt(cipherText: String): String? = try {
        val bytes = Base64.decode(cipherText, Base64.NO_WRAP)
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(TAG_BITS, bytes, 0, IV_SIZE))
        String(cipher.doFinal(bytes, IV_SIZE, bytes.size - IV_SIZE), Charsets.UTF_8)
    } catch (e: Exception) {
        AppLogger.error("decrypt failed: ${e.javaClass.simpleName}")
        null
    }
}
