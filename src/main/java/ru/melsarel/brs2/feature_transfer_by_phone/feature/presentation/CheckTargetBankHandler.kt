/*
 * Handles the response to checking a target bank. On success the returned bank goes with the
 * loaded list to prepareBankList. On failure the current bank is cleared and the chosen bank is
 * rebuilt with an error.
 */
package ru.melsarel.brs2.feature_transfer_by_phone.feature.presentation

import ru.melsarel.brs2.feature_payments_help.model.Bank
import ru.melsarel.brs2.feature_transfer_by_phone.R as FeatureTransferByPhoneR
import ru.melsarel.brs2.feature_transfer_by_phone.feature.model.states.BankListState
import ru.melsarel.brs2.feature_transfer_by_phone.feature.model.states.CheckTargetBankState
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.help_data.TextData

internal class CheckTargetBankHandler(
    private val viewModel: TransferByPhoneViewModel,
    private val success: BankListState.Success,
    private val bank: Bank.BankModel
) {
    suspend operator fun invoke(
        result: RequestResult<Bank.BankModel>,
    ) {
        result.result({ model ->
            viewModel.prepareBankList(model, success.banks)
        }, { e ->
            viewModel._currentBank.value = null
            // Uses the bank given to the constructor rather than the response, marking it selected
            // with the server's error text or the generic error string.
            viewModel.prepareBankList(
                bank.copy(
                    hasError = true, error = e.errorStr?.let { TextData.set(it) }
                        ?: TextData.set(FeatureTransferByPhoneR.string.error),
                    isSelected = true
                ), success.banks
            )
        }, {
            // The third callback resets the target-check error and recomputes whether the button
            // is enabled.
            viewModel._checkTargetError.value = CheckTargetBankState.Empty
            viewModel.checkButtonEnable()
        })
    }
}
