package ru.melsarel.brs2.feature_insurance.ui.showcase.state

import ru.melsarel.brs2.featureOtpVerification.domain.model.SignDocumentType
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * Описывает общие действия для соответствующих состояний [InsuranceShowcaseViewState]
 */
sealed class InsuranceShowcaseUiActions {
    /**
     * Asks the screen to create a document for signing. The type is fixed to the sport insurance
     * kind.
     */
    data class CreateSignDocument(
        val type: SignDocumentType.SignInsuranceSport
    ) : InsuranceShowcaseUiActions()

    /**
     * Действия не требуются
     */
    object None : InsuranceShowcaseUiActions()

    /**
     * Показ тоаста с сообщением [message] [TextData]
     */
    data class Toast(val message: TextData) : InsuranceShowcaseUiActions()
}
