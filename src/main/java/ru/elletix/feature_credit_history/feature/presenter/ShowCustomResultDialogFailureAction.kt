/*
 * Adapts a plain callback into a suspending ApiException handler that passes each exception
 * straight to onFailure and does nothing else.
 */
package ru.elletix.feature_credit_history.feature.presenter

import ru.melsarel.brs2.rest_api.utils.ApiException

internal class ShowCustomResultDialogFailureAction(
    private val onFailure: (ApiException) -> Unit,
) : suspend (ApiException) -> Unit {
    override suspend fun invoke(e: ApiException) {
        onFailure(e)
    }
}
