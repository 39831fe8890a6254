/*
 * Holds one amount range for a promo period as the server sends it. Equality, hashing and toString
 * are written by hand over its three fields.
 */
package ru.melsarel.brs2.commons.modules.discountsandgifts.data.server.model

class PromoRangeDto{
    val period:Int?=null //срок
    val minAmount:Long?=null //минимальная сумма
    val maxAmount:Long?=null //максимальная сумма

    /**
     * A period is required. The bounds are compared only when both are present: min 1000 with max
     * 500 fails, while min 1000 with max null passes.
     */
    val isValid:Boolean
    get() = period != null && (minAmount == null || maxAmount == null || minAmount <= maxAmount)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is PromoRangeDto) return false

        if (period != other.period) return false
        if (minAmount != other.minAmount) return false
        if (maxAmount != other.maxAmount) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash seed is the period value itself, with null counting as 0.
        var result = period ?: 0
        result = 31 * result + (minAmount?.hashCode() ?: 0)
        result = 31 * result + (maxAmount?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "PromoRangeDto(period=$period, minAmount=$minAmount, maxAmount=$maxAmount)"
}
