/*
 * Holds only decrypt(), which never returns a value: it ignores both parameters and every call
 * throws GeneralSecurityException.
 */
package com.valneZa.epaper.domain.account.security

import java.security.GeneralSecurityException

/**
 * Decryption of the paywall secret. This build holds no key material for it, so every call fails
 * and the caller's fallback applies.
 */
object AESCrypt {
	@JvmStatic
	fun decrypt(key: String, data: String): String =
		throw GeneralSecurityException("No key material for the paywall secret")
}
