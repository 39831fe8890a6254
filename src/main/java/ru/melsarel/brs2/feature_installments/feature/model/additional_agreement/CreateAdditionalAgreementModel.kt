package ru.melsarel.brs2.feature_installments.feature.model.additional_agreement

/**
 * Модель данных для создания доп. соглашения
 *
 * @param actionId Идентификатор типа доп. соглашения
 * @param documentId Идентификатор документа дополнительного соглашения
 */
class CreateAdditionalAgreementModel(
    val actionId: Long,
    val documentId: Long
)
