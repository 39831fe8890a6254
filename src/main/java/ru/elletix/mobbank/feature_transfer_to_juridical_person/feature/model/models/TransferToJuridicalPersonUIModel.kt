/*
 * Holds the state of one transfer form: the amount with its minimum, the bank, the recipient, the
 * description, the source products, the prefilled amounts and the flags for the button, loading
 * and transfer mode. isNotNull combines the bank, recipient, description and amount checks into
 * one readiness result, and EMPTY supplies a starting state.
 */
package ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.model.models

import ru.elletix.mobbank.feature_transfer_to_juridical_person.R
import ru.melsarel.brs2.feature_payments_help.model.AmountLineUIModel
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_payments_help.model.payment_model.PaymentAmountModel
import ru.melsarel.brs2.feature_payments_help.model.source.ProductSourcesModel
import ru.melsarel.brs2.feature_template.feature.model.TemplateDetail
import ru.melsarel.brs2.utils.general_models.models.BankModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * Passed as minAmount to the default amount model, whose amount starts at ProductBalance.ZERO.
 */
private const val MIN_AMOUNT_TRANSFER_TO_JURIDICAL_PERSON = 1.0

data class TransferToJuridicalPersonUIModel(
    val amountModel: PaymentAmountModel = PaymentAmountModel(
        amount = ProductBalance.ZERO,
        minAmount = MIN_AMOUNT_TRANSFER_TO_JURIDICAL_PERSON,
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
     * Both parts must hold: an amount of 0.0 fails even with no amountError, and any set
     * amountError fails a positive amount.
     */
    private fun isValid(paymentAmount: PaymentAmountModel) =
        paymentAmount.amount.amount > 0 && paymentAmount.amountError == null

    /**
     * When isString() yields null, the description passes; only a blank string fails it.
     */
    fun isNotNull() = this.bank.stateIsValid() && this.paymentRecipient.isNotNull() && (descriptionPayment.isString()?.isNotBlank() ?: true) && isValid(this.amountModel)

    companion object {
        // A getter, so each read builds a new instance instead of sharing one.
        val EMPTY: TransferToJuridicalPersonUIModel
            get() = TransferToJuridicalPersonUIModel(
                bank = BankModel.EMPTY,
                paymentRecipient = PaymentRecipientModel.EMPTY,
                descriptionPayment = TextData.set(R.string.transfer_of_own_account),
            )
    }

}
