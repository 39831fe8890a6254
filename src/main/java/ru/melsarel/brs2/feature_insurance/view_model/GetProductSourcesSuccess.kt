/*
 * Stores the loaded debit source accounts in the UI state, stops their loading indicator and
 * preselects the first one.
 */
package ru.melsarel.brs2.feature_insurance.view_model

import ru.melsarel.brs2.feature_payments_help.model.ProductModel

/**
 * Обработчик успешного получения счетов списания.
 *
 */
internal class GetProductSourcesSuccess(
	private val viewModel: InsuredSportViewModel,
) {
	suspend operator fun invoke(data: List<ProductModel.Product>) {
		// Replaces any earlier selection; with an empty list, selectedSource becomes null.
		viewModel.updateUiState { current ->
			current.copy(
				sourcesModel = current.sourcesModel.copy(
					sources = data,
					isLoading = false,
				),
				selectedSource = data.firstOrNull(),
			)
		}
	}
}
