package ru.melsarel.brs2.rest_api

import android.content.Context
import kotlinx.coroutines.Dispatchers
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.rest_api.model.general_DTO.AutoPayFieldsDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.ConfirmationDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.ResponseConfirmPayment
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.request.RequestOperationConfirmPep
import ru.melsarel.brs2.rest_api.model.payments.auto_pay.request.RequestAutoPay
import ru.melsarel.brs2.rest_api.model.personalData.request.RequestChangeMobileConfirmationType
import ru.melsarel.brs2.rest_api.model.product.card_block.request.RequestCardBlockConfirm
import ru.melsarel.brs2.rest_api.model.product.card_block.response.ResponseCardBlockConfirm
import ru.melsarel.brs2.rest_api.model.product.card_block.response.ResponseCardUnlockConfirm

class BankNetworkImpl : BankNetwork {
    private val context: Context
    internal val bankRestApi: BankRestApi

    override suspend fun confirmAutoPayCreate(
        name: String,
        receiverId: Int,
        categoryId: Int,
        body: AutoPayFieldsDTO
    ): RequestResult<ResponseConfirmPayment> = context.withContext(Dispatchers.IO) {
        // The raw response is first parsed as a success body and only then wrapped in
        // ResponseConfirmPayment.
        bankRestApi.postPaymentForm(name, receiverId, categoryId, body)
            .parseSuccessBody()
            .map { ResponseConfirmPayment(it) }
    }

    override suspend fun confirmAutoPayDisable(
        name: String,
        actionId: Int,
        body: RequestAutoPay
    ): RequestResult<ResponseConfirmPayment> = context.withContext(Dispatchers.IO) {
        // This is the postPaymentForm overload taking actionId and a RequestAutoPay body, not the
        // receiverId and categoryId used for creation.
        bankRestApi.postPaymentForm(name, actionId, body)
            .parseSuccessBody()
            .map { ResponseConfirmPayment(it) }
    }

    /**
     * The parsed body is returned as is, with no map step.
     */
    override suspend fun confirmBalanceTransfer(request: RequestOperationConfirmPep): RequestResult<Unit> = withContext {
        bankRestApi.confirmBalanceTransfer(request).parseSuccessBody()
    }

    override suspend fun confirmCardBlock(
        operationId: Int,
        otpValue: String?,
        transactionId: String?
    ): RequestResult<ResponseCardBlockConfirm> = context.withContext(Dispatchers.IO) {
        // otpValue and transactionId may be null and are passed through unchanged;
        // confirmCardUnlock requires a non-null otpValue.
        bankRestApi.confirmCardBlock(RequestCardBlockConfirm(operationId, otpValue, transactionId))
            .parseSuccessBody()
            .map { ResponseCardBlockConfirm(it) }
    }

    override suspend fun confirmCardUnlock(
        operationId: Int,
        otpValue: String
    ): RequestResult<ResponseCardUnlockConfirm> = context.withContext(Dispatchers.IO) {
        bankRestApi.confirmCardUnlock(ConfirmationDTO(operationId, otpValue))
            .parseSuccessBody()
            .map { ResponseCardUnlockConfirm(it) }
    }

    /**
     * The return type is inferred from parseSuccessBody, so it follows whatever
     * confirmChangeUserConfirmType returns.
     */
    override suspend fun confirmChantUserConfirmType(request: RequestChangeMobileConfirmationType) = withContext {
        bankRestApi.confirmChangeUserConfirmType(request).parseSuccessBody()
    }

    companion object
}
