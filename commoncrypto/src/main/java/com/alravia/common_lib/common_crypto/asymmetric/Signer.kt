/*
 * Signs a string's UTF-8 bytes with a private key that is parsed once at construction, and returns
 * the signature as Base64. The companion maps a key's algorithm to a Signature algorithm name and
 * is shared with SignatureVerifier.
 */
package com.alravia.common_lib.common_crypto.asymmetric

import com.alravia.common_lib.common_crypto.codec.toBase64
import java.security.Key
import java.security.PrivateKey
import java.security.Signature

class Signer(serializedPrivateKey: String) {
    private val privateKey: PrivateKey = KeysMarshaller.parsePrivateKey(serializedPrivateKey)

    fun sign(data: String): String {
        val signingService = Signature.getInstance(getSignatureAlgorithm(privateKey)).apply {
            initSign(privateKey)
        }

        signingService.update(data.toByteArray(Charsets.UTF_8))
        val binarySignature = signingService.sign()
        return binarySignature.toBase64()
    }

    companion object {
        private const val RSA_ALGORITHM = "SHA256withRSA"
        fun getSignatureAlgorithm(key: Key): String {
            // "RSA" becomes "SHA256withRSA". Any other name, such as "Ed25519", is passed through
            // unchanged as the Signature algorithm.
            return if (key.algorithm == "RSA") RSA_ALGORITHM else key.algorithm
        }
    }
}
