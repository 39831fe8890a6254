/*
 * Holds the details of one insurance contract as Moshi reads them from JSON, with each constructor
 * parameter bound through @param:Json to the key of the same name. Dates and the contract term
 * stay raw strings and are not parsed here.
 */
package ru.melsarel.brs2.rest_api.model.insurance.response

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.ProductBalanceDTO
import ru.melsarel.brs2.rest_api.model.insurance.InsuredPersonDTO

/**
 * image is the only non-nullable parameter, so every other value may be null. insuranceSum reuses
 * the product balance type, and insuredPersons holds InsuredPersonDTO entries.
 */
data class ResponseInsuranceDetail(
	@param:Json(name = "insuranceName") val insuranceName: String?,
	@param:Json(name = "image") val image: ImageDTO,
	@param:Json(name = "insuranceSum") val insuranceSum: ProductBalanceDTO?,
	@param:Json(name = "contractNumber") val contractNumber: String?,
	@param:Json(name = "beginDate") val beginDate: String?,
	@param:Json(name = "endDate") val endDate: String?,
	@param:Json(name = "contractTerm") val contractTerm: String?,
	@param:Json(name = "insuranceRisks") val insuranceRisks: List<String>?,
	@param:Json(name = "insuredPersons") val insuredPersons: List<InsuredPersonDTO>?,
	@param:Json(name = "insuranceCompanyPhoneNumber") val insuranceCompanyPhoneNumber: String?,
	@param:Json(name = "clientEmail") val clientEmail: String?,
	@param:Json(name = "insurancePolicyDoc") val insurancePolicyDoc: String?
)
