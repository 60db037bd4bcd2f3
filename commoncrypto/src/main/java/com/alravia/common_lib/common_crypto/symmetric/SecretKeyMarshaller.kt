/*
 * Turns a secret key into "Aes256/" plus its Base64 bytes, and rebuilds an AES key from that text.
 */
package com.alravia.common_lib.common_crypto.symmetric

import com.alravia.common_lib.common_crypto.codec.fromBase64
import com.alravia.common_lib.common_crypto.codec.toBase64

import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

object SecretKeyMarshaller {
    
    fun serializeSecretKey(secretKey: SecretKey): String {
        val keyBytes = secretKey.encoded
        // The label is fixed, whatever the key's own algorithm or length.
        val algorithm = "Aes256"
        val representation = StringBuilder().run {
            append(algorithm).append("/").append(keyBytes.toBase64())
        }
        return representation.toString()
    }

    fun parseSecretKey(serialized: String): SecretKey {
        val parts = serialized.split("/")
        // require throws IllegalArgumentException unless the text splits into exactly two parts.
        require(parts.size == 2)
        require(parts[0] == "Aes256")
        val keyBytes = parts[1].fromBase64()
        // The decoded bytes are used as-is, with no length check here.
        return SecretKeySpec(keyBytes, "AES")
    }
    
}
