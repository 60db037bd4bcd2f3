/*
 * Checks Version.parse and its ordering. Parts are compared in turn, numeric parts by value and
 * other parts ignoring case. Equality and hashCode agree with that comparison, while toString
 * returns the parsed text.
 */
package com.alravia.common_lib.common_version

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNotEquals
import kotlin.test.assertTrue

class VersionTest {
	private fun v(text: String) = Version.parse(text)

	@Test
	fun `versions from the KDoc order part by part`() {
		// By value 42 is below 123 in the first part, though as text "42" would sort after "123".
		assertTrue(v("42.0.0.3") < v("123.el7_9.4"))
		assertTrue(v("123.el7_9.1") < v("123.el7_9.2"))
		assertTrue(v("1.2.3") < v("1.11.22"))
		assertEquals("123.el7_9.4", v("123.el7_9.4").toString())
	}

	@Test
	fun `integer parts sort before string and empty parts`() {
		assertTrue(v("1.9") < v("1.a"))
		// An empty part between two dots ranks above a number, like a string part.
		assertTrue(v("1.9.5") < v("1..5"))
	}

	@Test
	fun `string parts ignore case`() {
		assertEquals(0, v("1.RC").compareTo(v("1.rc")))
		assertEquals(v("1.RC"), v("1.rc"))
		assertEquals(v("1.RC").hashCode(), v("1.rc").hashCode())
	}

	@Test
	fun `equality goes by parts while toString keeps the source`() {
		// Leading zeros drop out when parts are compared by value, so 07 matches 7.
		assertEquals(v("1.07"), v("1.7"))
		assertEquals(v("1.07").hashCode(), v("1.7").hashCode())
		assertEquals("1.07", v("1.07").toString())
		// With an equal prefix the version with fewer parts sorts first, so 1.2 comes before 1.2.0
		// and the two are not equal.
		assertTrue(v("1.2") < v("1.2.0"))
		assertNotEquals(v("1.2"), v("1.2.0"))
	}
}
