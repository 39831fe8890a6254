package ru.melsarel.brs2.feature_sign.model

import ru.melsarel.brs2.feature_result_info.builder.ResultInfoLayoutBuilder
import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * The sealed hierarchy lets a when over events be exhaustive without an else branch.
 */
sealed class UIEvents {
    /**
     * None is a no-event value, letting a holder start with or reset to an event that triggers
     * nothing.
     */
    object None : UIEvents()

    /**
     * Эвент для отображения баннера на экране с контентом
     */
    data class Toast(val msg: TextData) : UIEvents()

    /**
     * Эвент для отображения диалога
     */
    data class Dialog(val dialog: DialogData) : UIEvents()

    /**
     * Эвент для перехода на экран с результатом операции
     */
    data class ResultInfo(val resultInfo: ResultInfoLayoutBuilder) : UIEvents()

    /**
     * Эвент для отображения окна биометрической аутентификации
     */
    object BiometricAuth: UIEvents()

    /**
     * Эвент для отправки данных ОТП
     */
    data class OtpData(val url: NetworkOTP, val otp: Otp) : UIEvents()
}
