/*
 * Suspend handler invoked with the ApiException from a failed template delete; it turns off the
 * favorites loading state first and then emits a toast event through the view model.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.view_model

import ru.melsarel.brs2.feature_payments.R
import ru.melsarel.brs2.feature_payments.feature.presentation.model.state.PaymentsEvents
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.toTextData

private class DeleteTemplateFailureAlt(
    private val model: PaymentsListViewModel,
    ) : suspend (ApiException) -> Unit {
    override suspend fun invoke(e: ApiException) {
        model.updateFavoritesUI {
            it.copy(isLoading = false)
        }
        // A null errorStr yields R.string.failure_try_action_later instead of the server-supplied
        // message.
        model.sendEvent(
            PaymentsEvents.Toast(
                e.errorStr?.toTextData() ?: R.string.failure_try_action_later.toTextData()
            )
        )
    }
}
