/*
 * Maps a successful CommissionModel into the amount part of the transfer view model's UI state.
 */
package ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.presenter

import ru.elletix.mobbank.feature_transfer_to_juridical_person.R
import ru.melsarel.brs2.utils.general_models.models.CommissionModel
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.toTextDataFromNull

/**
 * Success path: fills every commission field from the model and ends the commission loading state.
 */
internal fun TransferToJuridicalPersonViewModel.applyCommissionInfo(model: CommissionModel) {
    // A single state update, so the view sees the fee fields and feeLoading = false together.
    updateUiDataState {
        // feeText stays null when the model has no text; otherwise the text is wrapped into the
        // fee-with-amount string. A null hint becomes null through toTextDataFromNull.
        copy(
            amountModel = amountModel.copy(
                feeLoading = false,
                feeAmount = model.amount,
                feeText = model.text?.let { text ->
                    TextData.set(
                        R.string.translation_fee_with_amount,
                        listOf(text.toTextData())
                    )
                },
                feeHint = model.commissionHint.toTextDataFromNull(),
                tariff = model.tariff,
                balanceCheck = model.balanceCheck
            )
        )
    }
}
