/*
 * Carries a mapped repayment status. message defaults to empty text and amount defaults to null,
 * so only paymentStatus is required.
 */
package ru.melsarel.brs2.feature_credit_detail_early_payment.feature.model.cancel

import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.help_data.TextData

data class CreditPartRepaymentStatus(
    val message: TextData = TextData.empty,
    val paymentStatus: PartPaymentStatus,
    val amount: ProductBalance? = null
)
