/*
 * Signals the view that the offer-detail load has ended with a Loading(false) event.
 */
package ru.melsarel.brs2.featureOpenDeposit.presentation.viewModel

import ru.melsarel.brs2.featureOpenDeposit.domain.model.UiEvents

internal fun DepositOfferDetailViewModel.onGetDepositOfferDetailLoadingFinished() {
    sendEvent(UiEvents.Loading(false))
}
