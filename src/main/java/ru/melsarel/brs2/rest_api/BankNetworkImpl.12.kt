package ru.melsarel.brs2.rest_api

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import okhttp3.ResponseBody
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.rest_api.model.accounts.response.ResponseOtpConfirmation
import ru.melsarel.brs2.rest_api.model.fast_payment.response.ResponseFastPaymentSubscriptionsConfirm
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.request.RequestOperationConfirm
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.request.RequestOperationConfirmWithTransactionId
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.request.RequestOperationConfirmWithoutValue
import ru.melsarel.brs2.rest_api.model.installments.request.ConfirmInstallmentAdditionalAgreementDTO
import ru.melsarel.brs2.rest_api.model.personalData.request.RequestPersonalDataAgreementV2
import ru.melsarel.brs2.rest_api.model.sign_document.ResponseSignDocumentConfirm
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.rest_api.utils.BaseResponse

/**
 * Each confirm method turns an ApiException into a failed RequestResult, so callers receive a
 * Failure rather than an exception.
 */
class BankNetworkImpl(context: Context, restApiConnectionHandler: ConnectionHandler, vSwiSigDelegate: ASD?): BankNetwork {

    private val context = context.safeApplicationContext
    val bankRestApi: BankRestApi =
        httpModeBuilder(context, restApiConnectionHandler).create(BankRestApi::class.java)

    companion object

    override suspend fun confirmOtp(method: String, request: RequestOperationConfirm): RequestResult<ResponseOtpConfirmation>? {
        return context.withContext(Dispatchers.IO) {
            // The Success or Failure from this try is then mapped. Here the body is converted with
            // string(), whereas confirmGetHiddenProducts passes it to ResponseOtpConfirmation
            // unchanged.
            try {
                val response = bankRestApi.confirmOtp(method, request)
                val baseRequest = BaseResponse.from(response, "Response<${ResponseBody::class.simpleName}> map to BaseResponse")
                // A response without data counts as an error. The exception carries the HTTP
                // status code and is caught just below, so it ends up as a Failure.
                if (baseRequest.data == null) {
                    throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                } else {
                    RequestResult.Success(baseRequest.data)
                }
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }.map { ResponseOtpConfirmation(it.string()) }
        }
    }

    override suspend fun confirmGetHiddenProducts(request: RequestOperationConfirm): RequestResult<ResponseOtpConfirmation>? =
        withContext {
            try {
                val response = bankRestApi.confirmGetHiddenProducts(request)
                val baseRequest = BaseResponse.from(response, "Response<${ResponseBody::class.simpleName}> map to BaseResponse")
                if (baseRequest.data == null) {
                    throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                } else {
                    RequestResult.Success(baseRequest.data)
                }
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }.map { ResponseOtpConfirmation(it) }
        }

    override suspend fun confirmOtpWithNullBody(
        method: String,
        request: RequestOperationConfirm
    ): RequestResult<Unit>? =
        withContext {
            try {
                val response = bankRestApi.confirmOtpWithNullBody(method, request)
                // The data value is discarded, so unlike confirmOtp a missing body still yields
                // success.
                BaseResponse.from(response, "Response<${Unit::class.simpleName}> map to BaseResponse").data
                Unit.asSuccess()
            } catch (e: ApiException) {
                e.asFailure()
            }
        }

    override suspend fun confirmFastPaymentPersonalDataAgreement(request: RequestPersonalDataAgreementV2) =
        withContext {
            try {
                val response = bankRestApi.confirmFastPaymentPersonalDataAgreement(request)
                // Null data raises the same ApiException as in confirmOtp, so an empty body ends
                // as a Failure carrying response.code().
                BaseResponse.from(
                    response,
                    "Response<${ResponseSignDocumentConfirm::class.simpleName}> map to BaseResponse"
                ).data?.asSuccess()
                    ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
            } catch (e: ApiException) {
                e.asFailure()
            }
        }

    override suspend fun confirmFastPaymentSubscription(request: RequestOperationConfirm) = withContext {
        try {
            val response = bankRestApi.confirmFastPaymentSubscription(request)
            // As above, null data becomes a Failure carrying the response code.
            BaseResponse.from(
                response,
                "Response<${ResponseFastPaymentSubscriptionsConfirm::class.simpleName}> map to BaseResponse"
            ).data?.asSuccess()
                ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
        } catch (e: ApiException) {
            e.asFailure()
        }
    }

    override suspend fun confirmInternalTransfer(request: RequestOperationConfirmWithTransactionId) = withContext {
        try {
            // This method sends the request to the 3ds transfer endpoint.
            val response = bankRestApi.confirmInternalTransfer3ds(request)
            BaseResponse.from(
                response,
                "Response<${Any::class.simpleName}> map to BaseResponse"
            ).data?.asSuccess()
                ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
        } catch (e: ApiException) {
            e.asFailure()
        }
    }

    override suspend fun confirmForeignPurchaseRefund(request: RequestOperationConfirmWithoutValue) = withContext {
        try {
            val response = bankRestApi.confirmForeignPurchaseRefund(request)
            BaseResponse.from(
                response,
                "Response<${Unit::class.simpleName}> map to BaseResponse"
            ).data
            // As in confirmOtpWithNullBody, success does not depend on a body being present.
            Unit.asSuccess()
        } catch (e: ApiException) {
            e.asFailure()
        }
    }

    /**
     * Error handling here is left to handleResponse; the string only labels the operation.
     */
    override suspend fun confirmInstallmentAdditionalAgreement(id: Long) =
        withContext({ handleResponse("confirm installment additional agreement") { bankRestApi.confirmInstallmentAdditionalAgreement(id) } })
}
