package ru.melsarel.brs2.featureOtpVerification.domain.state

import ru.melsarel.brs2.featureOtpVerification.domain.model.StartSignOperationModel

/**
 * Has no Empty state; observers start from Loading.
 */
sealed class StartSignDocumentState {
    // Состояние загрузки данных
    object Loading : StartSignDocumentState()

    // Состояние, когда данные получены и готовы к отображению
    data class Success(val model: StartSignOperationModel) : StartSignDocumentState()

    // Состояние, когда произошла ошибка
    data class Error(val msg: String) : StartSignDocumentState()
}
