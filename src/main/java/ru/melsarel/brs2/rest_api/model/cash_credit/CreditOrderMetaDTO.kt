/*
 * Describes the metadata for a credit order as a Moshi-mapped immutable value: the JSON object is
 * read into one constructor call, and nested objects and lists are handled by the imported DTO
 * types. Parsing it needs a Moshi Kotlin adapter, either codegen or reflection, because the class
 * is a Kotlin data class with constructor-only properties.
 */
package ru.melsarel.brs2.rest_api.model.cash_credit

import com.squareup.moshi.Json

import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.credit.AdditionalConditionsDisclaimerDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.credit.CardConditionDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.credit.CreditBenefitDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.credit.CreditCheckoutAmountDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.credit.CreditOrderStepDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.credit.CreditProductApplicationCoolingOffPeriodInfoDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.credit.DisclaimerConditionItemDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.credit.ProductForOperationDTO

data class CreditOrderMetaDTO(
    @Json(name = "image") val image: ImageDTO,
    @Json(name = "rate") val rate: Float?,
    @Json(name = "amount") val amount: CreditCheckoutAmountDTO,
    @Json(name = "terms") val terms: List<Int>,
    @Json(name = "passportStatus") val passportStatus: String,
    @Json(name = "email") val email: String?,
    @Json(name = "account") val account: ProductForOperationDTO?,
    @Json(name = "isPreApproved") val isPreApproved: Boolean?,
    @Json(name = "suggestionLimit") val suggestionLimit: Int?,
    @Json(name = "term") val term: Int?,
    @Json(name = "shortName") val shortName: String?,
    @Json(name = "marketingName") val marketingName: String?,
    @Json(name = "blankId") val blankId: Long?,
    @Json(name = "cardTypeId") val cardTypeId: Long?,
    @Json(name = "additionalConditionsDisclaimer") val additionalConditionsDisclaimer: AdditionalConditionsDisclaimerDTO?,
    @Json(name = "mainConditions") val mainConditions: List<CardConditionDTO>,
    @Json(name = "additionalConditions") val additionalConditions: List<CardConditionDTO>,
    @Json(name = "agreeCheckBoxText") val agreeCheckBoxText: String,
    @Json(name = "recommend") val recommend: String?,
    @Json(name = "officialHints") val officialHints: List<String>?,
    @Json(name = "secondBlankId") val secondBlankId: Long?,
    @Json(name = "additionalServiceHints") val additionalServiceHints: List<String>,
    @Json(name = "advantages") val advantages: List<String>?,
    @Json(name = "pawnRealtyRequirements") val pawnRealtyRequirements: List<String>?,
    @Json(name = "benefits") val benefits: List<CreditBenefitDTO>?,
    @Json(name = "steps") val steps: List<CreditOrderStepDTO>,
    @Json(name = "isAvailableWithoutInsurance") val isAvailableWithoutInsurance: Boolean?,
    @Json(name = "insuranceInfoDocumentLink") val insuranceInfoDocumentLink: String?,
    @Json(name = "creditApplicationPrompt") val creditApplicationPrompt: String?,
    @Json(name = "creditProductName") val creditProductName: String?,
    @Json(name = "insuranceList") val insuranceList: List<CreditInsuranceTypeDTO>?,
    @Json(name = "inn") val inn: String?,
    @Json(name = "bkiCondition") val bkiCondition: DisclaimerConditionItemDTO?,
    @Json(name = "creditApplicationCoolingOffPeriodInfo") val creditApplicationCoolingOffPeriodInfo: CreditProductApplicationCoolingOffPeriodInfoDTO?,
    @Json(name = "creditMonthlyPaymentLabel") val creditMonthlyPaymentLabel: String?,
    @Json(name = "creditMonthlyPaymentHint") val creditMonthlyPaymentHint: String?
)
