package ru.melsarel.brs2.feature_security_settings.feature.model.state.change_apin

import ru.melsarel.brs2.feature_result_info.builder.ResultInfoLayoutBuilder
import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.help_data.DialogData

/**
 * One-shot events for the change-APIN screen; each subclass is a separate action for the screen to
 * handle, and Empty carries nothing.
 */
sealed class ChangeApinEvents {
    object Empty : ChangeApinEvents()

    /**
     * Обоработка окна для подтверждения OTP
     */
    data class OtpData(val url: NetworkOTP, val otp: Otp) : ChangeApinEvents()

    /**
     * Обоработка диалогового окна
     */
    data class Dialog(val dialog: DialogData) : ChangeApinEvents()

    /**
     * Обоработка результат операции
     */
    data class ResultInfo(val resultInfo: ResultInfoLayoutBuilder) : ChangeApinEvents()

    /**
     * Событие при успешном изменении пин кода
     */
    object SuccessCreatedApin : ChangeApinEvents()
}
