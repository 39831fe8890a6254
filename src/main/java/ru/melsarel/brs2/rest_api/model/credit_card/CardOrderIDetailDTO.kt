/*
 * Holds the details of one card order as parsed from JSON with Moshi, with no logic of its own. It
 * covers identifiers, the status and its text, card and account data, the approved limits and
 * rates, delivery and branch data, the reject and hint texts, and the condition lists. Amounts
 * come as ProductBalanceDTO values, and the branch, image, insurance programs and condition items
 * come as their own nested DTOs, so one parse fills the whole tree.
 */
package ru.melsarel.brs2.rest_api.model.credit_card

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.credit.response.CreditCardInsuranceProgramDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.credit.AdditionalConditionsDisclaimerDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.credit.CardConditionDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.credit.DisclaimerConditionItemDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.ProductBalanceDTO
import ru.melsarel.brs2.rest_api.model.offices.FilialBranchDTO

data class CardOrderIDetailDTO(
	@Json(name = "contractId") val contractId: Int,
	@Json(name = "productName") val productName: String,
	@Json(name = "blankDateTime") val blankDateTime: String?,
	@Json(name = "productId") val productId: Long?,
	@Json(name = "cardTypeId") val cardTypeId: Long?,
	@Json(name = "status") val status: String,
	@Json(name = "statusInfo") val statusInfo: String,
	@Json(name = "cardType") val cardType: String?,
	@Json(name = "cardTypeCode") val cardTypeCode: String,
	@Json(name = "maskedCardNumber") val maskedCardNumber: String?,
	@Json(name = "cardBIN") val cardBIN: String?,
    @Json(name = "accountNumber") val accountNumber: String?,
    @Json(name = "contractNumber") val contractNumber: Long?,
    @Json(name = "tariffPlan") val tariffPlan: String?,
    @Json(name = "currency") val currency: String?,
	@Json(name = "maxCreditLimit") val maxCreditLimit: ProductBalanceDTO?,
	@Json(name = "approvedLimit") val approvedLimit: ProductBalanceDTO?,
	@Json(name = "approvedRateBuy") val approvedRateBuy: Double?,
	@Json(name = "approvedRateCash") val approvedRateCash: Double?,
	@Json(name = "gracePeriod") val gracePeriod: String?,
	@Json(name = "creditConditionsLink") val creditConditionsLink: String?,
	@Json(name = "creditContractNotification") val creditContractNotification: String?,
	@Json(name = "deliveryPlace") val deliveryPlace: String?,
	@Json(name = "filialInfo") val filialInfo: FilialBranchDTO?,
	@Json(name = "deliveryFilial") val deliveryFilial: String?,
	@Json(name = "documentId") val documentId: Long?,
	@Json(name = "rejectText") val rejectText: String?,
	@Json(name = "image") val image: ImageDTO,
	@Json(name = "approvedRateBuyText") val approvedRateBuyText: String?,
	@Json(name = "approvedRateCashText") val approvedRateCashText: String?,
	@Json(name = "approvedRateBuyPromptText") val approvedRateBuyPromptText: String?,
	@Json(name = "approvedRateCashPromptText") val approvedRateCashPromptText: String?,
	@Json(name = "mobilePhone") val mobilePhone: String?,
	@Json(name = "hintOperationAlerts") val hintOperationAlerts: String?,
	@Json(name = "descriptionOperationAlerts") val descriptionOperationAlerts: String?,
	@Json(name = "isAdditionalCardPossible") val isAdditionalCardPossible: Boolean?,
	@Json(name = "hintAdditionalCard") val hintAdditionalCard: String?,
	@Json(name = "descriptionAdditionalCard") val descriptionAdditionalCard: String?,
	@Json(name = "insurancePrograms") val insurancePrograms: List<CreditCardInsuranceProgramDTO>?,
	@Json(name = "additionalConditionsDisclaimer") val additionalConditionsDisclaimer: AdditionalConditionsDisclaimerDTO?,
	@Json(name = "bkiCondition") val bkiCondition: DisclaimerConditionItemDTO?,
	@Json(name = "mainConditions") val mainConditions: List<CardConditionDTO>?,
	@Json(name = "additionalConditions") val additionalConditions: List<CardConditionDTO>?
)
