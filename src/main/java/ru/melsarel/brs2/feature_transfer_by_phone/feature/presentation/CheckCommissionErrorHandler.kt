/*
 * Reacts to a failed commission check: restores the bank limit through the view model, then emits
 * a one-shot toast event.
 */
package ru.melsarel.brs2.feature_transfer_by_phone.feature.presentation

import ru.melsarel.brs2.feature_transfer_by_phone.R as FeatureTransferByPhoneR
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.set
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData

internal class CheckCommissionErrorHandler(private val viewModel: TransferByPhoneViewModel) {
    suspend operator fun invoke(e: ApiException) {
        viewModel.setLimitForBank()
        // The exception's errorStr is shown when present, and a null errorStr falls back to the
        // default error string resource.
        viewModel._toastEvent.set(
            EventData(
                e.errorStr?.let { TextData.set(it) }
                    ?: TextData.set(FeatureTransferByPhoneR.string.default_error_msg)
            )
        )
    }
}
