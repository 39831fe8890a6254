package ru.melsarel.brs2.rest_api

import android.content.Context
import kotlinx.coroutines.Dispatchers
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.rest_api.model.credit.request.RequestCreditOrderPepConfirm
import ru.melsarel.brs2.rest_api.model.credit_card.ResponseConfirmSignCreditCardOrder
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.request.RequestOperationConfirm
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.request.RequestOperationConfirmWithoutValue
import ru.melsarel.brs2.rest_api.model.payments.regular_pay.PaymentRequestDTO
import ru.melsarel.brs2.rest_api.model.reissue_card.response.ResponseConfirmReissueCard
import ru.melsarel.brs2.rest_api.model.sign_document.DocumentConfirmDTO
import ru.melsarel.brs2.rest_api.model.sign_document.RequestSignOperationConfirmation
import ru.melsarel.brs2.rest_api.model.sign_document.ResponseDocumentConfirm
import ru.melsarel.brs2.rest_api.model.transfers.SbpayConfirmDTO
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.rest_api.utils.BaseResponse

/**
 * Implements BankNetwork on top of BankRestApi. Each method reports an ApiException as
 * RequestResult.Failure instead of throwing it.
 */
class BankNetworkImpl(
    private val context: Context,
    private val bankRestApi: BankRestApi,
) : BankNetwork {

    // Each confirmation call sends the request to the bank REST API and maps
    // the response into a RequestResult.
    override suspend fun confirmRegisterCreditOrderByPep(request: RequestCreditOrderPepConfirm): RequestResult<Unit> {
        // This call runs outside the try, so only an ApiException from checking the response
        // becomes a Failure. Anything the call itself throws reaches the caller. Unlike the other
        // methods, this one has no withContext, so it runs in the caller's context.
        val res =
            bankRestApi.confirmRegisterCreditOrderByPep(requestData = request)
        return try {
            val data = BaseResponse.from(response = res).data
            // A response that passes the error check but has null data still fails, carrying the
            // response's status code.
            data ?: throw ApiException(
                BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT,
                apiErrorCode = res.code()
            )
            // After the throwing elvis, data is known to be non-null here.
            RequestResult.Success(value = data)

        } catch (e: ApiException) {
            RequestResult.Failure(apiException = e)
        }
    }

    override suspend fun confirmRegularPayment(
        name: String,
        body: PaymentRequestDTO,
    ): RequestResult<Any> = withContext(context, Dispatchers.IO) {
        val res = bankRestApi.confirmRegularPayment(
            name,
            body
        )
        try {
            val data = BaseResponse.from(response = res).data
            // Same rule as above: null data with no API error is still a Failure.
            data ?: throw ApiException(
                BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT,
                apiErrorCode = res.code()
            )
            RequestResult.Success(value = data)

        } catch (e: ApiException) {
            RequestResult.Failure(apiException = e)
        }
    }

    override suspend fun confirmReissueCard(request: RequestOperationConfirmWithoutValue): RequestResult<ResponseConfirmReissueCard> =
        withContext(context, Dispatchers.IO) {
            val res = bankRestApi.confirmReissueCard(data = request)
            try {
                val response = BaseResponse.from(response = res).data
                // A missing body is turned into an ApiException so it is caught below like any
                // other API error.
                response ?: throw ApiException(
                    BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT,
                    apiErrorCode = res.code()
                )
                RequestResult.Success(value = response)

            } catch (e: ApiException) {
                RequestResult.Failure(apiException = e)
            }
        }

    override suspend fun confirmSaveNewApin(request: RequestOperationConfirm): RequestResult<Unit> =
        withContext {
            val res = bankRestApi.confirmSaveNewApin(data = request)
            try {
                // Only the error check of the response matters, the body carries no data
                BaseResponse.from(response = res)
                RequestResult.Success(value = Unit)

            } catch (e: ApiException) {
                RequestResult.Failure(apiException = e)
            }
        }

    override suspend fun confirmSbpayAccountSelection(
        request: RequestOperationConfirmWithoutValue,
    ): RequestResult<SbpayConfirmDTO> = withContext {
        val res = bankRestApi.confirmSbpayAccountSelection(requestData = request)
        try {
            val response = BaseResponse.from(response = res).data
            // Null data is treated as an error even when BaseResponse.from accepted the response.
            response ?: throw ApiException(
                BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT,
                apiErrorCode = res.code()
            )
            RequestResult.Success(value = response)

        } catch (e: ApiException) {
            RequestResult.Failure(apiException = e)
        }
    }

    override suspend fun confirmSignCreditCardOrder(request: RequestCreditOrderPepConfirm):
            RequestResult<ResponseConfirmSignCreditCardOrder> = withContext {
        val res = bankRestApi.confirmSignCreditCardOrder(
            data = request,
        )
        try {
            val data = BaseResponse.from(response = res).data
            // Null data fails with the response's status code as apiErrorCode.
            data ?: throw ApiException(
                BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT,
                apiErrorCode = res.code()
            )
            RequestResult.Success(value = data)

        } catch (e: ApiException) {
            RequestResult.Failure(apiException = e)
        }
    }

    override suspend fun confirmSignDocument(operationId: Int,otpValue: String, screenshot: String): RequestResult<ResponseDocumentConfirm> =
        withContext {
            val res = bankRestApi.confirmSignDocument(
                data = RequestSignOperationConfirmation(RequestOperationConfirm(operationId, otpValue), screenshot)
            )
            // Errors are handled on the DTO first. Only then is the result mapped, so a Success is
            // wrapped into ResponseDocumentConfirm.
            val result: RequestResult<DocumentConfirmDTO> = try {
                val response = BaseResponse.from(response = res).data
                response ?: throw ApiException(
                    BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT,
                    apiErrorCode = res.code(),
                )

                RequestResult.Success(response)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
            result.map {
                ResponseDocumentConfirm(it)
            }
        }

}
