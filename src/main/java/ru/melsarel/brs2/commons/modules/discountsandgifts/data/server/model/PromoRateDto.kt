/*
 * Holds one rate entry for a payment system and plastic type as the server sends it. Equality,
 * hashing and toString are written by hand over its three fields. The mapper turns each entry into
 * a PromoRate and drops those the domain marks invalid.
 */
package ru.melsarel.brs2.commons.modules.discountsandgifts.data.server.model

class PromoRateDto{
    val paymentSystem:String?=null
    val plasticType:String?=null
    val rate:String?=null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is PromoRateDto) return false

        if (paymentSystem != other.paymentSystem) return false
        if (plasticType != other.plasticType) return false
        if (rate != other.rate) return false

        return true
    }

    override fun hashCode(): Int {
        // Kotlin's hashCode on a nullable receiver returns 0 for null, so a missing paymentSystem
        // hashes the same way as the other null fields.
        var result = paymentSystem.hashCode()
        result = 31 * result + (plasticType?.hashCode() ?: 0)
        result = 31 * result + (rate?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "PromoRateDto(paymentSystem=$paymentSystem, plasticType=$plasticType, rate=$rate)"
}
