/*
 * Wraps the repository's P2P transfer check as a use case, passing the transfer parameters through
 * and returning its RequestResult unchanged.
 */
package ru.elletix.feature_credit_payment.feature.domain

import javax.inject.Inject

import ru.elletix.feature_credit_payment.feature.model.other.ProductsTransferParams
import ru.elletix.feature_credit_payment.feature.model.response.CardTransferResultModel
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class CheckP2PTransferUseCase @Inject constructor(
   private val repository: CreditPaymentRepository,
) : UseCaseRequestResultV2<ProductsTransferParams, CardTransferResultModel>() {


    /**
     * No field of params is changed here, unlike the internal transfer use cases, which overwrite
     * type and targetType.
     */
    override suspend fun run(params: ProductsTransferParams) = repository.checkP2PTransfer(params)
}
