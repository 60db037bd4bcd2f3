/*
 * Runs each library module once as a caller would and prints the results. An Ed25519 pair is
 * serialized to text, and only those strings reach Signer and SignatureVerifier. A string is
 * digested, and an AES-256 key is serialized, parsed back and used as the HMAC key. Finally the
 * UTC clock is read for a day count and two versions are sorted.
 */
package com.alravia.common_lib.example

import com.alravia.common_lib.common_crypto.asymmetric.KeysMarshaller
import com.alravia.common_lib.common_crypto.asymmetric.SignatureVerifier
import com.alravia.common_lib.common_crypto.asymmetric.Signer
import com.alravia.common_lib.common_crypto.asymmetric.SimpleKeyPairGenerator
import com.alravia.common_lib.common_crypto.codec.toHexString
import com.alravia.common_lib.common_crypto.digest.DigestUtils
import com.alravia.common_lib.common_crypto.hmac.HmacUtils
import com.alravia.common_lib.common_crypto.symmetric.SecretKeyGenerator
import com.alravia.common_lib.common_crypto.symmetric.SecretKeyMarshaller
import com.alravia.common_lib.common_time.current.CurrentTimestampProvider
import com.alravia.common_lib.common_time.current.SystemCurrentTimestampProvider
import com.alravia.common_lib.common_time.ext.daysUntil
import com.alravia.common_lib.common_version.Version
import java.time.LocalDateTime

/**
 * Uses the library as a caller would and prints each result.
 */
fun main() {
    // The serialized pair holds both halves as strings, each led by its algorithm name.
    val keyPair = KeysMarshaller.serializeKeyPair(SimpleKeyPairGenerator.generateEd25519())
    println("public key: ${keyPair.publicKey}")
    val text = "hello, world"
    // The signature comes back as Base64 text.
    val signature = Signer(keyPair.privateKey).sign(text)
    println("signature: $signature")
    val verifier = SignatureVerifier(keyPair.publicKey)
    println("valid for the signed text: ${verifier.isSignatureValid(text, signature)}")
    // Appending one character must make this check print false.
    println("valid for a changed text: ${verifier.isSignatureValid("$text!", signature)}")

    println("SHA-256 of \"$text\": ${DigestUtils.sha256(text).toHexString()}")

    val secretKey = SecretKeyMarshaller.serializeSecretKey(SecretKeyGenerator.generateAes256())
    println("AES-256 key: $secretKey")
    // Parsing the serialized key back shows the text alone is enough to rebuild a SecretKey for
    // the HMAC.
    val parsedKey = SecretKeyMarshaller.parseSecretKey(secretKey)
    println("HMAC-SHA256 of \"$text\": ${HmacUtils.hmacSha256(text.toByteArray(), parsedKey)}")

    val clock: CurrentTimestampProvider = SystemCurrentTimestampProvider
    val now = clock.currentTimestampUtc()
    // daysUntil counts whole days and turns negative once the clock passes the target.
    println("now (UTC): $now, whole days until 2030-01-01: ${now.daysUntil(LocalDateTime.of(2030, 1, 1, 0, 0))}")

    // sorted uses Version's part-by-part order, so 1.2.3 comes first because 2 is below 11.
    // Printing the list shows each version's source text.
    val versions = listOf(Version.parse("1.11.22"), Version.parse("1.2.3")).sorted()
    println("versions in order: $versions")
}
