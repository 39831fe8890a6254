/*
 * Pairs a minimum and a maximum deposit amount, both as ProductBalance values.
 */
package ru.melsarel.brs2.featureOpenDeposit.domain.model.deposit_selection

import ru.melsarel.brs2.utils.general_models.models.ProductBalance

data class DepositOfferAmountLimits(
    val minDepositAmount: ProductBalance,
    val maxDepositAmount: ProductBalance,
)
