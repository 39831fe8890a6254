/*
 * Fetches current-account details for a product condition and currency by unpacking
 * CurrentAccountParams into the two separate arguments the repository expects.
 */
package ru.melsarel.brs2.feature_open_product_account.domain

import javax.inject.Inject
import ru.melsarel.brs2.feature_open_product_account.domain.model.CurrentAccountModel
import ru.melsarel.brs2.feature_open_product_account.domain.model.params.CurrentAccountParams
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResult

class CurrentAccountDetailUseCase @Inject constructor(
    private val repository: OpenProductAccountRepository,
) : UseCaseRequestResult<CurrentAccountModel, CurrentAccountParams>() {

    override suspend fun run(params: CurrentAccountParams): RequestResult<CurrentAccountModel> {
        // Only the currency's code string is forwarded, not the currency object, so the repository
        // identifies the currency by that code alone.
        return repository.getCurrentAccountDetailInfo(
            productConditionId = params.productConditionId,
            code = params.currency.code
        )
    }
}
