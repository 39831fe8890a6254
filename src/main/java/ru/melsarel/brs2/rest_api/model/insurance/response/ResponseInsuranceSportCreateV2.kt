/*
 * Wraps an OtpWithDocumentIdDTO from the product detail model as its only field.
 */
package ru.melsarel.brs2.rest_api.model.insurance.response

import ru.melsarel.brs2.rest_api.model.product.detail_info.OtpWithDocumentIdDTO

data class ResponseInsuranceSportCreateV2(
	val dto: OtpWithDocumentIdDTO
)
