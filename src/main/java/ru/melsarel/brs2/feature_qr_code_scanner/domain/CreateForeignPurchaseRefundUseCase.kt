/*
 * Starts a foreign purchase refund from parsed QR transfer info. It returns the repository's Int
 * result, the same type ConfirmForeignPurchaseRefundUseCase takes as input.
 */
package ru.melsarel.brs2.feature_qr_code_scanner.domain

import javax.inject.Inject
import ru.melsarel.brs2.feature_qr_code_scanner.model.toRequestCreateForeignPurchaseRefund
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.qr_payments.QrTransferInfoModelV2
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class CreateForeignPurchaseRefundUseCase @Inject constructor(
    private val repository: QrScannerRepository
) : UseCaseRequestResultV2<QrTransferInfoModelV2, Int>() {

    /**
     * The model is mapped to the request body here, so the repository only ever receives the
     * request type.
     */
    override suspend fun run(params: QrTransferInfoModelV2):
            RequestResult<Int> = repository.createForeignPurchaseRefund(
                request = params.toRequestCreateForeignPurchaseRefund()
            )

}
