/*
 * Holds the values the QR payment entry screen starts from: the shop title and name, the amount,
 * and the accounts the user can pay from, with one account preselected.
 */
package ru.melsarel.brs2.commons.modules.payments.qpsqrpayment.domain.model.view

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.core.domain.AmountValue

class QPSPaymentViewStateData(
        val shopTitle: String,
        val shopName: String,
        val amountValue: AmountValue,
        private val isAmountFixed: Boolean,
        val sourceList: List<BankProductInfo>,
        val defaultSource: BankProductInfo
)
