/*
 * Loads the travel insurance policy holder through the repository, as a use case without
 * parameters that returns the repository Single as it is.
 */
package ru.melsarel.brs2.commons.modules.insurance.domain.usecases

import ru.melsarel.brs2.commons.modules.core.usecase.UseCaseNoParamsSingle
import ru.melsarel.brs2.commons.modules.insurance.domain.model.TravelInsurancePolicyHolder
import ru.melsarel.brs2.commons.modules.insurance.domain.repository.InsuranceRepository
import rx.Single

class LoadPolicyHolderUseCase(private val repository: InsuranceRepository) :
    UseCaseNoParamsSingle<TravelInsurancePolicyHolder>() {
    /**
     * The base class takes no parameters, so this override has none either.
     */
    override fun execute(): Single<TravelInsurancePolicyHolder> {
        return repository.loadPolicyHolder()
    }
}
