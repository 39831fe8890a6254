/*
 * When a reiteration succeeds, this stops loading, clears the shown result info and replaces the
 * current screen with a new transfer screen built from the returned model and the current fromQR
 * flag.
 */
package ru.elletix.feature_transfer_to_budget.feature.presenter

import ru.elletix.feature_transfer_to_budget.feature.navigation.Screens
import ru.melsarel.brs2.utils.general_models.mapper.toTransferToBudgetReiterationModel
import ru.melsarel.brs2.utils.general_models.models.EventReiterationModel

internal suspend fun TransferToBudgetViewModel.onReiterationSucceeded(
    model: EventReiterationModel
) {
    updateViewState {
        it.copy(isLoading = false)
    }
    showingResultInfo = null
    navigation.globalRouter.replaceScreen(
        Screens.TransferToBudgetFragmentScreen(
            model.toTransferToBudgetReiterationModel(),
            fromQR
        )
    )
}
