/*
 * Stores a calculated insurance price in the UI state, both as formatted text and as the raw
 * balance, and then rechecks the action button.
 */
package ru.melsarel.brs2.feature_insurance.view_model

import ru.melsarel.brs2.utils.general_models.models.ProductBalance

/**
 * Обработчик успешного расчёта стоимости страхования.
 *
 */
internal class CalculateInsurancePriceSuccess(
	private val viewModel: InsuredSportViewModel,
) {
	suspend operator fun invoke(data: ProductBalance) {
		viewModel.updateUiState { current ->
			current.copy(
				priceLoading = false,
				priceText = data.toMoneyIntTextData(),
				priceBalance = data,
			)
		}
		
		viewModel.checkActionButtonState()
	}
}
