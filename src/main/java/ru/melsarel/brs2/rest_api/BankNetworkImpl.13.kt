package ru.melsarel.brs2.rest_api

import android.annotation.SuppressLint
import android.content.Context
import kotlinx.coroutines.Dispatchers
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.rest_api.model.accounts.response.ResponseOtpConfirmation
import ru.melsarel.brs2.rest_api.model.credit.request.RequestCreditOrderPepConfirm
import ru.melsarel.brs2.rest_api.model.credit.response.ResponseCreditOrderPepConfirm
import ru.melsarel.brs2.rest_api.model.credit_card.ResponseCreditCardSignConfirm
import ru.melsarel.brs2.rest_api.model.general_DTO.PaymentFieldsDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.ResponseConfirmPayment
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.request.RequestOperationConfirmShortOtpIdName
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.request.RequestOperationConfirmWithoutValue
import ru.melsarel.brs2.rest_api.model.product.card_block.request.RequestCardBlockConfirm
import ru.melsarel.brs2.rest_api.model.transfers.response.ResponseCardTransferResult

/**
 * Internal constructor, so instances are created only inside this module. Every method returns the
 * result of parse(), mapped to a response type where one is declared.
 */
class BankNetworkImpl internal constructor(
    @SuppressLint("StaticFieldLeak")
    private val context: Context,
    internal val bankRestApi: BankRestApi
) : BankNetwork {

    override suspend fun confirmOtpWithShortOtpIdName(
        method: String,
        request: RequestOperationConfirmShortOtpIdName
    ): RequestResult<ResponseOtpConfirmation> =
        withContext(context, Dispatchers.IO) {
            // The response body is passed to ResponseOtpConfirmation as a string.
            bankRestApi.confirmOtp(method, request).parse().map {
                ResponseOtpConfirmation(it.string())
            }
        }

    override suspend fun confirmOtpWithoutNumber(
        method: String,
        request: RequestOperationConfirmWithoutValue
    ): RequestResult<ResponseOtpConfirmation> = withContext {
        // Same endpoint and mapping as confirmOtpWithShortOtpIdName, but with a request that
        // carries no value.
        bankRestApi.confirmOtp(method, request).parse().map {
            ResponseOtpConfirmation(it.string())
        }
    }

    override suspend fun confirmP2PTransfer(
        request: RequestOperationConfirmWithoutValue
    ): RequestResult<ResponseCardTransferResult> = withContext {
        bankRestApi.confirmP2PTransfer(request).parse().map(::ResponseCardTransferResult)
    }

    override suspend fun confirmPayment(
        name: String,
        receiverId: Int,
        categoryId: Int,
        body: PaymentFieldsDTO
    ): RequestResult<ResponseConfirmPayment> = withContext(context, Dispatchers.IO) {
        bankRestApi.confirmPayment(
            name,
            receiverId,
            categoryId,
            body
        ).parse().map(::ResponseConfirmPayment)
    }

    override suspend fun confirmQrCodeTransfer(
        operationId: Int,
        otpValue: String?,
        transactionId: String?
    ): RequestResult<Any> =
        withContext(context, Dispatchers.IO) {
            // The card-block confirmation model carries the QR transfer's operation id, OTP and
            // transaction id; null OTP or transaction id values are passed on unchanged. The
            // parsed result is returned without mapping, hence RequestResult<Any>.
            bankRestApi.confirmQrCodeTransfer(
                RequestCardBlockConfirm(
                    operationId,
                    otpValue,
                    transactionId,
                )
            ).parse()
        }

    /**
     * Calls the API directly, without the withContext wrapper the other confirmations use.
     */
    override suspend fun confirmRegisterCreditCardApprovalByPep(
        request: RequestCreditOrderPepConfirm
    ): RequestResult<ResponseCreditCardSignConfirm> =
        bankRestApi.confirmRegisterCreditCardApprovalByPep(request).parse()

    override suspend fun confirmRegisterCreditCardOrderByPep(
        request: RequestCreditOrderPepConfirm
    ): RequestResult<ResponseCreditOrderPepConfirm> =
        bankRestApi.confirmRegisterCreditCardOrderByPep(request).parse()
}
