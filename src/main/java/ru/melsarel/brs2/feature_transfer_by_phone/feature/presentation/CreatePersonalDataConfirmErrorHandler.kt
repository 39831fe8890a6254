/*
 * Handles a failure to create the personal-data consent document: it hides the full-screen loader,
 * then emits a toast with the server's error text, falling back to a try-later string resource
 * when errorStr is null.
 */
package ru.melsarel.brs2.feature_transfer_by_phone.feature.presentation

import ru.melsarel.brs2.feature_transfer_by_phone.R as FeatureTransferByPhoneR
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.set
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.help_data.EventData

internal class CreatePersonalDataConfirmErrorHandler(private val viewModel: TransferByPhoneViewModel) {
    suspend operator fun invoke(e: ApiException) {
        viewModel._fullScreenLoadingState.value = false
        viewModel._toastEvent.set(
            EventData(
                e.errorStr?.toTextData()
                    ?: FeatureTransferByPhoneR.string.failure_try_action_later.toTextData()
            )
        )
    }
}
