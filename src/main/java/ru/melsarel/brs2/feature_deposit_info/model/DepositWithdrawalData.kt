/*
 * Carries a deposit withdrawal request: the product, the amount, and whether the withdrawal is
 * full.
 */
package ru.melsarel.brs2.feature_deposit_info.model

import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId

data class DepositWithdrawalData(
    val productId: ProductId,
    val withdrawalAmount: ProductBalance,
    val fullWithdrawal: Boolean
)
