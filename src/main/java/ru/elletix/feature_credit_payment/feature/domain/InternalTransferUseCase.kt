/*
 * Starts an internal transfer whose result is an Otp, sending the caller's parameters with type
 * and targetType fixed.
 */
package ru.elletix.feature_credit_payment.feature.domain

import javax.inject.Inject

import ru.elletix.feature_credit_payment.feature.model.other.ProductsTransferParams
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.model.general_DTO.TransferTypeEnum
import ru.melsarel.brs2.utils.general_models.models.TargetType
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class InternalTransferUseCase @Inject constructor(
   private val repository: CreditPaymentRepository,
) : UseCaseRequestResultV2<ProductsTransferParams, Otp>() {


    /**
     * type becomes PRODUCT and targetType becomes SELF regardless of input.
     * InternalTransfer3dsUseCase differs only in using PAY_CREDIT and the 3ds repository call.
     */
    override suspend fun run(params: ProductsTransferParams): RequestResult<Otp> {
        return repository.createInternalTransfer(
            params.copy(
                type = TransferTypeEnum.PRODUCT,
                targetType = TargetType.SELF,
            )
        )
    }
}
