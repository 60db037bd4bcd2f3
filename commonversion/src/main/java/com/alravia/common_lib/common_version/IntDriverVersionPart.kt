/*
 * Holds one numeric version part; data-class equality compares its integer value.
 */
package com.alravia.common_lib.common_version

internal data class IntDriverVersionPart(val value: Int) : DriverVersionPart()
