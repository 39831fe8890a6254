/*
 * Pairs an optional amount with an optional total amount, both as product balances.
 */
package ru.melsarel.brs2.feature_issue_virtual_card.model

import ru.melsarel.brs2.utils.general_models.models.ProductBalance

data class AccountFundsVirtualCardModel(
    val amount: ProductBalance?,
    val totalAmount: ProductBalance?,
)
