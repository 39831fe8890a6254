/*
 * Use case that passes a payload id and an amount to the repository so the amount is added to a
 * foreign fast payment transfer. The repository's RequestResult is returned unchanged.
 */
package ru.melsarel.brs2.feature_qr_code_payments.domain

import javax.inject.Inject
import ru.melsarel.brs2.feature_qr_code_payments.model.AddAmountForForeignFastPaymentTransferModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class AddAmountForForeignFastPaymentTransferUseCase @Inject constructor(
    private val repository: QrPaymentsRepository
) :
    UseCaseRequestResultV2<AddAmountForForeignFastPaymentTransferUseCase.Params, AddAmountForForeignFastPaymentTransferModel>() {
    override suspend fun run(params: Params): RequestResult<AddAmountForForeignFastPaymentTransferModel> =
        repository.addAmountForForeignFastPaymentTransfer(params.payloadId, params.amount)

    /**
     * payloadId may be null and is passed through as is.
     */
    class Params(
        val payloadId: String?,
        val amount: Double
    )
}
