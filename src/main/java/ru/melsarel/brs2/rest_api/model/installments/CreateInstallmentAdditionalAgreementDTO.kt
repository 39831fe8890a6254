package ru.melsarel.brs2.rest_api.model.installments

import com.squareup.moshi.Json

/**
 * @description Ответ на запрос через api для получения ИД дополнительного соглашения
 * @property actionId - Идентификатор операции
 * @property documentId - Идентификатор документа
 */
class CreateInstallmentAdditionalAgreementDTO private constructor(
	@Json(name = "actionId")
	val actionId: Long,
	@Json(name = "documentId")
	val documentId: Long
)
