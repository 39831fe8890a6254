/*
 * Holds the balances, the amount and an optional bonus program type. TransferConversationUseCase
 * branches on the bonus program type, which defaults to null.
 */
package ru.melsarel.brs2.feature_trasfer_between_accounts.feature.domain.params

import ru.melsarel.brs2.utils.general_models.models.BonusProgramType
import ru.melsarel.brs2.utils.general_models.models.ProductBalance

data class TransferConversationParams(
    val source: ProductBalance,
    val target: ProductBalance,
    val amount: ProductBalance,
    val bonusProgramType: BonusProgramType? = null
)
