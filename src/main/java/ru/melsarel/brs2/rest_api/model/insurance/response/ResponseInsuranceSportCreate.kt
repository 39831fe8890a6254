/*
 * Wraps an InsuranceSportCreateDTO, the same payload type the client acceptance class uses.
 */
package ru.melsarel.brs2.rest_api.model.insurance.response

import ru.melsarel.brs2.rest_api.model.insurance.InsuranceSportCreateDTO

data class ResponseInsuranceSportCreate(
	val dto: InsuranceSportCreateDTO
)
