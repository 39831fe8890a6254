/*
 * Wraps the repository's travel-country lookup for one insurance id as a Single-returning use
 * case, passing the call straight through without altering or caching the list.
 */
package ru.melsarel.brs2.commons.modules.insurance.domain.usecases.countries

import ru.melsarel.brs2.commons.modules.core.usecase.UseCaseSingle
import ru.melsarel.brs2.commons.modules.insurance.domain.model.TravelInsuranceCountry
import ru.melsarel.brs2.commons.modules.insurance.domain.repository.InsuranceRepository
import rx.Single

class LoadTravelCountriesUseCase(
    private val insuranceRepository: InsuranceRepository
) : UseCaseSingle<String, List<TravelInsuranceCountry>>() {

    override fun execute(insuranceId: String): Single<List<TravelInsuranceCountry>> {
        return insuranceRepository.loadTravelCountries(insuranceId)
    }
}
