/*
 * Exposes the repository's internal transfer commission call as a use case. run forwards the
 * source, target and amount from its params and returns the repository's RequestResult as it is,
 * without mapping it.
 */
package ru.melsarel.brs2.feature_trasfer_between_accounts.feature.domain

import javax.inject.Inject

import ru.melsarel.brs2.feature_trasfer_between_accounts.feature.data.TransferBetweenAccountsRepository
import ru.melsarel.brs2.feature_trasfer_between_accounts.feature.domain.params.InternalTransferCommissionParams
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.model.transfer.request.InternalTransferProductType
import ru.melsarel.brs2.utils.general_models.models.CommissionModel
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class TransferCommissionUseCase @Inject constructor(private val repository: TransferBetweenAccountsRepository) :
    UseCaseRequestResultV2<InternalTransferCommissionParams, CommissionModel>() {
    /**
     * The product type sent is always PRODUCT, whatever else params holds.
     */
    override suspend fun run(params: InternalTransferCommissionParams): RequestResult<CommissionModel> =
        repository.getInternalTransferCommission(
            params.source,
            params.target,
            params.amount,
            InternalTransferProductType.PRODUCT
        )
}
