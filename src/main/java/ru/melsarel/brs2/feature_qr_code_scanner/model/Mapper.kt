/*
 * Copies a QR transfer info model into a foreign purchase refund request, argument by argument.
 * foreignAmount is converted with toDTO only when it is non-null; otherwise null is passed.
 */
package ru.melsarel.brs2.feature_qr_code_scanner.model

import ru.melsarel.brs2.rest_api.model.fast_payment.request.RequestCreateForeignPurchaseRefund
import ru.melsarel.brs2.utils.general_models.mapper.toDTO
import ru.melsarel.brs2.utils.general_models.models.qr_payments.QrTransferInfoModelV2

fun QrTransferInfoModelV2.toRequestCreateForeignPurchaseRefund(): RequestCreateForeignPurchaseRefund {
    return RequestCreateForeignPurchaseRefund(
        payloadId,
        refundId,
        foreignAmount?.toDTO(),
        rate,
        receiverName,
        payloadQrcHub
    )
}
