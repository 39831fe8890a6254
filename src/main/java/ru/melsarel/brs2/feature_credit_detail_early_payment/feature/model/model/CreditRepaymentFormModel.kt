/*
 * Bundles, as one immutable value, what the credit early-repayment form needs: product and
 * contract identity, repayment details, date limits, the maximum sum and whether the early-payment
 * type may change.
 */
package ru.melsarel.brs2.feature_credit_detail_early_payment.feature.model.model

import com.example.feature_credit_utils.model.RepaymentCreditDetailModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * Dates are kept as plain strings, so nothing here parses or checks them.
 */
data class CreditRepaymentFormModel(
    val productName: TextData,
    val details: RepaymentCreditDetailModel,
    val contractNumber: String,
    val closingDate: String,
    val earlyPartMinDate: String,
    val maxRepaymentSum: ProductBalance,
    val isEarlyPaymentTypeChangeEnable: Boolean
)
