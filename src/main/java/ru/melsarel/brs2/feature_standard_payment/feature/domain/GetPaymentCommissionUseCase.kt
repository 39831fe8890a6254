/*
 * Asks the payment repository for the commission on a payment, built from a receiver id, an amount
 * and the source product carried in Params, and returns the repository's CommissionModel result.
 */
package ru.melsarel.brs2.feature_standard_payment.feature.domain

import javax.inject.Inject
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.CommissionModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class GetPaymentCommissionUseCase @Inject constructor(
    private val repository: StandardPaymentRepository
) : UseCaseRequestResultV2<GetPaymentCommissionUseCase.Params, CommissionModel>() {

    override suspend fun run(params: Params): RequestResult<CommissionModel> {
        // Arguments go out in the order receiver, amount, source, matching the repository
        // signature; Params only bundles them for the single-argument run.
        return repository.getPaymentCommission(
            params.receiverId,
            params.amount,
            params.source
        )
    }

    data class Params(
        val receiverId: Int,
        val amount: ProductBalance,
        val source: ProductModel.Product
    )
}
