/*
 * Checks both CurrentTimestampProvider implementations through the interface. The fixed one
 * returns the time it holds until advance applies a step to it. The system one reads the clock in
 * UTC whatever the default zone.
 */
package com.alravia.common_lib.common_time.current

import java.time.LocalDateTime
import java.time.ZoneOffset
import java.util.TimeZone
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue

class CurrentTimestampProviderTest {
    @Test
    fun `fixed provider gives its time and advances by the block`() {
        val start = LocalDateTime.of(2026, 1, 1, 12, 0)
        val fixed = FixedCurrentTimestampProvider(start)
        val provider: CurrentTimestampProvider = fixed
        assertEquals(start, provider.currentTimestampUtc())
        // advance takes a function of the held time and keeps its result, here one day later.
        fixed.advance { it.plusDays(1) }
        assertEquals(start.plusDays(1), provider.currentTimestampUtc())
    }

    @Test
    fun `system provider gives the current UTC time`() {
        // A default zone away from UTC, so that a reading of local time would fall outside.
        val saved = TimeZone.getDefault()
        // Kolkata is UTC+05:30, so a reading taken in local time would land five and a half hours
        // after the window.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"))
        try {
            val before = LocalDateTime.now(ZoneOffset.UTC)
            val provider: CurrentTimestampProvider = SystemCurrentTimestampProvider
            val now = provider.currentTimestampUtc()
            // The reading must fall between two UTC clock reads taken around the call.
            assertTrue(now in before..LocalDateTime.now(ZoneOffset.UTC))
        } finally {
            // The default zone is JVM-wide, so it is restored even when an assertion fails.
            TimeZone.setDefault(saved)
        }
    }
}
