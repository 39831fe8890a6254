/*
 * Passes each ApiException unchanged to the failure callback given at construction, and does
 * nothing else.
 */
package ru.melsarel.brs2.feature_card_info.presenter

import ru.melsarel.brs2.rest_api.utils.ApiException

internal class ShowCustomResultDialogFailureAction(
    private val onFailure: (ApiException) -> Unit,
) {
    suspend operator fun invoke(e: ApiException) {
        onFailure(e)
    }
}
