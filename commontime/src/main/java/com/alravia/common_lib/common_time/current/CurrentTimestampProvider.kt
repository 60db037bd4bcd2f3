/*
 * Supplies the current UTC wall-clock time as a zone-less LocalDateTime.
 */
package com.alravia.common_lib.common_time.current

import java.time.LocalDateTime

interface CurrentTimestampProvider {

    fun currentTimestampUtc(): LocalDateTime

}
