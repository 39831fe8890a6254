/*
 * Carries, as JSON mapped through Moshi, the details of an insurance agreement to be confirmed:
 * source and beneficiary accounts, bank name, insured and premium amounts, period, risks, insured
 * persons and sports, and client email.
 */
package ru.melsarel.brs2.rest_api.model.insurance

import com.squareup.moshi.Json

import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.AccountFundsDTO

/**
 * Every property is nullable, so callers must null-check each one, including the lists and money
 * amounts; times and dates stay unparsed strings.
 */
data class ConfirmCreateAgreementInsuranceV2DTO(
    @Json(name = "operationTime")
    val operationTime: String?,
    @Json(name = "sourceAccountNumber")
    val sourceAccountNumber: String?,
    @Json(name = "beneficiaryAccountNumber")
    val beneficiaryAccountNumber: String?,
    @Json(name = "beneficiaryBankName")
    val beneficiaryBankName: String?,
    @Json(name = "insuranceSum")
    val insuranceSum: AccountFundsDTO?,
    @Json(name = "premiumSum")
    val premiumSum: AccountFundsDTO?,
    @Json(name = "beginDate")
    val beginDate: String?,
    @Json(name = "endDate")
    val endDate: String?,
    @Json(name = "insuranceRisks")
    val insuranceRisks: List<String>?,
    @Json(name = "insuredPersons")
    val insuredPersons: List<InsuredPersonDTO>?,
    @Json(name = "insuredSports")
    val insuredSports: List<String>?,
    @Json(name = "clientEmail")
    val clientEmail: String?
)
