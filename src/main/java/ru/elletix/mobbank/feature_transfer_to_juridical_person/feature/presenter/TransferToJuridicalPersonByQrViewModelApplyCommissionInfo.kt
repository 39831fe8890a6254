/*
 * Applies a fetched commission to the view model's UI state, but only when it belongs to the
 * recipient currently held in uiModel. The private state extension ends the fee loading and copies
 * the commission's amount, hint, tariff and balance check into the amount model in one state
 * update.
 */
package ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.presenter

import ru.elletix.mobbank.feature_transfer_to_juridical_person.R
import ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.model.models.PaymentRecipientModel
import ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.model.models.TransferToJuridicalPersonByQrViewState
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.toTextDataFromNull
import ru.melsarel.brs2.utils.general_models.models.CommissionModel
import ru.melsarel.brs2.utils.help_data.TextData

fun TransferToJuridicalPersonByQrViewModel.applyCommissionInfo(
    model: PaymentRecipientModel,
    commissionModel: CommissionModel
) {
    // Ignore a commission calculated for a recipient that is no longer selected
    if (model == uiModel.paymentRecipient) {
        updateUiDataState {
            it.updateCommissionState(commissionModel)
        }
    }
}

private fun TransferToJuridicalPersonByQrViewState.updateCommissionState(commissionModel: CommissionModel): TransferToJuridicalPersonByQrViewState {
    // Only the amount model changes, and every other field of the state is carried over by copy.
    return copy(
        amountModel = amountModel.copy(
            feeLoading = false,
            feeAmount = commissionModel.amount,
            feeText = commissionModel.text?.let {
                // The fee text stays null when the commission has no text; otherwise the text
                // becomes the single format argument of the fee-with-amount string resource.
                TextData.set(R.string.translation_fee_with_amount, listOf(it.toTextData()))
            },
            feeHint = commissionModel.commissionHint.toTextDataFromNull(),
            tariff = commissionModel.tariff,
            balanceCheck = commissionModel.balanceCheck
        )
    )
}
