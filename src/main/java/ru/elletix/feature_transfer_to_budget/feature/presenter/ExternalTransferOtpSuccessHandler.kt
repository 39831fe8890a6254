package ru.elletix.feature_transfer_to_budget.feature.presenter

import ru.melsarel.brs2.utils.general_models.models.otp.Otp

/**
 * Обработчик успешной отправки OTP для межбанковского перевода.
 *
 * При успехе сохраняет ID операции и передаёт результат.
 *
 * @property viewModel ViewModel для сохранения operationId
 * @property onSuccess Callback успешного результата
 */
class ExternalTransferOtpSuccessHandler(
    private val viewModel: TransferToBudgetViewModel,
    private val onSuccess: (Otp) -> Unit
) {

    /**
     * Обрабатывает успешную отправку OTP.
     *
     * @param otp Данные OTP с ID операции
     */
    operator fun invoke(otp: Otp) {
        // The OTP id is stored as the operation id before the callback runs, so anything that
        // onSuccess triggers already sees the new value.
        viewModel.operationId = otp.otpId
        onSuccess(otp)
    }
}
