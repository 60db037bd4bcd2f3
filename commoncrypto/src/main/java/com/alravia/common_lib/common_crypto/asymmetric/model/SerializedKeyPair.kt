/*
 * Holds a private key and a public key, each already serialized as a string.
 */
package com.alravia.common_lib.common_crypto.asymmetric.model

data class SerializedKeyPair(
    val privateKey: String,
    val publicKey: String,
)
