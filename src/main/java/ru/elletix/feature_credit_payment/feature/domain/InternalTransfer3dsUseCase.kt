/*
 * Starts an internal transfer through the repository's 3ds call and returns an Otp3ds. Callers
 * cannot choose the transfer type or target type.
 */
package ru.elletix.feature_credit_payment.feature.domain

import javax.inject.Inject

import ru.elletix.feature_credit_payment.feature.model.other.ProductsTransferParams
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.model.general_DTO.TransferTypeEnum
import ru.melsarel.brs2.utils.general_models.models.TargetType
import ru.melsarel.brs2.utils.general_models.models.otp.Otp3ds
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class InternalTransfer3dsUseCase @Inject constructor(
   private val repository: CreditPaymentRepository,
) : UseCaseRequestResultV2<ProductsTransferParams, Otp3ds>() {


    /**
     * The params sent to the repository always have type PAY_CREDIT and targetType SELF, whatever
     * the caller set. InternalTransferUseCase uses PRODUCT instead.
     */
    override suspend fun run(params: ProductsTransferParams): RequestResult<Otp3ds> {
        return repository.createInternalTransfer3ds(
            params.copy(
                type = TransferTypeEnum.PAY_CREDIT,
                targetType = TargetType.SELF,
            )
        )
    }
}
