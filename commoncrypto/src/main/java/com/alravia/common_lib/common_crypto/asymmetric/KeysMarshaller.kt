/*
 * Converts Java keys to and from strings of the form "<algorithm>/<Base64 of encoded key>" and
 * back. Private keys are read as PKCS#8 and public keys as X.509. Parsing splits at the first
 * slash, decodes the rest and gets a KeyFactory for the named algorithm from a shared concurrent
 * cache, creating one on first use. The key-pair functions apply the single-key functions to each
 * half.
 */
package com.alravia.common_lib.common_crypto.asymmetric

import com.alravia.common_lib.common_crypto.asymmetric.model.SerializedKeyPair
import com.alravia.common_lib.common_crypto.codec.fromBase64
import com.alravia.common_lib.common_crypto.codec.toBase64
import java.security.KeyFactory
import java.security.KeyPair
import java.security.PrivateKey
import java.security.PublicKey
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec
import java.util.concurrent.ConcurrentHashMap

object KeysMarshaller {

    fun serializeKeyPair(keyPair: KeyPair): SerializedKeyPair {
        return SerializedKeyPair(
            privateKey = serializePrivateKey(keyPair.private),
            publicKey = serializePublicKey(keyPair.public)
        )
    }

    fun parseKeyPair(serializedKeyPair: SerializedKeyPair): KeyPair {
        val privateKey = parsePrivateKey(serializedKeyPair.privateKey)
        val publicKey = parsePublicKey(serializedKeyPair.publicKey)
        // The KeyPair constructor takes the public key first, so the order here differs from the
        // parse order above.
        return KeyPair(
            publicKey,
            privateKey
        )
    }

    /**
     * parsePrivateKey reads the part after the slash as PKCS#8, so this key's encoded form must be
     * in that format to round-trip.
     */
    fun serializePrivateKey(privateKey: PrivateKey): String {
        return "${privateKey.algorithm}/${privateKey.encoded.toBase64()}"
    }

    fun parsePrivateKey(serializedPrivateKey: String): PrivateKey {
        // Only the first slash separates the algorithm, because the Base64 alphabet also contains
        // '/'. For example, "RSA/MII/x" gives algorithm "RSA" and key text "MII/x".
        val firstIndexOfSlash = serializedPrivateKey.indexOf("/")
        if (firstIndexOfSlash == -1) {
            throw IllegalArgumentException("invalid serialized private key: missing algorithm")
        }
        val algorithm = serializedPrivateKey.substring(0, firstIndexOfSlash)
        val keyBytes = serializedPrivateKey.substring(firstIndexOfSlash + 1).fromBase64()
        // An unknown algorithm name makes KeyFactory.getInstance throw NoSuchAlgorithmException,
        // and nothing is stored in the cache.
        val keyFactory = keyFactoriesByAlgorithm.getOrPut(algorithm) { KeyFactory.getInstance(algorithm) }
        // Bytes that are not a valid PKCS#8 key for this algorithm make generatePrivate throw
        // InvalidKeySpecException.
        return keyFactory.generatePrivate(PKCS8EncodedKeySpec(keyBytes))
    }

    fun serializePublicKey(publicKey: PublicKey): String {
        return "${publicKey.algorithm}/${publicKey.encoded.toBase64()}"
    }

    fun parsePublicKey(serializedPublicKey: String): PublicKey {
        val firstIndexOfSlash = serializedPublicKey.indexOf("/")
        if (firstIndexOfSlash == -1) {
            throw IllegalArgumentException("invalid serialized private key: missing algorithm")
        }
        val algorithm = serializedPublicKey.substring(0, firstIndexOfSlash)
        val keyBytes = serializedPublicKey.substring(firstIndexOfSlash + 1).fromBase64()
        val keyFactory = keyFactoriesByAlgorithm.getOrPut(algorithm) { KeyFactory.getInstance(algorithm) }
        // The decoded bytes must be an X.509 SubjectPublicKeyInfo encoding, which is the form
        // serializePublicKey writes for standard keys.
        return keyFactory.generatePublic(X509EncodedKeySpec(keyBytes))
    }

    // KeyFactory instances cached per algorithm name
    private val keyFactoriesByAlgorithm: MutableMap<String, KeyFactory> = ConcurrentHashMap()
}
