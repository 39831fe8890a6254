/*
 * Fetches one deposit's details by passing the id straight to the repository and returning its
 * result unchanged, with no caching or mapping.
 */
package ru.melsarel.brs2.feature_deposit_info.domain

import javax.inject.Inject
import ru.melsarel.brs2.feature_deposit_info.model.DepositDetail
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class DepositInfoUseCase @Inject constructor(
    private val repository: DepositInfoRepository
) : UseCaseRequestResultV2<Int, DepositDetail>() {
    /**
     * params is the deposit id given to getDepositInfo.
     */
    override suspend fun run(params: Int): RequestResult<DepositDetail> {
        return repository.getDepositInfo(params)
    }
}
