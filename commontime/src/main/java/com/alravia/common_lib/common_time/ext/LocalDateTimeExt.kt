/*
 * Extension helpers for whole-day differences and for shifting zone-less times between UTC and the
 * JVM default zone.
 */
package com.alravia.common_lib.common_time.ext

import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit

/**
 * Counts only complete days, truncating, so times 23 hours apart give 0 and an earlier future
 * gives a negative count.
 */
fun LocalDateTime.daysUntil(future: LocalDateTime): Long {
    return ChronoUnit.DAYS.between(this, future)
}

fun LocalDateTime.fromLocalTimezoneToUtc(): LocalDateTime = atZone(ZoneId.systemDefault()).withZoneSameInstant(ZoneOffset.UTC).toLocalDateTime()

fun LocalDateTime.fromUtcToLocalTimezone(): LocalDateTime = atZone(ZoneOffset.UTC).withZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime()
