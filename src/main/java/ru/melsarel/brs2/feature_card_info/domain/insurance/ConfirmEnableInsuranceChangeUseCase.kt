/*
 * Sends an insurance activation confirmation to
 * DetailInfoRepository.confirmActivateInsuranceProgram. Because the result type is Unit, callers
 * learn only whether the call succeeded or failed.
 */
package ru.melsarel.brs2.feature_card_info.domain.insurance

import ru.melsarel.brs2.feature_card_info.domain.DetailInfoRepository
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.request.RequestOperationConfirmWithoutValue
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2
import javax.inject.Inject

class ConfirmEnableInsuranceChangeUseCase @Inject constructor(
    private val repository: DetailInfoRepository
) : UseCaseRequestResultV2<RequestOperationConfirmWithoutValue, Unit>() {
    /**
     * The confirmation DTO is forwarded untouched, and the repository's RequestResult is returned
     * as is.
     */
    override suspend fun run(params: RequestOperationConfirmWithoutValue): RequestResult<Unit> =
        repository.confirmActivateInsuranceProgram(params)
}
