/*
 * Checks the LocalDateTime extensions: daysUntil counts whole elapsed days with a sign, and the
 * two converters shift between the JVM default zone and UTC.
 */
package com.alravia.common_lib.common_time.ext

import java.time.LocalDateTime
import java.util.TimeZone
import kotlin.test.Test
import kotlin.test.assertEquals

class LocalDateTimeExtTest {
    @Test
    fun `days are whole and negative backwards`() {
        val first = LocalDateTime.of(2026, 3, 1, 23, 0)
        // 23:00 to 22:00 the next day is 23 hours, so zero whole days even though the date
        // changed.
        assertEquals(0, first.daysUntil(LocalDateTime.of(2026, 3, 2, 22, 0)))
        assertEquals(2, first.daysUntil(LocalDateTime.of(2026, 3, 3, 23, 0)))
        // Going back 48 hours gives -2.
        assertEquals(-2, LocalDateTime.of(2026, 3, 3, 23, 0).daysUntil(first))
    }

    @Test
    fun `local time converts to UTC and back`() {
        val saved = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"))
        try {
            val local = LocalDateTime.of(2026, 1, 1, 12, 0)
            // With Kolkata at UTC+05:30, local 12:00 is 06:30 UTC on the same day.
            val utc = LocalDateTime.of(2026, 1, 1, 6, 30)
            assertEquals(utc, local.fromLocalTimezoneToUtc())
            assertEquals(local, utc.fromUtcToLocalTimezone())
        } finally {
            // The default zone is JVM-wide, so it is put back even if an assertion fails.
            TimeZone.setDefault(saved)
        }
    }
}
