/*
 * Holds the render state of the transfer-to-budget screen as one immutable value. Its defaults
 * give a blank form: labelled info rows, empty sources and amount models, no selected product and
 * an empty discount message. The pay button's enabled flag is derived from the amount model rather
 * than stored.
 */
package com.example.feature_payment_by_accruals.feature.model.ui

import ru.melsarel.brs2.feature_payment_by_accruals.R
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_payments_help.model.payment_model.PaymentAmountModel
import ru.melsarel.brs2.feature_payments_help.model.source.ProductSourcesModel
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.ui_base.models.BaseInfo
import ru.melsarel.brs2.utils.ui_base.models.ButtonProgressModel

data class AccrualByPaymentTransferToBudgetViewState(
    val toolbarTitle: TextData = R.string.transfer_to_budget.toTextData(),
    val isLoading: Boolean = false,
    val createDateInfo: BaseInfo? = BaseInfo(R.string.date_of_issue.toTextData()),
    val receiverName: BaseInfo? = BaseInfo(R.string.named_of_organization.toTextData()),
    val purpose: BaseInfo? = BaseInfo(R.string.payment_purpose.toTextData()),
    val sourcesModel: ProductSourcesModel = ProductSourcesModel(),
    val selectedSource: ProductModel.Product? = null,
    val amountModel: PaymentAmountModel = PaymentAmountModel(),
    val discountMessage: TextData = TextData.empty,
    val buttonState: ButtonProgressModel = ButtonProgressModel()
) {
    /**
     * Reads only amountModel; buttonState plays no part in the result.
     */
    fun buttonIsEnable() = isValid(amountModel)

    private fun isValid(amountModel: PaymentAmountModel):Boolean{
        // All four checks must pass: a positive amount, no amount error, fee loading finished and
        // a fee present. An amount of 100 with the fee still loading gives false, and an amount of
        // 0 gives false even with a fee.
        return amountModel.amount.amount.toDouble() > 0.0 && amountModel.amountError == null
                && !amountModel.feeLoading && amountModel.feeAmount != null
    }
}
