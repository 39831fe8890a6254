/*
 * Pairs an offer detail model with its deposit info as one value.
 */
package ru.melsarel.brs2.featureOpenDeposit.domain.model.deposit_offer_detail

data class DepositOfferDetailComposite(
    val offer: DepositOfferDetailModel,
    val info: DepositInfoModel
)
