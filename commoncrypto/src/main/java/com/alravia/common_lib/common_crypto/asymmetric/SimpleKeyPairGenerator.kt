/*
 * Creates fresh key pairs with the default providers. The RSA key size is chosen by the caller,
 * and Ed25519 needs no size.
 */
package com.alravia.common_lib.common_crypto.asymmetric

import java.security.KeyPair
import java.security.KeyPairGenerator

object SimpleKeyPairGenerator {

    fun generateRsa(keySizeInBits: Int): KeyPair {
        val generator = KeyPairGenerator.getInstance("RSA")
        // An unsupported size makes initialize throw InvalidParameterException.
        generator.initialize(keySizeInBits)
        return generator.genKeyPair()
    }

    fun generateEd25519(): KeyPair {
        val generator = KeyPairGenerator.getInstance("Ed25519")
        return generator.genKeyPair()
    }
}
