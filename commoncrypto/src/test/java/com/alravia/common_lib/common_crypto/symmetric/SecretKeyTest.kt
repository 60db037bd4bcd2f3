/*
 * Checks that SecretKeyGenerator yields AES-256 keys. It also checks that SecretKeyMarshaller
 * writes them as text tagged "Aes256/", reads them back, and refuses other tags or text with no
 * tag.
 */
package com.alravia.common_lib.common_crypto.symmetric

import kotlin.test.Test
import kotlin.test.assertContentEquals
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertTrue

class SecretKeyTest {
    /**
     * JUnit builds a new instance per test, so each test gets its own freshly generated key.
     */
    private val key = SecretKeyGenerator.generateAes256()

    @Test
    fun `generates a 32-byte AES key`() {
        assertEquals("AES", key.algorithm)
        // 32 bytes is 256 bits.
        assertEquals(32, key.encoded.size)
    }

    @Test
    fun `secret key survives serialization`() {
        val serialized = SecretKeyMarshaller.serializeSecretKey(key)
        assertTrue(serialized.startsWith("Aes256/"))
        assertContentEquals(key.encoded, SecretKeyMarshaller.parseSecretKey(serialized).encoded)
    }

    @Test
    fun `malformed secret keys are refused`() {
        // "Des/" carries a tag other than Aes256, and "Aes256" has no slash-separated key part;
        // both fail with IllegalArgumentException.
        assertFailsWith<IllegalArgumentException> { SecretKeyMarshaller.parseSecretKey("Des/AAAA") }
        assertFailsWith<IllegalArgumentException> { SecretKeyMarshaller.parseSecretKey("Aes256") }
    }
}
