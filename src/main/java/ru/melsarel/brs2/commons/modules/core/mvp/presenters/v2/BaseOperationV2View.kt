package ru.melsarel.brs2.commons.modules.core.mvp.presenters.v2

import ru.melsarel.brs2.commons.modules.common.ShareOperationResultParams
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationParams
import ru.melsarel.brs2.commons.modules.core.data.ShowSuccessParams
import ru.melsarel.brs2.commons.modules.core.domain.BankOperationResult
import ru.melsarel.brs2.commons.modules.core.validation.ValidationResult
import ru.melsarel.brs2.mobbank.modules.auth.operationtoken.domain.model.OtpReceivedEvent
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.ConfirmCodeRequestListener
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.ConfirmOperationResultListener
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.OperationConfirmationView

/**
 * View of an operation screen on a BaseV2Presenter: data entry with validation, progress, error,
 * the operation confirmation (with its own confirmation view) and success.
 */
interface BaseOperationV2View : BaseShowDataV2View {

    fun showSuccess(showSuccessParams: ShowSuccessParams, params: ShareOperationResultParams?)

    fun confirmOperation(
        bankOperationResult: BankOperationResult,
        confirmationParams: ConfirmOperationParams,
        confirmationListener: ConfirmOperationResultListener,
        confirmCodeRequestListener: ConfirmCodeRequestListener,
        disableProgressBar: Boolean = false
    )

    fun operationConfirmationView(): OperationConfirmationView

    fun clearValidationErrors()

    fun showValidationError(validationResult: ValidationResult)

    /**
     * A failed request for a confirmation code is told to the user; the confirmation stays shown.
     */
    fun showRequestConfirmationCodeError(message: String) {
        showToast(message)
    }

    /**
     * Hands the received OTP to the confirmation view's code field (null data as an empty string).
     */
    fun onOtpReceived(event: OtpReceivedEvent) {
        operationConfirmationView().onOtpCodeReceived(event.data ?: "")
    }
}
