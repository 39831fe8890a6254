/*
 * Runs the credit order possibility check, then chains the card checkout onto its result with
 * suspendFlatMap, and returns the Boolean RequestResult from that chain.
 */
package ru.melsarel.brs2.featureMain.domain.my_bank

import javax.inject.Inject
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.suspendFlatMap
import ru.melsarel.brs2.utils.use_case.None
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResult

class CheckoutCardForCreditOrder @Inject constructor(
    private val repository: MyBankRepository
) : UseCaseRequestResult<Boolean, None>() {
    override suspend fun run(params: None): RequestResult<Boolean> {
        val result = repository.checkCreditOrderPossibility()
        return result.suspendFlatMap {
            repository.checkoutCardForCreditOrder()
        }
    }
}
