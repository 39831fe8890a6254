/*
 * Groups a bonus account's product id, balance, program type code and display name; as a data
 * class, two instances are equal only when all four fields match.
 */
package ru.melsarel.brs2.feature_bonus_program_detail.model

import ru.melsarel.brs2.utils.general_models.models.BonusProgramType
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.help_data.TextData

data class FusionTransferBonusAccountModel(
    val product: ProductId,
    val balance: ProductBalance,
    val code: BonusProgramType,
    val name: TextData
)
