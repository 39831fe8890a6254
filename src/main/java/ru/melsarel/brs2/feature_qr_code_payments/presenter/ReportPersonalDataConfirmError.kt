/*
 * Reports a failed personal-data confirmation as a toast after stopping the loading indicator.
 */
package ru.melsarel.brs2.feature_qr_code_payments.presenter

import ru.melsarel.brs2.feature_qr_code_payments.model.EventState
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.toTextData

internal fun ForeignFastPaymentPurchaseViewModel.reportPersonalDataConfirmError(e: ApiException) {
    updateViewState { copy(isLoading = false) }
    // Uses e.errorStr when it is non-null, and otherwise the failure_try_action_later string
    // resource.
    sendEvent(
        EventState.Toast(
            e.errorStr?.toTextData()
                ?: ru.melsarel.brs2.feature_qr_code_payments.R.string.failure_try_action_later.toTextData(),
        ),
    )
}
