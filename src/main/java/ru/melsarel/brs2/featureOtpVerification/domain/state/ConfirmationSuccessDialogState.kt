/*
 * Models the success dialog's lifecycle as Empty, Loading, Success, Error and Dismiss states.
 * successByType builds a Success whose title comes from a FormResultModel result for auto-pay
 * create or disable operations. Success later puts that title onto an Operation when one is
 * present.
 */
package ru.melsarel.brs2.featureOtpVerification.domain.state

import ru.melsarel.brs2.utils.toTextDataFromNull
import ru.melsarel.brs2.utils.general_models.models.otp.Operation
import ru.melsarel.brs2.utils.general_models.models.otp.OperationType
import ru.melsarel.brs2.utils.general_models.models.payment.FormResultModel
import ru.melsarel.brs2.utils.help_data.TextData

sealed class ConfirmationSuccessDialogState {
    // Начальное состояние, перед получением данных
    object Empty : ConfirmationSuccessDialogState()

    // Состояние загрузки данных
    object Loading : ConfirmationSuccessDialogState()

    // Состояние, когда данные получены и готовы к отображению
    data class Success(val title:TextData? = null) : ConfirmationSuccessDialogState() {

        //Подставляет заголовок в операцию, если он задан
        fun constructResultOperation(inputOperation: Operation):Operation {
            // A null title returns the input operation unchanged; otherwise copy replaces only its
            // title.
            return title?.let { inputOperation.copy(title = it) } ?: inputOperation
        }
    }

    // Состояние, когда произошла ошибка
    data class Error(
        val msg: TextData,
        val cause: Exception? = null,
    ) : ConfirmationSuccessDialogState()

    object Dismiss: ConfirmationSuccessDialogState()

    companion object {
        /**
         * The result is untyped, so a result that is not a FormResultModel gives a null
         * description to toTextDataFromNull.
         */
        fun successByType(type: OperationType, result: Any): Success {
            return when (type) {
                is OperationType.AutoPayCreate -> {
                    Success(title = (result as? FormResultModel)?.resultDescription.toTextDataFromNull())
                }
                is OperationType.AutoPayDisable -> {
                    Success(title = (result as? FormResultModel)?.resultDescription.toTextDataFromNull())
                }
                else->{
                    // Other operation types get no title, so constructResultOperation keeps the
                    // operation's own title.
                    Success()
                }
            }
        }
    }
}
