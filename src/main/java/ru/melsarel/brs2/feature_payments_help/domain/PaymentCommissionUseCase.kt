/*
 * Computes the commission for a payment by handing the receiver id, amount and source product to
 * PaymentHelpRepository.getPaymentCommission and returning its RequestResult unchanged.
 */
package ru.melsarel.brs2.feature_payments_help.domain

import javax.inject.Inject

import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.CommissionModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class PaymentCommissionUseCase @Inject constructor(
    private val repository: PaymentHelpRepository
) : UseCaseRequestResultV2<PaymentCommissionUseCase.Params, CommissionModel>() {

    /**
     * Bundles the three inputs, since run takes a single params object.
     */
    data class Params(val receiverId : Int, val amount : ProductBalance, val source : ProductModel.Product)

    override suspend fun run(params: Params): RequestResult<CommissionModel> {
        /**
         * receiverId fills the repository's payerId parameter.
         */
        return repository.getPaymentCommission(params.receiverId,params.amount,params.source)
    }
}
