/*
 * Sends a user activity event for the given step through the view model's use case, with
 * parameters built from the current UI state and client info.
 */
package ru.melsarel.brs2.feature_client_info_confirmation.feature.presenter

import ru.melsarel.brs2.feature_client_info_confirmation.feature.domain.UserActivityEventChangeDataUseCase

suspend fun ClientInfoConfirmationViewModel.sendNextStepUserActivity(currentStep: Int) {
    // No event is sent while either the product type or the client info is still null.
    val type = productType ?: return
    val infoModel = clientInfoModel ?: return
    userActivityEventChangeDataUseCase.invoke(
        UserActivityEventChangeDataUseCase.Params(
            productType = type,
            eventParams = uiState.value.getCurrentStepUserActivityParams(
                infoModel,
                currentStep
            )
        )
    )
}
