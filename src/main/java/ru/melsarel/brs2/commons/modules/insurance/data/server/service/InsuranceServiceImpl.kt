/*
 * Implements InsuranceService on top of InsuranceApi. Each call passes the response through
 * checkForServerResultError in doOnSuccess, where a thrown error turns the Single into a failure,
 * then maps the DTO to its domain model. loadPolicyHolder has no such check, and sendPolicy
 * returns the ServerResult unmapped. The customers map takes its count from ages: with ages [30,
 * 5] and one last name, customers[1][lastName] is sent as an empty string, and names beyond
 * ages.size are dropped.
 */
package ru.melsarel.brs2.commons.modules.insurance.data.server.service

import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import ru.melsarel.brs2.commons.modules.core.domain.FeeValue
import ru.melsarel.brs2.commons.modules.core.domain.ServerResult
import ru.melsarel.brs2.commons.modules.core.exceptions.ServerResultException
import ru.melsarel.brs2.commons.modules.insurance.data.server.api.InsuranceApi
import ru.melsarel.brs2.commons.modules.insurance.data.server.model.toDomain
import ru.melsarel.brs2.commons.modules.insurance.domain.model.CitizenshipCountry
import ru.melsarel.brs2.commons.modules.insurance.domain.model.ExtendendBankOperation
import ru.melsarel.brs2.commons.modules.insurance.domain.model.InsurancePlan
import ru.melsarel.brs2.commons.modules.insurance.domain.model.TravelInsuranceCountry
import ru.melsarel.brs2.commons.modules.insurance.domain.model.TravelInsuranceOptionSet
import ru.melsarel.brs2.commons.modules.insurance.domain.model.TravelInsurancePolicyHolder
import ru.melsarel.brs2.commons.modules.insurance.domain.model.params.PolicyCostCalcParams
import ru.melsarel.brs2.commons.modules.insurance.domain.model.params.PolicyExecuteParams
import ru.melsarel.brs2.commons.modules.insurance.domain.model.params.PolicyFeeParams
import ru.melsarel.brs2.commons.modules.insurance.domain.model.params.PolicyPrepareParams
import ru.melsarel.brs2.commons.modules.insurance.domain.model.params.SendPolicyParams
import rx.Single

/**
 * Lists drop the objects that fail isServerObjectValid. The per-traveller lists and the countries
 * go out as PHP-style array fields (customers[i][...], countries[i], options[i]); the insurer-specific
 * option maps of the API are not filled by the travel screen and go out empty.
 */
