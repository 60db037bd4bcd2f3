/*
 * Checks the asymmetric helpers end to end. Key pairs from SimpleKeyPairGenerator are turned into
 * text by KeysMarshaller and rebuilt from it. Signer and SignatureVerifier are built from those
 * serialized key strings only. Signatures come back as Base64 text, so the RSA case decodes one
 * with fromBase64 and checks it with the JDK's own Signature to pin the algorithm.
 */
package com.alravia.common_lib.common_crypto.asymmetric

import com.alravia.common_lib.common_crypto.codec.fromBase64
import java.security.KeyPair
import java.security.NoSuchAlgorithmException
import java.security.Signature
import java.security.interfaces.EdECPublicKey
import java.security.interfaces.RSAPublicKey
import kotlin.test.Test
import kotlin.test.assertContentEquals
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertFalse
import kotlin.test.assertTrue

class AsymmetricTest {
    // JUnit makes an instance per test; the pairs are only read, so they are generated once.
    companion object {
        private val rsa = SimpleKeyPairGenerator.generateRsa(2048)
        private val ed25519 = SimpleKeyPairGenerator.generateEd25519()
    }

    @Test
    fun `generates RSA of the asked size and Ed25519`() {
        assertEquals(2048, (rsa.public as RSAPublicKey).modulus.bitLength())
        assertEquals("Ed25519", (ed25519.public as EdECPublicKey).params.name)
    }

    @Test
    fun `key pairs survive serialization`() {
        for (pair in listOf(rsa, ed25519)) {
            val serialized = KeysMarshaller.serializeKeyPair(pair)
            // The serialized public key starts with the key's own algorithm name and a slash, so
            // the algorithm travels with the key text.
            assertTrue(serialized.publicKey.startsWith("${pair.public.algorithm}/"))
            val parsed = KeysMarshaller.parseKeyPair(serialized)
            // Equal encoded bytes on both halves mean the round trip lost nothing, for RSA and
            // Ed25519 alike.
            assertContentEquals(pair.private.encoded, parsed.private.encoded)
            assertContentEquals(pair.public.encoded, parsed.public.encoded)
        }
    }

    @Test
    fun `malformed serialized keys are refused`() {
        // Text with no algorithm prefix fails with IllegalArgumentException. A well-formed prefix
        // that names an unknown algorithm fails with NoSuchAlgorithmException instead.
        assertFailsWith<IllegalArgumentException> { KeysMarshaller.parsePrivateKey("AAAA") }
        assertFailsWith<IllegalArgumentException> { KeysMarshaller.parsePublicKey("AAAA") }
        assertFailsWith<NoSuchAlgorithmException> { KeysMarshaller.parsePrivateKey("NoSuchAlgorithm/AAAA") }
    }

    @Test
    fun `RSA signs with SHA256withRSA`() {
        val signature = Signer(KeysMarshaller.serializePrivateKey(rsa.private)).sign("text")
        // A separate JDK verifier over the UTF-8 bytes of the same text accepts the signature only
        // if Signer used SHA256withRSA for an RSA key.
        val jdkVerifier = Signature.getInstance("SHA256withRSA").apply {
            initVerify(rsa.public)
            update("text".toByteArray())
        }
        assertTrue(jdkVerifier.verify(signature.fromBase64()))
    }

    @Test
    fun `signatures check only against their text and key`() {
        val others = listOf(SimpleKeyPairGenerator.generateRsa(2048), SimpleKeyPairGenerator.generateEd25519())
        // zip pairs each shared key pair with a freshly generated one of the same algorithm, so
        // the wrong-key check differs only in the key.
        for ((pair, otherPair) in listOf(rsa, ed25519).zip(others)) {
            // Non-ASCII letters make the check depend on signing and verifying encoding the text
            // the same way.
            val text = "zażółć ключ"
            val signature = Signer(KeysMarshaller.serializePrivateKey(pair.private)).sign(text)
            assertTrue(verifier(pair).isSignatureValid(text, signature))
            assertFalse(verifier(pair).isSignatureValid("$text.", signature))
            assertFalse(verifier(otherPair).isSignatureValid(text, signature))
        }
    }

    /**
     * Builds a verifier from the serialized public key, as a caller outside the test would.
     */
    private fun verifier(pair: KeyPair) = SignatureVerifier(KeysMarshaller.serializePublicKey(pair.public))
}
