/*
 * An immutable form state whose defaults describe a loading, empty form; buttonIsEnable derives
 * from the form elements, the sources and the amount whether the button may be enabled.
 */
package ru.melsarel.brs2.feature_standard_payment.feature.model.states.payment_by_accrual

import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_payments_help.model.payment_model.FormElementModel
import ru.melsarel.brs2.feature_payments_help.model.payment_model.PaymentAmountModel
import ru.melsarel.brs2.feature_payments_help.model.payment_model.ReceiverModel
import ru.melsarel.brs2.feature_payments_help.model.source.ProductSourcesModel
import ru.melsarel.brs2.utils.isNotNull
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.ui_base.models.ButtonProgressModel

data class PaymentByAccrualViewState(
    val isLoading : Boolean = true,
    val error : TextData? = null,
    val toolbarTitle : TextData = TextData.empty,
    val receiverModel : ReceiverModel? = null,
    val formElements : List<FormElementModel> = emptyList(),
    val sourcesModel : ProductSourcesModel = ProductSourcesModel(),
    val selectedSource : ProductModel.Product? = null,
    val amountModel : PaymentAmountModel = PaymentAmountModel(),
    val buttonState : ButtonProgressModel = ButtonProgressModel()
) {

    /**
     * An amount is valid only when the fee has finished loading and is known, the amount is above
     * zero and there is no amount error; for example, 100 while the fee is still loading is
     * invalid.
     */
    private fun PaymentAmountModel.isValid() : Boolean {
        return !feeLoading && feeAmount != null && amount.amount > 0 && amountError == null
    }

    fun buttonIsEnable(): Boolean {
        // Needs at least one form element and a loaded, non-empty source list. selectedSource is
        // not checked, so having no chosen source does not disable the button.
        if(formElements.isNotEmpty() && !sourcesModel.isLoading && sourcesModel.sources.isNotNull() &&
            sourcesModel.sources?.isNotEmpty() == true &&
            amountModel.isValid())
            return true
        return false
    }

}
