/*
 * Collects the view model's productState into a ProductStateCollector that gets both this fragment
 * and the same view model, suspending until the flow ends or is cancelled.
 */
package ru.melsarel.brs2.feature_transfer_by_phone.feature.ui

import ru.melsarel.brs2.feature_transfer_by_phone.feature.presentation.TransferByPhoneViewModel

suspend fun TransferByPhoneFragment.collectProductState(
    transferByPhoneViewModel: TransferByPhoneViewModel
) {
    transferByPhoneViewModel.productState.collect(
        ProductStateCollector(
            fragment = this,
            viewModel = transferByPhoneViewModel
        )
    )

}
