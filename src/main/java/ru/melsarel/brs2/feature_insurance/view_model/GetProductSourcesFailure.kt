/*
 * Puts the error text of a failed source-account request into the UI state's error; a null
 * errorStr makes the error null.
 */
package ru.melsarel.brs2.feature_insurance.view_model

import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.toTextData

/**
 * Обработчик ошибки при получении счетов списания.
 *
 */
internal class GetProductSourcesFailure(
	private val viewModel: InsuredSportViewModel,
) {
	suspend operator fun invoke(exception: ApiException) {
		viewModel.updateUiState { current ->
			current.copy(error = exception.errorStr?.toTextData())
		}
	}
}
