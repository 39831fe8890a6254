/*
 * Suspends while collecting the view model's bank list state, passing every emission to a
 * BankListCollector for this fragment.
 */
package ru.melsarel.brs2.feature_transfer_by_phone.feature.ui

import ru.melsarel.brs2.feature_transfer_by_phone.feature.presentation.TransferByPhoneViewModel

suspend fun TransferByPhoneFragment.collectBankListState(viewModel: TransferByPhoneViewModel) {
    viewModel.bankListState.collect(
        BankListCollector(this, viewModel)
    )
}
