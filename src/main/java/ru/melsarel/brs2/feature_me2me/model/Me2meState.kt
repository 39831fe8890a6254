package ru.melsarel.brs2.feature_me2me.model

import ru.melsarel.brs2.utils.general_models.models.otp.OtpData

/**
 * Состояние отображения данных по смс.
 **/
sealed class Me2meState {

    /**
     * Показ сообщения об ошибке.
     * @param msg Текст сообщения об ошибке.
     * @param cause Исключение, которое вызвало ошибку (nullable).
     **/
    data class Error(val msg: String, val cause: Exception? = null) : Me2meState()

    /**
     * Показ пустого сообщения.
     **/
    object Empty : Me2meState()

    /**
     * Показ загрузки.
     **/
    object Loading : Me2meState()

    /**
    * Показ окна для ввода смс и его обработка.
    **/
    data class ShowOtp(val otpData: OtpData) : Me2meState()

    /**
     * Показ результата операции.
     * @param result параметры экрана результата запроса пополнения карты.
     **/
    data class ShowResult(val result: Me2meResultModel) : Me2meState()

    /**
     * Показ диалогового окна.
     **/
    object ShowDialog : Me2meState()

    /**
     * Саксес денег.
     **/
    object Success : Me2meState()
}
