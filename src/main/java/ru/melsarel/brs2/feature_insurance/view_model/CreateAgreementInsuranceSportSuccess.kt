/*
 * Saves the Otp built from a created agreement, along with its document id, on the view model,
 * then hands the Otp to onSuccess.
 */
package ru.melsarel.brs2.feature_insurance.view_model

import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.general_models.models.otp.OtpWithDocumentIdModel

/**
 * Обработчик успешного создания договора страхования.
 *
 * @param onSuccess Колбэк, получающий созданный OTP.
 */
internal class CreateAgreementInsuranceSportSuccess(
	private val viewModel: InsuredSportViewModel,
	private val onSuccess: (Otp) -> Unit,
) {
	suspend operator fun invoke(data: OtpWithDocumentIdModel) {
		val otp = Otp(
			data.otpId.toInt(),
			data.otpNumber,
			data.confirmType,
		)
		viewModel.otp = otp
		viewModel.documentId = data.documentId
		viewModel.updateUiState { current ->
			current.copy(isLoading = false)
		}
		
		// Called last, after otp and documentId are stored and loading is cleared.
		onSuccess.invoke(otp)
	}
}
