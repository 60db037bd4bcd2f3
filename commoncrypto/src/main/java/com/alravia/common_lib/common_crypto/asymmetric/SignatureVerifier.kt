/*
 * Checks a Base64 signature over a string's UTF-8 bytes using a public key that is parsed once, in
 * the constructor. It picks the algorithm through Signer.getSignatureAlgorithm, so it matches what
 * Signer produces.
 */
package com.alravia.common_lib.common_crypto.asymmetric

import com.alravia.common_lib.common_crypto.codec.fromBase64
import java.security.PublicKey
import java.security.Signature

class SignatureVerifier(serializedPublicKey: String) {
    private val publicKey: PublicKey = KeysMarshaller.parsePublicKey(serializedPublicKey)

    fun isSignatureValid(data: String, signature: String): Boolean {
        // A new Signature is created on each call, so one verifier can check many messages.
        val signingService = Signature.getInstance(Signer.getSignatureAlgorithm(publicKey)).apply {
            initVerify(publicKey)
        }

        signingService.update(data.toByteArray(Charsets.UTF_8))
        return signingService.verify(signature.fromBase64())
    }
}