class InsuranceServiceImpl(
    private val insuranceApi: InsuranceApi
) : InsuranceService {

    /**
     * A response with null items gives an empty list rather than an error.
     */
    override fun loadTravelCountries(insuranceId: String): Single<List<TravelInsuranceCountry>> = insuranceApi
            .loadTravelInsuranceCountries(insuranceId)
            .doOnSuccess { checkForServerResultError(it) }
            .map { list -> list.items.orEmpty().filter { it.isServerObjectValid() }.map { it.toDomain() } }

    override fun loadCitizenshipCountries(insuranceId: String): Single<List<CitizenshipCountry>> = insuranceApi
            .loadCitizenshipCountries(insuranceId)
            .doOnSuccess { checkForServerResultError(it) }
            .map { list -> list.items.orEmpty().filter { it.isServerObjectValid() }.map { it.toDomain() } }

    override fun loadPolicyHolder(): Single<TravelInsurancePolicyHolder> = insuranceApi
            .loadPolicyHolder()
            .map { it.toDomain() }

    /**
     * The plan is sent as its enum constant name, such as ONCE or MULTI.
     */
    override fun loadTravelInsuranceOptionSet(coverage: Long, planType: InsurancePlan, tripDuration: Int?):
            Single<List<TravelInsuranceOptionSet>> = insuranceApi
            .loadTravelInsuranceOptionSet(coverage, planType.name, tripDuration)
            .doOnSuccess { checkForServerResultError(it) }
            .map { list -> list.items.orEmpty().filter { it.isServerObjectValid() }.map { it.toDomain() } }

    /**
     * Only the English names are sent, as countries[0], countries[1] and so on in list order; the
     * coverage values come back unfiltered.
     */
    override fun loadCoverageValues(planType: InsurancePlan, currency: String,
                                    travelCountries: List<TravelInsuranceCountry>): Single<List<Long>> = insuranceApi
            .loadTravelInsuranceCoverageValues(planType.name, currency, arrayFields("countries", travelCountries.map { it.nameEng }))
            .doOnSuccess { checkForServerResultError(it) }
            .map { it.items.orEmpty() }

    // The server sends the cost as a string value; a missing or non-numeric one is a format error
    override fun calculateCost(requestData: PolicyCostCalcParams): Single<Long> = with(requestData) {
        // The policy options and the customers go in separate map arguments whose keys never
        // clash, since they start with countries, options, optionSetCode and customers. A cost
        // value of "1500" becomes 1500, while "15.00" fails with parseResultFailureException.
        insuranceApi.calculateCost(insuranceId, startDate, finishDate, planType, tripDuration, coverage,
                currency, email,
                policyOptions(countries, optionsIds, optionSetCode),
                customers(ages, lastNames, firstNames, birthDates, citizenships),
                emptyMap(), emptyMap(), emptyMap(), emptyMap(), emptyMap(), emptyMap())
                .doOnSuccess { checkForServerResultError(it) }
                .map { it.value?.toLongOrNull() ?: throw ServerResultException.parseResultFailureException }
    }

    override fun prepare(requestData: PolicyPrepareParams): Single<ExtendendBankOperation> = with(requestData) {
        // Same field layout as calculateCost, plus the form id and the holder's phone and e-mail;
        // needDocument is always false here and targetedOfferId is passed through as given.
        insuranceApi.prepare(idBlank, insuranceId, startDate, finishDate, planType, tripDuration, coverage,
                currency, holderEmail, holderPhone,
                policyOptions(countries, optionsIds, optionSetCode),
                customers(ages, lastNames, firstNames, birthDates, citizenships),
                emptyMap(), emptyMap(), emptyMap(), emptyMap(), emptyMap(), emptyMap(),
                needDocument = false,
                targetedOfferId = targetedOfferId)
                .doOnSuccess { checkForServerResultError(it) }
                .map { it.toDomain() }
    }

    /**
     * Confirms the operation that prepare created, identified by transactionId, with the aPin and
     * otp values of the params.
     */
    override fun execute(requestData: PolicyExecuteParams): Single<ExtendendBankOperation> = insuranceApi
            .execute(requestData.aPin, requestData.otp, requestData.transactionId)
            .doOnSuccess { checkForServerResultError(it) }
            .map { it.toDomain() }

    /**
     * The fee is requested for the source account, amount and currency and mapped to FeeValue.
     */
    override fun getFee(requestData: PolicyFeeParams): Single<FeeValue> = insuranceApi
            .getFee(requestData.idBlank, requestData.amount, requestData.currency)
            .doOnSuccess { checkForServerResultError(it) }
            .map { it.toDomain() }

    override fun sendPolicy(requestData: SendPolicyParams): Single<ServerResult> = insuranceApi
            .sendPolicy(requestData.policyId, requestData.eMail)
            .doOnSuccess { checkForServerResultError(it) }

    /**
     * Turns a list into indexed form keys: arrayFields("options", [3, 7]) gives options[0]=3 and
     * options[1]=7, and an empty list gives an empty map.
     */
    private fun arrayFields(name: String, values: List<Any>): Map<String, String> =
            values.withIndex().associate { (index, value) -> "$name[$index]" to value.toString() }

    /**
     * optionSetCode is added only when it is not null, so a null code leaves the key out instead
     * of sending an empty value.
     */
    private fun policyOptions(countries: List<String>, optionsIds: List<Int>, optionSetCode: String?): Map<String, String> =
            arrayFields("countries", countries) + arrayFields("options", optionsIds) +
                    (optionSetCode?.let { mapOf("optionSetCode" to it) } ?: emptyMap())

    // One customers[i] entry per insured person; the lists are taken in step by index
    private fun customers(ages: List<Int>, lastNames: List<String>, firstNames: List<String>,
                          birthDates: List<String>, citizenships: List<String>): Map<String, String> =
            ages.indices.flatMap { index ->
                listOf(
                        "customers[$index][age]" to ages[index].toString(),
                        "customers[$index][lastName]" to lastNames.getOrElse(index) { "" },
                        "customers[$index][firstName]" to firstNames.getOrElse(index) { "" },
                        "customers[$index][birthDate]" to birthDates.getOrElse(index) { "" },
                        "customers[$index][citizenship]" to citizenships.getOrElse(index) { "" }
                )
            }.toMap()
}
