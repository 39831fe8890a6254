/*
 * Feeds the view model's checkTargetError flow into a CheckTargetBankCollector for this fragment,
 * suspending until the flow completes or the coroutine is cancelled.
 */
package ru.melsarel.brs2.feature_transfer_by_phone.feature.ui

import ru.melsarel.brs2.feature_transfer_by_phone.feature.presentation.TransferByPhoneViewModel

suspend fun TransferByPhoneFragment.collectCheckTargetError(
    transferByPhoneViewModel: TransferByPhoneViewModel
) {
    transferByPhoneViewModel.checkTargetError.collect(
        CheckTargetBankCollector(
            fragment = this
        )
    )

}
