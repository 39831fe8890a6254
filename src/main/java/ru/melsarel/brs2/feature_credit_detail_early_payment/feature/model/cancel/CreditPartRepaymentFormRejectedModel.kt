/*
 * Holds the rejected partial repayment form after mapping: the product name as TextData, the
 * repayment details, the contract number, the maturity date string and the refund amount as
 * ProductBalance.
 */
package ru.melsarel.brs2.feature_credit_detail_early_payment.feature.model.cancel

import com.example.feature_credit_utils.model.RepaymentCreditDetailModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.help_data.TextData

data class CreditPartRepaymentFormRejectedModel(
    val productName: TextData,
    val details: RepaymentCreditDetailModel,
    val contractNumber: String,
    val maturityDate: String,
    val refundAmount: ProductBalance,
)
