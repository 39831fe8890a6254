/*
 * Submits an insurance program request through DetailInfoRepository.activateInsuranceProgram. It
 * returns the repository's RequestResult unchanged, which carries an OtpWithDocumentIdModel on
 * success.
 */
package ru.melsarel.brs2.feature_card_info.domain.insurance

import ru.melsarel.brs2.feature_card_info.domain.DetailInfoRepository
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.model.product.detail_info.RequestInsuranceProgramCreate
import ru.melsarel.brs2.utils.general_models.models.otp.OtpWithDocumentIdModel
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2
import javax.inject.Inject

class ChangeInsuranceProgramUseCase @Inject constructor(
    private val repository: DetailInfoRepository
) : UseCaseRequestResultV2<RequestInsuranceProgramCreate, OtpWithDocumentIdModel>() {
    /**
     * The request DTO is passed exactly as the caller built it; no field is validated or altered
     * here.
     */
    override suspend fun run(params: RequestInsuranceProgramCreate): RequestResult<OtpWithDocumentIdModel> =
        repository.activateInsuranceProgram(params)
}
