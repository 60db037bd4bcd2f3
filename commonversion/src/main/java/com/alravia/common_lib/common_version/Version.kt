package com.alravia.common_lib.common_version

import kotlin.jvm.JvmStatic

/**
 * Version number may look like 42.0.0.3, 123.el7_9.4 or 1.1.2.
 * It should be comparable, e.g.
 * - 42.0.0.3 < 123.el7_9.4,
 * - 123.el7_9.1 < 123.el7_9.2,
 * - 1.2.3 < 1.11.22 (not 1.10.20 < 1.9.8!)
 *
 * The version keeps its textual presentation as well as its parts
 * separated by the '.' character. Every part is either an integer or a string.
 * This implementation must take into account both cases.
 * - if both parts are integers then compare them as integers
 * - if both parts are strings then compare them as strings, ignoring case
 * - if parts are different - an integer is less than a string
 */
class Version private constructor(val source: String, private val parts: List<DriverVersionPart>) : Comparable<Version> {
	companion object {
		@JvmStatic
		fun parse(textVersion: String): Version {
			// An empty string yields one empty string part. "1..2" yields an empty middle part,
			// which sorts after any integer.
			val parts = textVersion.split('.').map(Companion::parsePart)
			return Version(textVersion, parts)
		}

		private fun parsePart(textPart: String): DriverVersionPart {
			// Digits beyond Int range, like "99999999999", fail toIntOrNull and compare as
			// strings, after every integer.
			val intPartValue = textPart.toIntOrNull()
			return if (intPartValue != null) IntDriverVersionPart(intPartValue) else StringDriverVersionPart(textPart)
		}
	}

	override fun toString(): String {
		return source
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (javaClass != other?.javaClass) return false

		other as Version

		// Equality ignores source, so "1.07" equals "1.7" though their toString differs.
		return parts == other.parts
	}

	override fun hashCode(): Int {
		return parts.hashCode()
	}

	override fun compareTo(other: Version): Int {
		// So 1.2 sorts before 1.2.0, and the two are not equal.
		val minSize = minOf(parts.size, other.parts.size)
		for (i in 0 until minSize) {
			val thisPart = this.parts[i]
			val otherPart = other.parts[i]

			val partComparisonResult = thisPart.compareTo(otherPart)
			if (partComparisonResult != 0)
				return partComparisonResult
		}
		// If both versions start with the same parts, the longer one is recognized as greater.
		return this.parts.size.compareTo(other.parts.size)
	}
}
