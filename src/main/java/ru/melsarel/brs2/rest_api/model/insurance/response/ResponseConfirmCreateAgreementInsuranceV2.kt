/*
 * Wraps a single ConfirmCreateAgreementInsuranceV2DTO as its only, non-nullable field.
 */
package ru.melsarel.brs2.rest_api.model.insurance.response

import ru.melsarel.brs2.rest_api.model.insurance.ConfirmCreateAgreementInsuranceV2DTO

data class ResponseConfirmCreateAgreementInsuranceV2(
	val dto: ConfirmCreateAgreementInsuranceV2DTO
)
