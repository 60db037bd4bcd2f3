/*
 * Checks that DigestUtils.md5 and sha256 return raw digest bytes, compared as hex against the
 * well-known digests of "abc". It also checks that the String overloads hash the UTF-8 bytes of
 * the text.
 */
package com.alravia.common_lib.common_crypto.digest

import com.alravia.common_lib.common_crypto.codec.toHexString
import kotlin.test.Test
import kotlin.test.assertContentEquals
import kotlin.test.assertEquals

class DigestUtilsTest {
    @Test
    fun `digests of abc match the standard vectors`() {
        assertEquals("900150983cd24fb0d6963f7d28e17f72", DigestUtils.md5("abc".toByteArray()).toHexString())
        assertEquals(
            "ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad",
            DigestUtils.sha256("abc".toByteArray()).toHexString()
        )
    }

    @Test
    fun `text is digested as UTF-8`() {
        // Umlaut, sharp s and CJK characters encode differently in other charsets, so a String
        // overload that used another charset would fail here.
        val text = "Grüße, 世界"
        assertContentEquals(DigestUtils.md5(text.toByteArray(Charsets.UTF_8)), DigestUtils.md5(text))
        assertContentEquals(DigestUtils.sha256(text.toByteArray(Charsets.UTF_8)), DigestUtils.sha256(text))
    }
}
