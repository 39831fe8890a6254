/*
 * Identifies a deposit offer by integer id and currency string.
 */
package ru.melsarel.brs2.featureOpenDeposit.domain.params

data class DepositOfferDetailParams(
    val id: Int,
    val currency: String
)
