/*
 * Loads the option sets for a chosen coverage amount and plan type. Before it calls the
 * repository, it checks that a MULTI plan comes with a trip duration, and then passes all three
 * values on unchanged.
 */
package ru.melsarel.brs2.commons.modules.insurance.domain.usecases

import ru.melsarel.brs2.commons.modules.core.usecase.UseCaseSingle
import ru.melsarel.brs2.commons.modules.insurance.domain.model.InsurancePlan
import ru.melsarel.brs2.commons.modules.insurance.domain.model.TravelInsuranceOptionSet
import ru.melsarel.brs2.commons.modules.insurance.domain.repository.InsuranceRepository
import rx.Single

class LoadTravelInsuranceOptionSetUseCase(
    private val repository: InsuranceRepository,
) : UseCaseSingle<LoadTravelInsuranceOptionSetUseCase.Params, List<TravelInsuranceOptionSet>>() {
    override fun execute(params: Params): Single<List<TravelInsuranceOptionSet>> {
        // For example, MULTI with tripDuration null throws, while MULTI with 30, or any other plan
        // with null, goes on to the repository. The check runs when execute is called, before any
        // Single exists, so the exception is thrown rather than emitted.
        if (params.planType == InsurancePlan.MULTI && params.tripDuration == null) {
            throw IllegalArgumentException("Для InsurancePlan.MULTI должно быть указано значение tripDuration")
        }
        return repository.loadTravelInsuranceOptionSet(params.insuranceCoverage, params.planType, params.tripDuration)
    }

    data class Params(
        val insuranceCoverage: Long,
        val planType: InsurancePlan,
        val tripDuration: Int?,
    )
}
