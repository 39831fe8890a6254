/*
 * Handles a failed accrual lookup by clearing the loading flag and showing the exception message,
 * passing a global router exit as the error's action.
 */
package com.example.feature_payment_by_accruals.feature.presenter

import ru.melsarel.brs2.utils.toTextData

internal fun C2GViewModel.onAccrualByUinFailed(e: Throwable) {
    updateViewState {
        it.copy(isLoading = false)
    }
    sendError(e.message?.toTextData()) { navigation.globalRouter.exit() }
}
