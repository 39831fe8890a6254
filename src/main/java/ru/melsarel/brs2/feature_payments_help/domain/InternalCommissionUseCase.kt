/*
 * Requests the commission for an internal transfer between two products from the repository. The
 * caller supplies the source, target and amount. The product type argument is always
 * InternalTransferProductType.PRODUCT, so this class cannot request another type.
 */
package ru.melsarel.brs2.feature_payments_help.domain

import javax.inject.Inject

import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.model.transfer.request.InternalTransferProductType
import ru.melsarel.brs2.utils.general_models.models.CommissionModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class InternalCommissionUseCase @Inject constructor(
    private val repository: PaymentHelpRepository
) : UseCaseRequestResultV2<InternalCommissionUseCase.InternalTransferCommissionParams, CommissionModel>() {

    override suspend fun run(params: InternalTransferCommissionParams): RequestResult<CommissionModel> {
        // Argument order matters here: source comes first, then target, then amount, with the
        // fixed type last.
        return repository.getInternalTransferCommission(
            params.source, params.target, params.amount, InternalTransferProductType.PRODUCT
        )
    }

    /**
     * amount is a ProductBalance rather than a plain number, and it reaches the repository
     * unchanged.
     */
    data class InternalTransferCommissionParams(
        val source: ProductId,
        val target: ProductId,
        val amount: ProductBalance
    )
}
