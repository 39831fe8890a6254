/*
 * Loads the coverage amounts that can be offered for an insurance plan, a currency and the
 * countries of a trip, by unpacking a Params object into the repository's three arguments.
 */
package ru.melsarel.brs2.commons.modules.insurance.domain.usecases

import ru.melsarel.brs2.commons.modules.core.usecase.UseCaseSingle
import ru.melsarel.brs2.commons.modules.insurance.domain.model.InsurancePlan
import ru.melsarel.brs2.commons.modules.insurance.domain.model.TravelInsuranceCountry
import ru.melsarel.brs2.commons.modules.insurance.domain.repository.InsuranceRepository
import rx.Single

class LoadTravelInsuranceCoverageUseCase(
    private val insuranceRepository: InsuranceRepository,
) : UseCaseSingle<LoadTravelInsuranceCoverageUseCase.Params, List<Long>>() {
    override fun execute(params: Params): Single<List<Long>> {
        return insuranceRepository.loadCoverageValues(params.plan, params.currency, params.travelCountries)
    }

    /**
     * The three fields map in order to the repository arguments plan, currency and
     * travelCountries.
     */
    data class Params(
        val plan: InsurancePlan,
        val currency: String,
        val travelCountries: List<TravelInsuranceCountry>
    )
}
