/*
 * Runs the execute step of a travel insurance purchase through the repository. After a successful
 * result, it tells BankProductsDataManager to invalidate its data, so that later reads of bank
 * products do not rely on data from before the operation.
 */
package ru.melsarel.brs2.commons.modules.insurance.domain.usecases

import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager
import ru.melsarel.brs2.commons.modules.core.usecase.UseCaseSingle
import ru.melsarel.brs2.commons.modules.insurance.domain.model.ExtendendBankOperation
import ru.melsarel.brs2.commons.modules.insurance.domain.model.params.PolicyExecuteParams
import ru.melsarel.brs2.commons.modules.insurance.domain.repository.InsuranceRepository
import rx.Single

class TravelInsuranceExecuteUseCase(
    private val repository: InsuranceRepository,
    private val bankProductsDataManager: BankProductsDataManager,
) : UseCaseSingle<PolicyExecuteParams, ExtendendBankOperation>() {
    override fun execute(params: PolicyExecuteParams): Single<ExtendendBankOperation> {
        // doOnSuccess runs invalidateData before the operation reaches the subscriber. On error,
        // nothing is invalidated.
        return repository.execute(params).doOnSuccess {bankProductsDataManager.invalidateData()}
    }
}
