package ru.melsarel.brs2.feature_insurance.view_model

import ru.melsarel.brs2.rest_api.utils.ApiException

/**
 * Обработчик ошибки при подтверждении OTP-кода.
 *
 * @param onFailure Колбэк для информирования о неудачном подтверждении.
 */
internal class ConfirmAgreementFailure(
	private val viewModel: InsuredSportViewModel,
	private val onFailure: (ApiException) -> Unit,
) {
	suspend operator fun invoke(exception: ApiException) {
		viewModel.updateUiState { current ->
			current.copy(isLoading = false)
		}
		
		// Shared error handling runs first; the callback then receives a new empty exception, not
		// the original one.
		viewModel.handleCreateOrConfirmErrors(exception)
		onFailure.invoke(ApiException())
	}
}
