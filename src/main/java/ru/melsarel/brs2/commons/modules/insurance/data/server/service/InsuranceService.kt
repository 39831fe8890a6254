/*
 * Defines the travel insurance calls: reference lists of trip and citizenship countries, the
 * policy holder, option sets and coverage values, then the cost, the fee and the two payment
 * steps. prepare returns a bank operation with a transactionId, which the execute parameters also
 * carry, so execute follows prepare. sendPolicy sends an issued policy, named by its id, to an
 * e-mail address.
 */
package ru.melsarel.brs2.commons.modules.insurance.data.server.service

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

/**
 * Серверные запросы страхования путешественников; ответы проверены и переведены в доменные модели
 */
interface InsuranceService {
    fun loadTravelCountries(insuranceId: String): Single<List<TravelInsuranceCountry>>
    fun loadCitizenshipCountries(insuranceId: String): Single<List<CitizenshipCountry>>
    fun loadPolicyHolder(): Single<TravelInsurancePolicyHolder>
    /**
     * tripDuration is nullable, so option sets can be requested without a duration.
     */
    fun loadTravelInsuranceOptionSet(coverage: Long, planType: InsurancePlan, tripDuration: Int?):
            Single<List<TravelInsuranceOptionSet>>
    /**
     * Coverage amounts depend on the plan, the currency and the chosen trip countries, and come
     * back as plain Long values.
     */
    fun loadCoverageValues(planType: InsurancePlan, currency: String, travelCountries: List<TravelInsuranceCountry>):
            Single<List<Long>>
    fun calculateCost(requestData: PolicyCostCalcParams): Single<Long>
    fun prepare(requestData: PolicyPrepareParams): Single<ExtendendBankOperation>
    fun execute(requestData: PolicyExecuteParams): Single<ExtendendBankOperation>
    fun getFee(requestData: PolicyFeeParams): Single<FeeValue>
    fun sendPolicy(requestData: SendPolicyParams): Single<ServerResult>
}
