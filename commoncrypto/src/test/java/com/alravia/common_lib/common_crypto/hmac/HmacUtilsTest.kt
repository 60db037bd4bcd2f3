/*
 * Checks that HmacUtils.hmacSha256 returns the MAC of the message under the given key as Base64
 * text.
 */
package com.alravia.common_lib.common_crypto.hmac

import javax.crypto.spec.SecretKeySpec
import kotlin.test.Test
import kotlin.test.assertEquals

class HmacUtilsTest {
    @Test
    fun `HMAC-SHA256 matches RFC 4231 test case 2`() {
        // The expected 43 characters are the 32-byte MAC in Base64 without the '=' that padding
        // would add to make 44.
        val key = SecretKeySpec("Jefe".toByteArray(), "HmacSHA256")
        // Base64 of 5bdcc146bf60754e6a042426089575c75a003f089d2739839dec58b964ec3843.
        assertEquals(
            "W9zBRr9gdU5qBCQmCJV1x1oAPwidJzmDnexYuWTsOEM",
            HmacUtils.hmacSha256("what do ya want for nothing?".toByteArray(), key)
        )
    }
}
