/*
 * Compact deposit offer data: product and template value identifiers, whether capitalization is
 * available, and the term.
 */
package ru.melsarel.brs2.featureOpenDeposit.domain.model.deposit_selection

data class DepositOfferShortModel(
    val productId: Long,
    val productTemplateValueId: Long,
    val isCapitalizeAvailable: Boolean,
    val depositTerm: Int
)
