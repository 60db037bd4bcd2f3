/*
 * Produces new random AES keys, 256 bits each, through the JCA KeyGenerator.
 */
package com.alravia.common_lib.common_crypto.symmetric

import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

object SecretKeyGenerator {
    
    fun generateAes256(): SecretKey {
        val keyGenerator = KeyGenerator.getInstance("AES")
        // 256 is the size in bits, giving 32-byte keys.
        keyGenerator.init(256)
        return keyGenerator.generateKey()
    }
    
}
