/*
 * Use case that fetches the commission for a transfer from a product to an external account. It
 * looks only at Params.transferTargetType to pick one of two repository calls. Both calls get the
 * same source, account, amount, BIK, INN, payer status, transfer type and receiver name. Whichever
 * RequestResult of CommissionModel comes back is returned unchanged.
 */
package ru.melsarel.brs2.feature_payments_help.domain

import javax.inject.Inject

import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.model.general_DTO.TransferSubTypeEnum
import ru.melsarel.brs2.utils.general_models.models.CommissionModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.transfer.TransferTypeSmall
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class ExternalCommissionUseCase @Inject constructor(
    private val helpRepository: PaymentHelpRepository
) : UseCaseRequestResultV2<ExternalCommissionUseCase.Params, CommissionModel>() {

    override suspend fun run(params: Params): RequestResult<CommissionModel> {
        // A null target type selects getExternalCommissionV2, which takes no target type. Because
        // Params defaults the type to SELF, this branch runs only when a caller passes null
        // explicitly.
        return if (params.transferTargetType == null) {
            helpRepository.getExternalCommissionV2(
                params.source,
                params.receiverAccountNumber,
                params.amount,
                params.bik,
                params.inn,
                params.payerStatusCode,
                params.transferType,
                params.receiverName
            )
        } else {
            // Any non-null target type lands here and is passed on as well. For example,
            // Params(source, account, amount, bik) keeps the SELF default and takes this path.
            helpRepository.getExternalCommission(
                params.source,
                params.receiverAccountNumber,
                params.amount,
                params.bik,
                params.inn,
                params.payerStatusCode,
                params.transferType,
                params.transferTargetType,
                params.receiverName
            )
        }
    }

    /**
     * Only source, receiverAccountNumber, amount and bik are required. transferType defaults to
     * NORMAL and transferTargetType to SELF, and the other fields default to null.
     */
    data class Params(
        val source: ProductId,
        val receiverAccountNumber: String,
        val amount: ProductBalance,
        val bik: String,
        val inn: String? = null,
        val payerStatusCode: String? = null,
        val transferType: TransferTypeSmall? = TransferTypeSmall.NORMAL,
        val transferTargetType: TransferSubTypeEnum? = TransferSubTypeEnum.SELF,
        val receiverName: String? = null
    )

}
