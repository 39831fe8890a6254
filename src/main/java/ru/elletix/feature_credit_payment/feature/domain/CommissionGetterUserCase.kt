/*
 * Picks one of two repository commission queries from the subtype of Params it receives. External
 * transfers hand over their whole ProductsTransferParams, while internal transfers pass source,
 * target and amount separately.
 */
package ru.elletix.feature_credit_payment.feature.domain

import javax.inject.Inject

import ru.elletix.feature_credit_payment.feature.model.other.ProductsTransferParams
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.model.transfer.request.InternalTransferProductType
import ru.melsarel.brs2.utils.general_models.models.CommissionModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class CommissionGetterUserCase @Inject constructor(
   private val repository: CreditPaymentRepository,
) : UseCaseRequestResultV2<CommissionGetterUserCase.Params, CommissionModel>() {

    override suspend fun run(params: Params): RequestResult<CommissionModel> {
        // The when covers every subtype of the sealed Params, so adding a subtype without a
        // matching branch fails to compile.
        return when (params) {
            is Params.ExternalParams -> repository.getExternalTransferCommission(params.params)
            is Params.InternalParams -> repository.getInternalTransferCommission(
                source = params.source,
                target = params.target,
                amount = params.amount,
                type = InternalTransferProductType.PRODUCT
            )
        }
    }


    /**
     * Each subtype holds exactly the inputs its repository query needs.
     */
    sealed class Params {

        data class ExternalParams(val params: ProductsTransferParams) : Params()
        /**
         * Holds only the two ids and the amount, because the internal branch of run always adds
         * InternalTransferProductType.PRODUCT itself and callers cannot choose another type.
         */
        data class InternalParams(
            val source: ProductId,
            val target: ProductId,
            val amount: ProductBalance,
        ) : Params()
    }

}
