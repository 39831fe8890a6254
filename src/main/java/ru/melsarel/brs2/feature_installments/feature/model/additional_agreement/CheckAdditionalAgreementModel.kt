package ru.melsarel.brs2.feature_installments.feature.model.additional_agreement

/**
 * Модель данных, содержащая информацию о доп. соглашении
 *
 * @param isAdditionalAgreement Наличие доп. соглашения
 * @param additionalAgreementInfoText Текст с информацией об доп. соглашении
 */
class CheckAdditionalAgreementModel(
    val isAdditionalAgreement: Boolean,
    val additionalAgreementInfoText: String?
)
