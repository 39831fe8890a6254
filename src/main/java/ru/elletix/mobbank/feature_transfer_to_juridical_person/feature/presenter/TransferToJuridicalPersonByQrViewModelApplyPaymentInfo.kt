/*
 * Fills the transfer form from a GIS accrual. The accrual is stored on the view model, and its
 * amount is locked into the amount model. Bank, recipient and payment purpose are then mapped from
 * the accrual into the UI state in one update.
 */
package ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.presenter

import ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.model.mapper.toBankModel
import ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.model.mapper.toPaymentRecipientModel
import ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.model.models.TransferToJuridicalPersonByQrViewState
import ru.melsarel.brs2.feature_payments_help.model.accruals.GisAccrualModel
import ru.melsarel.brs2.feature_payments_help.model.payment_model.PaymentAmountModel
import ru.melsarel.brs2.utils.toTextData

fun TransferToJuridicalPersonByQrViewModel.applyPaymentInfo(model: GisAccrualModel) {
    accrual = model
    // Built from the current uiModel before the update, so fee fields stay as they were. The
    // amount comes from the accrual requisites, and isEditable is false, so the user cannot change
    // a sum set by the accrual.
    val updatedModel =
        uiModel.amountModel.copy(amount = model.accrualRequisites.amount, isEditable = false)
    updateUiDataState {
        it.copyPaymentInfoState(
            model = model,
            updatedModel = updatedModel
        )
    }
}

private fun TransferToJuridicalPersonByQrViewState.copyPaymentInfoState(
    model: GisAccrualModel,
    updatedModel: PaymentAmountModel
) = copy(
    amountModel = updatedModel,
    bank = model.toBankModel(),
    paymentRecipient = model.toPaymentRecipientModel(),
    descriptionPayment = model.accrualRequisites.purpose.toTextData()
)
