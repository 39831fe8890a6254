/*
 * Loads virtual card details for one Int key by delegating to
 * DetailInfoRepository.getVirtualCardDetails and returning its RequestResult as is.
 */
package ru.melsarel.brs2.feature_card_info.domain.detail_info

import ru.melsarel.brs2.feature_card_info.domain.DetailInfoRepository
import ru.melsarel.brs2.feature_card_info.model.detail_info.VirtualCardDetailsModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2
import javax.inject.Inject

class VirtualCardDetailsUseCase @Inject constructor(
    private val repository: DetailInfoRepository
) : UseCaseRequestResultV2<Int, VirtualCardDetailsModel>() {
    /**
     * params is not checked here, so any invalid value is left to the repository to handle.
     */
    override suspend fun run(params: Int): RequestResult<VirtualCardDetailsModel> =
        repository.getVirtualCardDetails(params)
}
