/*
 * Suspend callback for a failed template deletion: it clears the loading flag on the favorites
 * state, then has PaymentsListViewModel send a toast event.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.view_model

import ru.melsarel.brs2.feature_payments.R
import ru.melsarel.brs2.feature_payments.feature.presentation.model.state.PaymentsEvents
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.toTextData

private class DeleteTemplateFailure(
    private val model: PaymentsListViewModel,
    ) : suspend (ApiException) -> Unit {
    override suspend fun invoke(e: ApiException) {
        model.updateFavoritesUI {
            it.copy(isLoading = false)
        }
        // The toast uses the exception's errorStr when present and falls back to the
        // failure_try_action_later string resource when it is null.
        model.sendEvent(
            PaymentsEvents.Toast(
                e.errorStr?.toTextData() ?: R.string.failure_try_action_later.toTextData()
            )
        )
    }
}
