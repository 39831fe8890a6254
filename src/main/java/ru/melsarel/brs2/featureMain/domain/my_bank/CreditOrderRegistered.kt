/*
 * Fetches the list of registered credit orders from MyBankRepository, returning the repository's
 * RequestResult as is.
 */
package ru.melsarel.brs2.featureMain.domain.my_bank

import javax.inject.Inject

import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.data.CreditOrderRegisteredModel
import ru.melsarel.brs2.utils.use_case.None
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResult

class CreditOrderRegistered @Inject constructor(
    private val repository: MyBankRepository
) : UseCaseRequestResult<List<CreditOrderRegisteredModel>, None>() {
    /**
     * In UseCaseRequestResult the result type comes first and the params type second, unlike
     * UseCaseRequestResultV2.
     */
    override suspend fun run(params: None): RequestResult<List<CreditOrderRegisteredModel>> {
        return repository.getCreditOrderRegistered()
    }
}
