/*
 * Pins the text encodings: Base64 output is URL-safe and unpadded, Base64 input is read with or
 * without padding, and hex is lowercase.
 */
package com.alravia.common_lib.common_crypto.codec

import kotlin.test.Test
import kotlin.test.assertContentEquals
import kotlin.test.assertEquals

class CodecTest {
    /**
     * 0xFB 0xFF split into six-bit groups 62, 63 and 60. The first two land on '-' and '_', the
     * characters where URL-safe Base64 differs from the standard alphabet.
     */
    private val bytes = byteArrayOf(0xFB.toByte(), 0xFF.toByte())

    @Test
    fun `Base64 is URL-safe and unpadded out, padded or not in`() {
        assertEquals("-_8", bytes.toBase64())
        assertContentEquals(bytes, "-_8".fromBase64())
        assertContentEquals(bytes, "-_8=".fromBase64())
    }

    @Test
    fun `hex is lowercase with leading zeros and masked negative bytes`() {
        // 0xFF is -1 as a signed byte, which unmasked would print as ffffffff, and 0x00 must still
        // give two digits.
        assertEquals("00abff", byteArrayOf(0x00, 0xAB.toByte(), 0xFF.toByte()).toHexString())
    }
}
