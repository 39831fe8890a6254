/*
 * Exposes loading of one account's details as a use case: the Int parameter is the account id,
 * passed straight to the repository, whose RequestResult is returned unchanged.
 */
package ru.melsarel.brs2.feature_account_detail.domain

import javax.inject.Inject

import ru.melsarel.brs2.feature_account_detail.data.AccountDetailRepository
import ru.melsarel.brs2.feature_account_detail.domain.model.AccountDetail
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class AccountDetailUseCase @Inject constructor(
    private val repository: AccountDetailRepository,
) : UseCaseRequestResultV2<Int, AccountDetail>() {
    override suspend fun run(params: Int): RequestResult<AccountDetail> {
        return repository.getAccountDetail(params)
    }
}
