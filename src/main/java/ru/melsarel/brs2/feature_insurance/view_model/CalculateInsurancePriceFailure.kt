/*
 * Reports a failed price calculation to the screen as a toast and stops the price loading
 * indicator.
 */
package ru.melsarel.brs2.feature_insurance.view_model

import ru.melsarel.brs2.feature_insurance.ui.insured.state.InsuredSportUiEvent
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.toTextDataFromNull

/**
 * Обработчик ошибки при расчёте цены страхования.
 *
 */
internal class CalculateInsurancePriceFailure(
	private val viewModel: InsuredSportViewModel,
) {
	suspend operator fun invoke(exception: ApiException) {
		viewModel.sendEvent(
			InsuredSportUiEvent.Toast(exception.errorStr.toTextDataFromNull()),
		)
		// Only priceLoading changes, so any earlier priceText and priceBalance stay in the state.
		viewModel.updateUiState { current ->
			current.copy(priceLoading = false)
		}
	}
}
