/*
 * Declares the suspending operations for a fast-payment transfer abroad: reading the transfer
 * data, the payment state and the eligible source cards, creating a transfer, and confirming it
 * with a one-time code. Each result comes back wrapped in RequestResult.
 */
package ru.elletix.feature_transfer_abroad_sbp.feature.repository

import ru.elletix.feature_transfer_abroad_sbp.feature.model.FastPaymentAbroadTransfer
import ru.elletix.feature_transfer_abroad_sbp.feature.model.FastPaymentAbroadTransferConfirm
import ru.elletix.feature_transfer_abroad_sbp.feature.model.FastPaymentAbroadTransferCreate
import ru.elletix.feature_transfer_abroad_sbp.feature.model.FastPaymentInfo
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.model.transfers.request.RequestFastPaymentAbroadTransferCreate

interface TransferAbroadSbpRepository {

    /**
     * Confirms the operation identified by operationId with the code the user entered; the
     * implementation sends both values in one confirmation request.
     */
    suspend fun confirmOtp(operationId: Int, otpValue: String): RequestResult<FastPaymentAbroadTransferConfirm>

    suspend fun createFastPaymentAbroad(request: RequestFastPaymentAbroadTransferCreate): RequestResult<FastPaymentAbroadTransferCreate>

    suspend fun getFastPaymentAbroadTransfer(): RequestResult<FastPaymentAbroadTransfer>

    suspend fun getFastPaymentSourceCards(): RequestResult<List<ProductModel.Product>>

    suspend fun getFastPaymentState(): RequestResult<FastPaymentInfo>

}
