/*
 * Treats a null, empty or "0" value as hidden; any other string is shown.
 */
@file:JvmName("PoiDetailBuilderKt")

package ru.melsarel.brs2.commons.modules.geo.domain

internal fun isDiscountValueVisible(value: String?): Boolean {
    return when (value) {
        null, "0", "" -> false
        else -> true
    }
}
