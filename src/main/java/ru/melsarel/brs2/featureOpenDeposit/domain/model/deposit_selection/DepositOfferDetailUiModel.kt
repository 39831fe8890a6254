/*
 * Pairs an optional deposit offer detail with a flag marking whether it is selected; by default it
 * holds no detail and is unselected.
 */
package ru.melsarel.brs2.featureOpenDeposit.domain.model.deposit_selection

import ru.melsarel.brs2.featureOpenDeposit.domain.model.deposit_offer_detail.DepositOfferDetailModel

data class DepositOfferDetailUiModel(
    val model: DepositOfferDetailModel? = null,
    val isSelected: Boolean = false
)
