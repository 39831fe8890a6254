package ru.melsarel.brs2.feature_insurance.view_model

import ru.melsarel.brs2.feature_insurance.R
import ru.melsarel.brs2.feature_insurance.ui.insured.state.InsuredSportUiEvent
import ru.melsarel.brs2.feature_result_info.impl.ResultInfoLayout
import ru.melsarel.brs2.feature_result_info.models.NameResult
import ru.melsarel.brs2.utils.toTextData

/**
 * Обработчик подтверждения OTP-кода.
 *
 */
internal class ConfirmAgreementSuccess(
	private val viewModel: InsuredSportViewModel,
) {
	suspend operator fun invoke(data: Unit) {
		viewModel.updateUiState { current ->
			current.copy(
				isLoading = false,
			)
		}
		
		// Closing just dismisses the dialog; the main button goes to the main screen, and both
		// clear the stored dialog.
		val dialog = ResultInfoLayout.Builder()
			.setStandardResultSuccessInfo(
				title = R.string.insurance_sport_success_message_v2.toTextData(),
				onCloseAction = {
					viewModel.showingResultInfo = null
				},
				onMainButtonAction = {
					viewModel.navigateToMainScreen()
					viewModel.showingResultInfo = null
				},
			)
		// Kept on the view model so the callbacks can clear it when a button is pressed.
		viewModel.showingResultInfo = dialog
		dialog.setResultName(NameResult.Info)
		// The name is set before the event is sent, so the receiver gets a fully configured
		// dialog.
		viewModel.sendEvent(InsuredSportUiEvent.ResultInfo(dialog))
	}
}
