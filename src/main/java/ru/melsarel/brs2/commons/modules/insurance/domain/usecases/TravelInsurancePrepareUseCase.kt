/*
 * Runs the prepare step of a travel insurance purchase through the repository and returns the
 * resulting ExtendendBankOperation, without touching bank product data.
 */
package ru.melsarel.brs2.commons.modules.insurance.domain.usecases

import ru.melsarel.brs2.commons.modules.core.usecase.UseCaseSingle
import ru.melsarel.brs2.commons.modules.insurance.domain.model.ExtendendBankOperation
import ru.melsarel.brs2.commons.modules.insurance.domain.model.params.PolicyPrepareParams
import ru.melsarel.brs2.commons.modules.insurance.domain.repository.InsuranceRepository
import rx.Single

class TravelInsurancePrepareUseCase(
    private val repository: InsuranceRepository,
) : UseCaseSingle<PolicyPrepareParams, ExtendendBankOperation>() {
    /**
     * Unlike TravelInsuranceExecuteUseCase, nothing is invalidated here, even when the step
     * succeeds.
     */
    override fun execute(params: PolicyPrepareParams): Single<ExtendendBankOperation> {
        return repository.prepare(params)
    }
}
