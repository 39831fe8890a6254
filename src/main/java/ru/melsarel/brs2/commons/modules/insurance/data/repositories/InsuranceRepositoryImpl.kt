/*
 * Implements InsuranceRepository on top of InsuranceService, adding a database layer only for the
 * travel and citizenship country lists. For those two lists, the database Single is subscribed to
 * first. The server Single is subscribed to only when the database value is the NULL_LIST marker
 * instance. A server result is passed through the DAO save call, and the value that call emits is
 * what reaches the caller. Every other method forwards its arguments to the service unchanged and
 * caches nothing.
 */
package ru.melsarel.brs2.commons.modules.insurance.data.repositories

import ru.melsarel.brs2.commons.modules.core.domain.FeeValue
import ru.melsarel.brs2.commons.modules.core.domain.ServerResult
import ru.melsarel.brs2.commons.modules.insurance.data.database.dao.InsuranceDao
import ru.melsarel.brs2.commons.modules.insurance.data.server.service.InsuranceService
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
import ru.melsarel.brs2.commons.modules.insurance.domain.repository.InsuranceRepository
import rx.Single

/**
 * Holds no state of its own. The DAO is the only persistent store, and only the two country
 * loaders touch it.
 */
class InsuranceRepositoryImpl(
    private val insuranceService: InsuranceService,
    private val insuranceDao: InsuranceDao
) : InsuranceRepository {

    // The database result is used unless it is the NULL_LIST marker; otherwise the server is queried.
    override fun loadTravelCountries(insuranceId: String): Single<List<TravelInsuranceCountry>> =
            Single.concat(loadTravelCountriesFromDatabase(), loadTravelCountriesFromServer(insuranceId))
                    .takeFirst { it !== TravelInsuranceCountry.NULL_LIST }
                    .toSingle()

    /**
     * The value emitted here is accepted by loadTravelCountries only if it is not the NULL_LIST
     * object itself. The check uses identity (!==), so an empty list that is a different instance
     * is treated as a valid cached result and the server is not asked.
     */
    private fun loadTravelCountriesFromDatabase(): Single<List<TravelInsuranceCountry>> =
            insuranceDao.loadTravelCountries()

    /**
     * The emitted list comes from saveTravelCountries, not straight from the service, so a failed
     * save fails the whole load even when the download succeeded.
     */
    private fun loadTravelCountriesFromServer(insuranceId: String): Single<List<TravelInsuranceCountry>> =
            insuranceService.loadTravelCountries(insuranceId)
                    .flatMap { insuranceDao.saveTravelCountries(it) }

    /**
     * Follows the same database-then-server order as the travel countries. If both sources emit
     * the NULL_LIST marker, takeFirst completes without a value and toSingle turns that into a
     * NoSuchElementException error.
     */
    override fun loadCitizenshipCountries(insuranceId: String): Single<List<CitizenshipCountry>> =
            Single.concat(loadCitizenshipCountriesFromDatabase(), loadCitizenshipCountriesFromServer(insuranceId))
                    .takeFirst { it !== CitizenshipCountry.NULL_LIST }
                    .toSingle()

    private fun loadCitizenshipCountriesFromDatabase(): Single<List<CitizenshipCountry>> =
            insuranceDao.loadCitizenshipCountries()

    /**
     * As with the travel countries, the caller receives what saveCitizenshipCountries emits, so
     * save errors propagate.
     */
    private fun loadCitizenshipCountriesFromServer(insuranceId: String): Single<List<CitizenshipCountry>> =
            insuranceService.loadCitizenshipCountries(insuranceId)
                    .flatMap { insuranceDao.saveCitizenshipCountries(it) }

    /**
     * Not cached: each subscription goes to the server.
     */
    override fun loadPolicyHolder(): Single<TravelInsurancePolicyHolder> =
            insuranceService.loadPolicyHolder()

    /**
     * A null tripDuration is passed through to the service unchanged.
     */
    override fun loadTravelInsuranceOptionSet(coverage: Long, planType: InsurancePlan, tripDuration: Int?):
            Single<List<TravelInsuranceOptionSet>> =
            insuranceService.loadTravelInsuranceOptionSet(coverage, planType, tripDuration)

    override fun loadCoverageValues(planType: InsurancePlan, currency: String,
                                    travelCountries: List<TravelInsuranceCountry>):
            Single<List<Long>> = insuranceService.loadCoverageValues(planType, currency, travelCountries)

    /**
     * The return type is inferred from the service method, so changing that signature changes this
     * override's type too.
     */
    override fun calculateCost(requestData: PolicyCostCalcParams) = insuranceService.calculateCost(requestData)

    /**
     * Passes straight through, with no local state kept between this call and execute.
     */
    override fun prepare(requestData: PolicyPrepareParams): Single<ExtendendBankOperation> =
            insuranceService.prepare(requestData)

    override fun execute(requestData: PolicyExecuteParams): Single<ExtendendBankOperation> =
            insuranceService.execute(requestData)

    override fun getFee(requestData: PolicyFeeParams): Single<FeeValue> =
            insuranceService.getFee(requestData)

    /**
     * The result is the raw ServerResult, with no mapping or persistence.
     */
    override fun sendPolicy(requestData: SendPolicyParams): Single<ServerResult> =
            insuranceService.sendPolicy(requestData)
}
