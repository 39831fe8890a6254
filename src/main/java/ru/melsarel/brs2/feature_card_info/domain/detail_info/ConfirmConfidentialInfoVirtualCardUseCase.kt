/*
 * Confirms a confidential-info request with an OtpFeatureModel and returns a ConfidentialInfoModel
 * from DetailInfoRepository. It branches on the same isVirtual flag as
 * ConfidentialInfoVirtualCardUseCase, so both use cases route virtual and plain cards apart.
 */
package ru.melsarel.brs2.feature_card_info.domain.detail_info

import javax.inject.Inject

import ru.melsarel.brs2.featureOtpVerification.domain.model.OtpFeatureModel
import ru.melsarel.brs2.feature_card_info.domain.DetailInfoRepository
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.data.ConfidentialInfoModel
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class ConfirmConfidentialInfoVirtualCardUseCase @Inject constructor(
    private val repository: DetailInfoRepository
) :
    UseCaseRequestResultV2<ConfirmConfidentialInfoVirtualCardUseCase.Params, ConfidentialInfoModel>() {

    data class Params(
        val isVirtual: Boolean,
        val otp: OtpFeatureModel
    )

    override suspend fun run(params: Params): RequestResult<ConfidentialInfoModel> {
        /**
         * A true value routes to confirmConfidentialInfoVirtual and false to
         * confirmConfidentialInfo. The RequestResult comes back without any mapping.
         */
        return if (params.isVirtual) {
            repository.confirmConfidentialInfoVirtual(params.otp)
        } else {
            repository.confirmConfidentialInfo(params.otp)
        }
    }
}
