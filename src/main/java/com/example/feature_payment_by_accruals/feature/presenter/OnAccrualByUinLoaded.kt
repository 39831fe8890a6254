/*
 * Applies a loaded accrual to the screen. It clears the loading flag and stores the accrual on the
 * view model. It then starts loading sources limited by the accrual amount and fills the form from
 * the accrual and the SBP settings.
 */
package com.example.feature_payment_by_accruals.feature.presenter

import com.example.feature_payment_by_accruals.feature.domain.AccrualByUinAndSbpUseCase

internal fun C2GViewModel.onAccrualByUinLoaded(uin: AccrualByUinAndSbpUseCase.CombinedAccrualByUin) {
    updateViewState {
        it.copy(isLoading = false)
    }
    accrual = uin.accrual
    loadSourcesByAccrualAmountLimit()
    updateViewStateWithValidateTransferButton {
        it.initByAccrual(
            accrualModel = uin.accrual,
            sbpIsActivated = uin.sbpIsActivated,
            sbpUrl = uin.sbpUrl,
            personalAgreement = uin.personalAgreement
        )
    }
}
