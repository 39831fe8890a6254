/*
 * Bundles the amount-entry state of a transfer into one immutable value that the screen can copy
 * and replace.
 */
package ru.melsarel.brs2.feature_trasfer_between_accounts.feature.presentation.state

import ru.melsarel.brs2.feature_trasfer_between_accounts.feature.data.model.TransferLimit
import ru.melsarel.brs2.utils.general_models.models.ProductBalance

/**
 * Every field has a default, so a bare instance means zero amount and fee, no bonus limit, and
 * empty validation, help and rate.
 */
data class TransferAmountModel(
    val validation: TransferAmountValidation = TransferAmountValidation.Empty,
    val amount: ProductBalance = ProductBalance.ZERO,
    val creditAmountRefreshingFlag: Boolean = false,
    val fee: TransferAmountFee = TransferAmountFee.Data(ProductBalance.ZERO),
    val transferLimitsForBonusProgram: TransferLimit? = null,
    val help: AmountHelp = AmountHelp.Empty,
    val conversationRate: ConversationAmount = ConversationAmount.Empty,
)
