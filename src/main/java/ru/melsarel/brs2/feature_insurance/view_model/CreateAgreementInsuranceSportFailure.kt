package ru.melsarel.brs2.feature_insurance.view_model

import ru.melsarel.brs2.rest_api.utils.ApiException

/**
 * Обработчик ошибки при создании договора страхования.
 *
 * @param onFailure Колбэк для информирования о неудачном создании договора.
 */
internal class CreateAgreementInsuranceSportFailure(
	private val viewModel: InsuredSportViewModel,
	private val onFailure: (ApiException) -> Unit,
) {
	/**
	 * The loading flag is reset first, then the original exception goes unchanged to the caller.
	 */
	suspend operator fun invoke(exception: ApiException) {
		viewModel.updateUiState { current ->
			current.copy(isLoading = false)
		}
		
		onFailure.invoke(exception)
	}
}
