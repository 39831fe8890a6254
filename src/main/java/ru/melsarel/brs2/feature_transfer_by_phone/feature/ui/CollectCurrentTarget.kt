/*
 * Suspends while collecting the current payment target, so PhoneTextCollector can sync the phone
 * field.
 */
package ru.melsarel.brs2.feature_transfer_by_phone.feature.ui

import ru.melsarel.brs2.feature_transfer_by_phone.feature.presentation.TransferByPhoneViewModel

internal suspend fun TransferByPhoneFragment.collectCurrentTarget(viewModel: TransferByPhoneViewModel) {
    viewModel.currentTarget.collect(
        PhoneTextCollector(this)
    )
}
