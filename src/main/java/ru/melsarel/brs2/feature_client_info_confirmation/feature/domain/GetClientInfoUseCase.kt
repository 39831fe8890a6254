/*
 * Use case that loads a ClientInfoModel for one contract by unpacking Params into the repository's
 * getClientInfo call.
 */
package ru.melsarel.brs2.feature_client_info_confirmation.feature.domain

import javax.inject.Inject
import ru.melsarel.brs2.feature_client_info_confirmation.feature.model.ClientInfoModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.ProductType
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

internal class GetClientInfoUseCase @Inject constructor(
    private val repository: ClientInfoConfirmationRepository,
) : UseCaseRequestResultV2<GetClientInfoUseCase.Params, ClientInfoModel>() {

    /**
     * Bundles both keys because the base use case takes a single parameter object; as a data
     * class, two Params with the same contractId and productType compare equal.
     */
    data class Params(val contractId: Int, val productType: ProductType)

    override suspend fun run(params: Params): RequestResult<ClientInfoModel> =
        repository.getClientInfo(params.contractId, params.productType)
}
