/*
 * Wraps a single InsuranceSportDetailDTO as its only, non-nullable field.
 */
package ru.melsarel.brs2.rest_api.model.insurance.response

import ru.melsarel.brs2.rest_api.model.insurance.InsuranceSportDetailDTO

data class ResponseInsuranceSportDetail(
	val dto: InsuranceSportDetailDTO
)
