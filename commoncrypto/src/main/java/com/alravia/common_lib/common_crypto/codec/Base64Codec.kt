/*
 * Converts bytes to and from URL-safe Base64 text, encoding without trailing padding.
 */
package com.alravia.common_lib.common_crypto.codec

import java.util.Base64

private val base64Encoder: Base64.Encoder = Base64.getUrlEncoder().withoutPadding()
private val base64Decoder: Base64.Decoder = Base64.getUrlDecoder()

fun ByteArray.toBase64(): String {
    return base64Encoder.encodeToString(this)
}

fun String.fromBase64(): ByteArray {
    // Accepts padded or unpadded input, and throws IllegalArgumentException on characters outside
    // the URL-safe alphabet.
    return base64Decoder.decode(this)
}
