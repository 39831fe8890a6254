/*
 * Sends a dynamic-subscription payment to the repository and returns the resulting
 * RequestResult<Otp> unchanged. The base UseCaseRequestResult calls run with a single Params
 * bundle, and run unpacks it into positional repository arguments.
 */
package ru.elletix.feature_dynamic_subscription.feature.domain

import javax.inject.Inject

import ru.elletix.feature_dynamic_subscription.feature.model.response.DynamicSubscriptionAttributeModel
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResult

class CreatePaymentDynamicSubscriptionUseCase @Inject constructor(
    private val repository: DynamicSubscriptionRepository,
) : UseCaseRequestResult<Otp, CreatePaymentDynamicSubscriptionUseCase.Params>() {

    /**
     * Amount and commission stay ProductBalance values and are passed on as they are, with no
     * conversion or validation here.
     */
    data class Params(
        val payeeId: Int,
        val awSessionId: String,
        val account: DynamicSubscriptionAttributeModel,
        val source: ProductModel.Product,
        val amount: ProductBalance,
        val commission: ProductBalance,
        val message: String,
        val properties: List<DynamicSubscriptionAttributeModel>
    )

    override suspend fun run(params: Params): RequestResult<Otp> {
        /**
         * Arguments go in the same order as the Params properties, except that only productId is
         * taken from source and the rest of ProductModel.Product never reaches the repository.
         */
        return repository.createPaymentDynamicSubscription(
            params.payeeId,
            params.awSessionId,
            params.account,
            params.source.productId,
            params.amount,
            params.commission,
            params.message,
            params.properties
        )
    }

}
