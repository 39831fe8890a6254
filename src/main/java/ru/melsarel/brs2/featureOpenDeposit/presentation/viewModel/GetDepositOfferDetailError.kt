/*
 * Handles a failed offer-detail load by showing an error dialog with the server's message or the
 * default loading-error string.
 */
package ru.melsarel.brs2.featureOpenDeposit.presentation.viewModel

import ru.melsarel.brs2.featureOpenDeposit.R
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.toTextData

internal fun DepositOfferDetailViewModel.onGetDepositOfferDetailError(e: ApiException) {
    sendDialogError(
        e.errorStr?.toTextData()
            ?: TextData.set(R.string.loading_error_default)
    )
}
