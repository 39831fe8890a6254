/*
 * Holds the screen state for a transfer to a juridical person by QR code. Only bank, recipient and
 * description have no defaults. The defaults give collapsed requisites, a zero amount, a disabled
 * button and no selected source. isNotNull combines the field checks with the private isValid
 * amount check.
 */
package ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.model.models

import ru.elletix.mobbank.feature_transfer_to_juridical_person.R
import ru.melsarel.brs2.feature_payments_help.model.AmountLineUIModel
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_payments_help.model.payment_model.PaymentAmountModel
import ru.melsarel.brs2.feature_payments_help.model.source.ProductSourcesModel
import ru.melsarel.brs2.feature_template.feature.model.TemplateDetail
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.general_models.models.BankModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * Minimum amount passed into the default amountModel.
 */
private const val MIN_AMOUNT_TRANSFER_TO_JURIDICAL_PERSON = 1.0

data class TransferToJuridicalPersonByQrViewState(
    val toolbarTitle: TextData = R.string.to_juridical_person.toTextData(),
    val requisitesIsCollapsed: Boolean = true,
    val amountModel: PaymentAmountModel = PaymentAmountModel(
        amount = ProductBalance.ZERO,
        minAmount = MIN_AMOUNT_TRANSFER_TO_JURIDICAL_PERSON
    ),
    val bank: BankModel,
    val paymentRecipient: PaymentRecipientModel,
    val descriptionPayment: TextData,
    val enableButton: Boolean = false,
    val isLoading: Boolean = false,
    val templateDetail: TemplateDetail? = null,
    val sourcesModel: ProductSourcesModel = ProductSourcesModel(),
    val selectedSource: ProductModel.Product? = null,
    val preFilledAmountsList: List<AmountLineUIModel> = emptyList(),
    val isRegularTransfer: Boolean = false,
    val isUnlimitedTransfer: Boolean = false,
) {

    /**
     * The amount passes only when it is strictly above zero and amountError is null, so the
     * default ZERO amount fails.
     */
    private fun isValid(model: PaymentAmountModel): Boolean = model.amount.amount > 0.0 && model.amountError == null

    // True when bank, recipient, description and amount are all filled in and valid
    fun isNotNull(): Boolean = with(this) {
        // Elvis binds tighter than &&, so a null result from isString() counts as a filled
        // description, while a blank string fails the whole check.
        bank.stateIsValid() && paymentRecipient.isNotNull() && descriptionPayment.isString()?.isNotBlank() ?: true && isValid(this.amountModel)
    }

    companion object {
        /**
         * Custom getter, so each access builds a new instance.
         */
        val EMPTY: TransferToJuridicalPersonByQrViewState
            get() = TransferToJuridicalPersonByQrViewState(
                bank = BankModel.EMPTY,
                paymentRecipient = PaymentRecipientModel.EMPTY,
                descriptionPayment = TextData.set(R.string.transfer_of_own_account)
            )
    }
}
