/*
 * Turns a bank-loading failure into an error state for the bank list.
 */
package ru.melsarel.brs2.feature_transfer_by_phone.feature.presentation

import ru.melsarel.brs2.feature_transfer_by_phone.R
import ru.melsarel.brs2.feature_transfer_by_phone.feature.model.states.BankListState
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.set

internal fun TransferByPhoneViewModel.onBanksLoadError(e: Throwable) {
    // The server's errorStr is used only when the throwable is an ApiException that carries one.
    // Any other failure, or a null errorStr, falls back to the generic error string.
    val text = (e as? ApiException)?.errorStr?.let { TextData.set(it) } ?: TextData.set(R.string.error)
    _bankListState.set(BankListState.Error(EventData(text)))
}
