/*
 * Handles a failed deposit showcase request by ending the loading state and showing an error
 * dialog.
 */
package ru.melsarel.brs2.featureOpenDeposit.presentation.viewModel

import ru.melsarel.brs2.featureOpenDeposit.R
import ru.melsarel.brs2.featureOpenDeposit.domain.model.UiEvents
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.toTextData

internal fun DepositOfferDetailViewModel.handleDepositShowcaseError(e: ApiException) {
    sendEvent(UiEvents.Loading(false))
    // Uses the exception's own error text when present, otherwise the default loading error text.
    sendDialogError(
        e.errorStr?.toTextData() ?: TextData.set(R.string.loading_error_default)
    )
}
