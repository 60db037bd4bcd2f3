/*
 * Renders bytes as lowercase hexadecimal text, two characters per byte.
 */
package com.alravia.common_lib.common_crypto.codec

private val HEX_ARRAY_LOWERCASE = "0123456789abcdef".toCharArray()
fun ByteArray.toHexString(): String {
    val result = CharArray(this.size * 2)
    for (i in this.indices) {
        // Masking turns a signed byte into 0..255, so -1 becomes 255 and is written as "ff".
        val b = this[i].toInt() and 0xFF
        result[i * 2] = HEX_ARRAY_LOWERCASE[b ushr 4]
        result[i * 2 + 1] = HEX_ARRAY_LOWERCASE[b and 0x0F]
    }
    return String(result)
}
