/*
 * Holds the immutable state of the transfer-by-requisites screen, with defaults describing an
 * empty form: no bank, no recipient, and a zero amount with a minimum of 1.0. buttonIsEnable works
 * out from the bank, recipient, description and amount fields whether the form may be submitted.
 */
package ru.melsarel.brs2.feature_transfer_by_requisites.feature.model.states

import ru.melsarel.brs2.feature_payments_help.model.AmountLineUIModel
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_payments_help.model.payment_model.PaymentAmountModel
import ru.melsarel.brs2.feature_payments_help.model.source.ProductSourcesModel
import ru.melsarel.brs2.feature_template.feature.model.TemplateDetail
import ru.melsarel.brs2.utils.general_models.models.BankModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * Passed as the minimum amount of the default amount model.
 */
private const val MIN_AMOUNT_TRANSFER_BY_REQUISITES = 1.0

/**
 * templateDetail and selectedSource stay null, and sourcesModel and preFilledAmountsList stay
 * empty, until a copy sets them.
 */
data class TransferByRequisitesViewState(
    val bank: BankModel = BankModel.EMPTY,
    val paymentRecipient: PaymentRecipientModel = PaymentRecipientModel.EMPTY,
    val descriptionPayment: TextData = TextData.empty,
    val amountModel: PaymentAmountModel = PaymentAmountModel(
        amount = ProductBalance.ZERO,
        minAmount = MIN_AMOUNT_TRANSFER_BY_REQUISITES
    ),
    val enableButton: Boolean = false,
    val isLoading: Boolean = false,
    val templateDetail: TemplateDetail? = null,
    val toYourSelf: Boolean = false,
    val sourcesModel: ProductSourcesModel = ProductSourcesModel(),
    val selectedSource: ProductModel.Product? = null,
    val preFilledAmountsList: List<AmountLineUIModel> = emptyList(),
    val isRegularTransfer: Boolean = false,
    val allowEditableFields: Boolean = true
) {
    /**
     * Checks only a positive amount and a null amountError, so 0.5 with no error passes here,
     * while 0.0 fails.
     */
    private fun isValid(paymentAmount: PaymentAmountModel) =
        (paymentAmount.amount.amount > 0 && paymentAmount.amountError == null)

    /**
     * All four checks must hold. isString() may return null, and `!= false` lets that null
     * through, so only a blank string description blocks the button.
     */
    fun buttonIsEnable() =
        (bank.stateIsValid()
                && paymentRecipient.stateIsValid()
                && descriptionPayment.isString()?.isNotBlank() != false
                && isValid(amountModel))
}
