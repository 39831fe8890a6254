/*
 * Handles a failed send by clearing the loading flag, then passing the exception's error text, or
 * null when it has none, to sendError.
 */
package ru.melsarel.brs2.feature_personal_information.presenter.living_address

import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.toTextData

internal fun LivingAddressViewModel.onSendClickError(e: ApiException) {
    updateViewState { it.copy(isLoading = false) }
    sendError(e.errorStr?.toTextData())
}
