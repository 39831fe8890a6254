/*
 * Exposes the repository's policy cost calculation as a use case, taking PolicyCostCalcParams
 * wrapped in a one-field Params and emitting the cost as a Long.
 */
package ru.melsarel.brs2.commons.modules.insurance.domain.usecases

import ru.melsarel.brs2.commons.modules.core.usecase.UseCaseSingle
import ru.melsarel.brs2.commons.modules.insurance.domain.model.params.PolicyCostCalcParams
import ru.melsarel.brs2.commons.modules.insurance.domain.repository.InsuranceRepository
import rx.Single

class CalculateCostUseCase(
    private val insuranceRepository: InsuranceRepository,
) : UseCaseSingle<CalculateCostUseCase.Params, Long>() {
    override fun execute(params: Params): Single<Long> {
        return insuranceRepository.calculateCost(params.requestData)
    }

    /**
     * Params adds nothing of its own; requestData goes to the repository unchanged.
     */
    data class Params(
        val requestData: PolicyCostCalcParams,
    )
}
