/*
 * Fetches the issued instalment information from DetailInfoRepository. It needs no input, so
 * callers pass Unit.
 */
package ru.melsarel.brs2.feature_card_info.domain.detail_info

import javax.inject.Inject

import ru.melsarel.brs2.feature_card_info.domain.DetailInfoRepository
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.InstallmentModel
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class IssuedInstalmentInfoUseCase @Inject constructor(
    private val repository: DetailInfoRepository
) : UseCaseRequestResultV2<Unit, InstallmentModel>() {

    /**
     * The RequestResult from getIssuedInstalmentInfo is returned directly, which leaves success
     * and error handling to the caller.
     */
    override suspend fun run(params: Unit): RequestResult<InstallmentModel> {
        return repository.getIssuedInstalmentInfo()
    }
}
