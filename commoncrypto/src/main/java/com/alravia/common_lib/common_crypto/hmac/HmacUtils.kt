/*
 * Computes an HMAC-SHA256 tag over raw bytes with the caller's key and returns it as Base64 text.
 */
package com.alravia.common_lib.common_crypto.hmac

import com.alravia.common_lib.common_crypto.codec.toBase64

import javax.crypto.Mac
import javax.crypto.SecretKey

object HmacUtils {
    fun hmacSha256(bytes: ByteArray, secretKey: SecretKey): String {
        // A fresh Mac per call keeps calls from sharing state.
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(secretKey)
        val hmacBytes = mac.doFinal(bytes)
        return hmacBytes.toBase64()
    }
}
