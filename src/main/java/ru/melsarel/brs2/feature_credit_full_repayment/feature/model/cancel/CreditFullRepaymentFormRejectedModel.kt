/*
 * Holds the data of a rejected full-repayment form: product name, credit details, contract number,
 * a maturity date kept as an unparsed string, and the repayment amount.
 */
package ru.melsarel.brs2.feature_credit_full_repayment.feature.model.cancel

import com.example.feature_credit_utils.model.RepaymentCreditDetailModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.help_data.TextData

data class CreditFullRepaymentFormRejectedModel(
    val productName: TextData,
    val details: RepaymentCreditDetailModel,
    val contractNumber: String,
    val maturityDate: String,
    val fullRepaymentAmount: ProductBalance
)
