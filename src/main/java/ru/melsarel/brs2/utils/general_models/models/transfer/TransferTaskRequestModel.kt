/*
 * Carries the request for a transfer task: the amount, label, first and last dates as strings, a
 * period, a source and a target.
 */
package ru.melsarel.brs2.utils.general_models.models.transfer

import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId

/**
 * targetId, targetProductNumber and targetBankAccount are all nullable; only isUnlimitedTransfer
 * has a default, false.
 */
data class TransferTaskRequestModel(
    val type: String,
    val transferType: String,
    val amount: ProductBalance,
    val label: String,
    val firstTransferDate: String,
    val lastTransferDate: String,
    val period: String,
    val sourceId: ProductId?,
    val targetId: ProductId?,
    val targetProductNumber: String?,
    val targetBankAccount: TargetBankAccountModel?,
    val paymentPurpose: String,
    val isUnlimitedTransfer: Boolean = false
)
