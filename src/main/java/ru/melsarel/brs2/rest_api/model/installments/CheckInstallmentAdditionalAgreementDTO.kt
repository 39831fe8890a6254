package ru.melsarel.brs2.rest_api.model.installments

import com.squareup.moshi.Json

/**
 * @description Ответ на запрос через api для проверки рассрочки на наличие активного дополнительного соглашения
 * @property isAdditionalAgreement - признак активности допсоглашения
 * @property additionalAgreementInfoText - текст с описанием допсоглашения (Текст показывается только, если допсоглашение есть, иначе не отображается)
 */
class CheckInstallmentAdditionalAgreementDTO(
	@Json(name = "isAdditionalAgreement")
	val isAdditionalAgreement: Boolean,
	@Json(name = "additionalAgreementInfoText")
	val additionalAgreementInfoText: String?
)
