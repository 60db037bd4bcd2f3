/*
 * Holds a non-numeric version part whose equality ignores letter case.
 */
package com.alravia.common_lib.common_version

internal data class StringDriverVersionPart(val value: String) : DriverVersionPart() {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (javaClass != other?.javaClass) return false

		other as StringDriverVersionPart

		return value.equals(other.value, ignoreCase = true)
	}

	override fun hashCode(): Int {
		// Lowercasing first gives "EL7" and "el7" the same hash, matching equals.
		return value.lowercase().hashCode()
	}

}
