/*
 * Shows a template-initialization failure as a bank list error.
 */
package ru.melsarel.brs2.feature_transfer_by_phone.feature.presentation

import ru.melsarel.brs2.feature_transfer_by_phone.R
import ru.melsarel.brs2.feature_transfer_by_phone.feature.model.states.BankListState
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.set

internal fun TransferByPhoneViewModel.onInitByTemplateError(e: ApiException?) {
    // A null exception or a null errorStr falls back to the generic error string, so the list
    // always receives an error state.
    val text = e?.errorStr?.let { TextData.set(it) } ?: TextData.set(R.string.error)
    _bankListState.set(BankListState.Error(EventData(text)))
}
