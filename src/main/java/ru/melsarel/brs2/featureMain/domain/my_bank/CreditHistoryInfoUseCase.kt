/*
 * Fetches credit history info from MyBankRepository as a use case that needs no input, passing the
 * repository's RequestResult through unchanged.
 */
package ru.melsarel.brs2.featureMain.domain.my_bank

import javax.inject.Inject

import ru.melsarel.brs2.featureMain.model.data.CreditHistoryInfoModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class CreditHistoryInfoUseCase @Inject constructor(
    private val repository: MyBankRepository
) : UseCaseRequestResultV2<Unit, CreditHistoryInfoModel>() {
    override suspend fun run(params: Unit): RequestResult<CreditHistoryInfoModel> {
        return repository.getCreditHistoryInfo()
    }
}
