/*
 * Wraps an InsuranceSportCreateDTO as its only, non-nullable field.
 */
package ru.melsarel.brs2.rest_api.model.insurance.response

import ru.melsarel.brs2.rest_api.model.insurance.InsuranceSportCreateDTO

data class ResponseInsuranceSportClientAcceptanceCreate(
	val dto: InsuranceSportCreateDTO
)
