/*
 * Fetches a saving account's detail model by handing both parts of an Int and String pair to the
 * repository.
 */
package ru.melsarel.brs2.feature_open_product_account.domain

import javax.inject.Inject

import kotlin.Pair

import ru.melsarel.brs2.feature_open_product_account.domain.model.SavingAccountModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResult

class SavingAccountDetailUseCase @Inject constructor(
    private val repository: OpenProductAccountRepository
) : UseCaseRequestResult<SavingAccountModel, Pair<Int, String>>() {
    /**
     * The pair is unpacked in order into the repository call, with no checks or mapping, and its
     * RequestResult is returned as is.
     */
    override suspend fun run(params: Pair<Int, String>): RequestResult<SavingAccountModel> =
        repository.getAccountDetailInfo(params.first, params.second)
}
