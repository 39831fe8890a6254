/*
 * Collects the view model's fastPaymentActivityState into a FastPaymentActivityCollector bound to
 * this fragment, suspending until the flow completes or is cancelled.
 */
package ru.melsarel.brs2.feature_transfer_by_phone.feature.ui

import ru.melsarel.brs2.feature_transfer_by_phone.feature.presentation.TransferByPhoneViewModel

suspend fun TransferByPhoneFragment.collectFastPaymentActivity(
    transferByPhoneViewModel: TransferByPhoneViewModel
) {
    transferByPhoneViewModel.fastPaymentActivityState.collect(
        FastPaymentActivityCollector(
            fragment = this
        )
    )

}
