/*
 * Exposes the repository's fee lookup as a use case, using PolicyFeeParams directly as the use
 * case parameter type, so no wrapper class is needed.
 */
package ru.melsarel.brs2.commons.modules.insurance.domain.usecases

import ru.melsarel.brs2.commons.modules.core.domain.FeeValue
import ru.melsarel.brs2.commons.modules.core.usecase.UseCaseSingle
import ru.melsarel.brs2.commons.modules.insurance.domain.model.params.PolicyFeeParams
import ru.melsarel.brs2.commons.modules.insurance.domain.repository.InsuranceRepository
import rx.Single

class GetPolicyFeeUseCase(
    private val insuranceRepository: InsuranceRepository,
) : UseCaseSingle<PolicyFeeParams, FeeValue>() {
    /**
     * There is no mapping or validation, so repository errors reach the subscriber unchanged.
     */
    override fun execute(params: PolicyFeeParams): Single<FeeValue> {
        return insuranceRepository.getFee(params)
    }
}
