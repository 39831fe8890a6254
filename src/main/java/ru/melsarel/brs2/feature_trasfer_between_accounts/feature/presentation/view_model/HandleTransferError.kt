/*
 * Turns a failed transfer request into the Error state that the transfer screen observes, carrying
 * the server's error text.
 */
package ru.melsarel.brs2.feature_trasfer_between_accounts.feature.presentation.view_model

import ru.melsarel.brs2.feature_trasfer_between_accounts.feature.presentation.state.TransferBetweenAccountState
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.set

/**
 * Выставляет состояние ошибки перевода с текстом из ответа сервера.
 */
internal fun TransferBetweenAccountsViewModel.handleTransferError(e: ApiException) {
    // A missing errorStr becomes an empty message, so Error always receives a non-null string.
    _transferBetweenAccountState.set(
        TransferBetweenAccountState.Error(
            e.errorStr ?: ""
        )
    )
}
