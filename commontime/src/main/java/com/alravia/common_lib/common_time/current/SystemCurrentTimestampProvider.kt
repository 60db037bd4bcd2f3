/*
 * Reads the system clock in UTC and drops the offset, giving the zone-less time the interface
 * expects.
 */
package com.alravia.common_lib.common_time.current

import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.ZonedDateTime

object SystemCurrentTimestampProvider : CurrentTimestampProvider {

    override fun currentTimestampUtc(): LocalDateTime = ZonedDateTime.now(ZoneOffset.UTC).toLocalDateTime()
}
