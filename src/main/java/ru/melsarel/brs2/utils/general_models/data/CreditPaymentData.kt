/*
 * Credit payment inputs: amount and term are required, while rate, card type and insurance are
 * optional.
 */
package ru.melsarel.brs2.utils.general_models.data

data class CreditPaymentData(
    val amount: Float, val terms: Int, val rate: Float?, val cardTypeId: Long? = null, val insuranceType: InsuranceType? = null
)
