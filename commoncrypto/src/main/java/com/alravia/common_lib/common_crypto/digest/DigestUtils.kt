/*
 * Computes MD5 and SHA-256 digests as raw bytes, and the string overloads hash the text's UTF-8
 * bytes.
 */
package com.alravia.common_lib.common_crypto.digest

import java.security.MessageDigest

object DigestUtils {

    fun md5(bytes: ByteArray): ByteArray {
        // Each call gets a new MessageDigest, so calls share no digest state; the result is always
        // 16 bytes.
        val messageDigest = MessageDigest.getInstance("MD5")
        return messageDigest.digest(bytes)
    }

    fun md5(text: String): ByteArray {
        // Kotlin's toByteArray defaults to UTF-8, so equal text always gives equal hashes.
        return md5(text.toByteArray())
    }

    fun sha256(bytes: ByteArray): ByteArray {
        // The result is always 32 bytes.
        val messageDigest: MessageDigest = MessageDigest.getInstance("SHA-256")
        return messageDigest.digest(bytes)
    }

    fun sha256(text: String): ByteArray {
        return sha256(text.toByteArray())
    }
}
