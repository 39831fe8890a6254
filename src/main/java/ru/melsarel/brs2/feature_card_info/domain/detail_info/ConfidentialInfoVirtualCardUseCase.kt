/*
 * Requests confidential details of a card from DetailInfoRepository for a given ProductId and
 * returns an Otp result. Params.isVirtual decides which repository call is made.
 */
package ru.melsarel.brs2.feature_card_info.domain.detail_info

import javax.inject.Inject

import ru.melsarel.brs2.feature_card_info.domain.DetailInfoRepository
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class ConfidentialInfoVirtualCardUseCase @Inject constructor(
    private val repository: DetailInfoRepository
) : UseCaseRequestResultV2<ConfidentialInfoVirtualCardUseCase.Params, Otp>() {

    data class Params(
        val isVirtual: Boolean,
        val productId: ProductId
    )

    override suspend fun run(params: Params): RequestResult<Otp> {
        /**
         * The flag alone picks the call: true goes to getConfidentialInfoVirtualCard and false to
         * getConfidentialInfoCard. The repository's RequestResult is returned as is.
         */
        return if (params.isVirtual) {
            repository.getConfidentialInfoVirtualCard(params.productId)
        } else {
            repository.getConfidentialInfoCard(params.productId)
        }

    }

}
