/*
 * Orders version parts: integers sort before strings, integers compare numerically, and strings
 * compare alphabetically ignoring case.
 */
package com.alravia.common_lib.common_version

internal sealed class DriverVersionPart() : Comparable<DriverVersionPart> {
	override fun compareTo(other: DriverVersionPart): Int {
		return when (this) {
			is IntDriverVersionPart -> when (other) {
				is IntDriverVersionPart -> this.value.compareTo(other.value)
				is StringDriverVersionPart -> -1
			}

			is StringDriverVersionPart -> when (other) {
				is IntDriverVersionPart -> 1
				is StringDriverVersionPart -> this.value.compareTo(other.value, ignoreCase = true)
			}
		}
	}
}
