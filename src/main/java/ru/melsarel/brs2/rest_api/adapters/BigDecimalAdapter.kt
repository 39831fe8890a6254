/*
 * Moshi adapter that reads and writes BigDecimal values as JSON strings.
 */
package ru.melsarel.brs2.rest_api.adapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.math.BigDecimal

object BigDecimalAdapter {

    @FromJson
    fun fromJson(string: String): BigDecimal {
        // Throws NumberFormatException if the string is not a valid decimal.
        return BigDecimal(string)
    }

    @ToJson
    fun toJson(value: BigDecimal): String {
        return value.toString()
    }
}
