/*
 * Declares the data-access contract for travel insurance: reference data (coverage amounts, travel
 * and citizenship countries, option sets), the policy holder, cost and fee calculation, a prepare
 * and an execute step that each yield an ExtendendBankOperation, and sending the policy. Every
 * method returns an rx.Single that emits one value or an error, and the use cases in this package
 * wrap these methods one to one.
 */
package ru.melsarel.brs2.commons.modules.insurance.domain.repository

import ru.melsarel.brs2.commons.modules.core.domain.FeeValue
import ru.melsarel.brs2.commons.modules.core.domain.ServerResult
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

interface InsuranceRepository {
    /**
     * Coverage amounts come back as bare Long values, chosen for one plan, a currency code and the
     * list of trip countries.
     */
    fun loadCoverageValues(plan: InsurancePlan, currency: String, travelCountries: List<TravelInsuranceCountry>): Single<List<Long>>
    fun loadTravelCountries(language: String): Single<List<TravelInsuranceCountry>>
    fun loadCitizenshipCountries(language: String): Single<List<CitizenshipCountry>>
    fun loadPolicyHolder() : Single<TravelInsurancePolicyHolder>
    /**
     * tripDuration may be null here; LoadTravelInsuranceOptionSetUseCase rejects a null duration
     * for the MULTI plan before it calls this method.
     */
    fun loadTravelInsuranceOptionSet(
        insuranceCoverage: Long,
        planType: InsurancePlan,
        tripDuration: Int?,
    ) : Single<List<TravelInsuranceOptionSet>>
    fun calculateCost(costRequest: PolicyCostCalcParams) : Single<Long>
    fun getFee(params: PolicyFeeParams): Single<FeeValue>
    fun prepare(params: PolicyPrepareParams): Single<ExtendendBankOperation>
    /**
     * The result type is the same as for prepare; the execute use case also invalidates bank
     * product data once this succeeds.
     */
    fun execute(params: PolicyExecuteParams): Single<ExtendendBankOperation>
    /**
     * The ServerResult is dropped by SendPolicyUseCase, which turns it into a Completable.
     */
    fun sendPolicy(params: SendPolicyParams): Single<ServerResult>
}
