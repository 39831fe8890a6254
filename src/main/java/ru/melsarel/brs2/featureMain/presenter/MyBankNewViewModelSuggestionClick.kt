/*
 * Handles a second-zone suggestion click by passing a non-null model to
 * processSecondZoneSuggestionModel.
 */
package ru.melsarel.brs2.featureMain.presenter

import ru.melsarel.brs2.common_functionality.model.SecondZoneBanner

internal class MyBankNewViewModelSuggestionClick(
    private val viewModel: MyBankNewViewModel
) {
    suspend operator fun invoke(model: SecondZoneBanner.SuggestionModel?) {
        if (model != null) {
            this.viewModel.processSecondZoneSuggestionModel(model)
        }
        // Runs for null models too, so the full-screen loading is hidden in every case.
        this.viewModel.updateShowFullScreenLoading(false)
    }
}
