/*
 * Immutable snapshot of the C2B payment screen: the amount and whether it can be edited, the
 * selectable source products with a default, and the receiver details. receiverId is private, but
 * it still takes part in equals and copy.
 */
package ru.melsarel.brs2.commons.modules.payments.c2b.domain.model

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.core.domain.AmountValue

data class ViewState(
    val amountValue: AmountValue,
    val isAmountEditable: Boolean,
    val sourceList: List<BankProductInfo>,
    val defaultSource: BankProductInfo,
    private val receiverId: String?,
    val receiverName: String?,
    val receiverLogo: String?,
    val paymentPurpose: String?
)
