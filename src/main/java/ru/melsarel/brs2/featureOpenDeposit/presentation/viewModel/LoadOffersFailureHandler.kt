/*
 * Handles a failed offers load by clearing the offers, showing the exception's error text (null
 * when it has none) and turning the loading state off.
 */
package ru.melsarel.brs2.featureOpenDeposit.presentation.viewModel

import ru.melsarel.brs2.featureOpenDeposit.domain.model.deposit_selection.DepositSelectionUiModel
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.toTextData

internal class LoadOffersFailureHandler(
    private val viewModel: DepositSelectionViewModel,
) {
    suspend operator fun invoke(e: ApiException) {
        viewModel.updateViewState {
            it.copy(
                offers = emptyList(),
                offersTextInfo = e.errorStr?.toTextData(),
                isLoading = false
            )
        }
        // Runs after the state update, so the button check sees the empty offers list.
        viewModel.checkOpenDepositButtonIsEnable()
    }
}
