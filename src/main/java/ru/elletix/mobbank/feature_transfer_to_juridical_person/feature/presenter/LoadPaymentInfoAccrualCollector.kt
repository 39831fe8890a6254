/*
 * Applies a loaded accrual to the transfer screen. It keeps the accrual on the view model, then
 * rewrites the UI data state with the accrual's amount, bank, recipient and payment purpose.
 */
package ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.presenter

import ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.model.mapper.toBankModel
import ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.model.mapper.toPaymentRecipientModel
import ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.model.models.TransferToJuridicalPersonUIModel
import ru.melsarel.brs2.feature_payments_help.model.accruals.GisAccrualModel
import ru.melsarel.brs2.feature_payments_help.model.payment_model.PaymentAmountModel
import ru.melsarel.brs2.utils.toTextData

/**
 * Коллектор для обработки информации об начислении при загрузке экрана перевода юридическому лицу.
 */
internal class LoadPaymentInfoAccrualCollector(
    private val viewModel: TransferToJuridicalPersonViewModel
) {
    suspend operator fun invoke(gisAccrualModel: GisAccrualModel) {
        // This is set before the state update, so the accrual is already on the view model when
        // the new state is published.
        viewModel.accrual = gisAccrualModel
        // The current amount model is copied with only its amount replaced, so its other fields
        // carry over.
        val updatedAmountModel: PaymentAmountModel = viewModel.getUiDataState().value.amountModel.copy(
            amount = gisAccrualModel.accrualRequisites.amount
        )
        viewModel.updateUiDataState {
            // The copy runs on the current UI model, so fields not named here keep their values.
            copy(
                amountModel = updatedAmountModel,
                bank = gisAccrualModel.toBankModel(),
                paymentRecipient = gisAccrualModel.toPaymentRecipientModel(),
                descriptionPayment = gisAccrualModel.accrualRequisites.purpose.toTextData()
            )
        }
    }
}
