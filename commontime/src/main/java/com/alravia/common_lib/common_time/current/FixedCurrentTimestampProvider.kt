/*
 * Returns a fixed UTC time held in a mutable property, and advance swaps in whatever the block
 * returns.
 */
package com.alravia.common_lib.common_time.current

import java.time.LocalDateTime

class FixedCurrentTimestampProvider(var currentTimestampUtc: LocalDateTime) : CurrentTimestampProvider {
    override fun currentTimestampUtc() = currentTimestampUtc

    fun advance(block: (LocalDateTime) -> LocalDateTime) {
        currentTimestampUtc = block(currentTimestampUtc)
    }
}
