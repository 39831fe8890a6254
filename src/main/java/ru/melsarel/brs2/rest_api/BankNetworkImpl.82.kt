package ru.melsarel.brs2.rest_api

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.rest_api.model.credit_card.CardOrderIDetailDTO
import ru.melsarel.brs2.rest_api.model.credit_card.CardOrderInfoDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.OtpDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.request.RequestOperationConfirmShortOtpIdName
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ResponseOtpOperationCreate
import ru.melsarel.brs2.rest_api.model.templates.request.RequestCreateTemplateWithoutAmount
import ru.melsarel.brs2.rest_api.model.transfer.TransferOtpDTO
import ru.melsarel.brs2.rest_api.model.transfer.request.RequestCreateInternalTransfer
import ru.melsarel.brs2.rest_api.model.transfer.response.ResponseTransferInternalCreate
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.rest_api.utils.BaseResponse
import ru.melsarel.brs2.rest_api.utils.handleErrors

class BankNetworkImpl(
    private val bankRestApi: BankRestApi
) : BankNetwork {

    override suspend fun viewSplashBanner(id: Long, entityId: Long?): RequestResult<Unit> {
        return withContext {
            val response = bankRestApi.viewSplashBanner(id, entityId)
            try {
                // Null data is a failure even for a Unit response, so a body without data never
                // counts as success here.
                val data = BaseResponse.from(response, "Response<${Unit::class.simpleName}> map to BaseResponse").data
                    ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
        }
    }

    override suspend fun confirmOtpWithNullBody(
        method: String,
        request: RequestOperationConfirmShortOtpIdName
    ): RequestResult<Unit> {
        return withContext {
            val response = bankRestApi.confirmOtpWithNullBody(method, request)
            try {
                // The body may be empty; mapping only checks the response for errors
                BaseResponse.from(response, "Response<${Unit::class.simpleName}> map to BaseResponse").data
                // Success only depends on BaseResponse.from not throwing; the parsed data is
                // ignored.
                RequestResult.Success(Unit)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
        }
    }

    /**
     * A 607 status is the expected outcome that starts OTP confirmation, not an error.
     */
    override suspend fun createInternalTransfer(request: RequestCreateInternalTransfer): RequestResult<ResponseTransferInternalCreate> {
        return withContext {
            val response = bankRestApi.postTransferInternalCreate(request)
            // Code 607 carries the OTP data in the error body
            val result: RequestResult<TransferOtpDTO> = if (response.code() == 607) {
                // The error body can be read only once, so it is parsed here and not passed on. A
                // missing body or a null parse result becomes a failure carrying the HTTP status.
                response.errorBody()?.string()?.let { json ->
                    Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                        .adapter(TransferOtpDTO::class.java).fromJson(json)
                        ?.let { RequestResult.Success(it) }
                } ?: RequestResult.Failure(ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code()))
            } else {
                // Every status other than 607, successful ones included, goes through
                // handleErrors.
                RequestResult.Failure(response.handleErrors())
            }
            // The result is typed as TransferOtpDTO so that the OTP payload is wrapped in the
            // transfer response.
            result.map { ResponseTransferInternalCreate(it) }
        }
    }

    override suspend fun createTemplate(request: RequestCreateTemplateWithoutAmount): RequestResult<ResponseOtpOperationCreate> {
        return withContext {
            val response = bankRestApi.createTemplate(request)
            // Codes 601 and 607 carry the OTP data in the error body
            val result: RequestResult<OtpDTO> = if (response.code() != 601 && response.code() != 607) {
                // Every status other than 601 or 607, successful ones included, goes through
                // handleErrors.
                RequestResult.Failure(response.handleErrors())
            } else {
                // A new Moshi instance with reflective Kotlin adapters is built on each call. A
                // missing or unparsable body falls back to a failure carrying the HTTP status.
                response.errorBody()?.string()?.let { json ->
                    Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                        .adapter(OtpDTO::class.java).fromJson(json)
                        ?.let { RequestResult.Success(it) }
                } ?: RequestResult.Failure(ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code()))
            }
            result.map { ResponseOtpOperationCreate(it) }
        }
    }

    override suspend fun createTemplateForDynamicPayment(request: RequestCreateTemplateWithoutAmount): RequestResult<ResponseOtpOperationCreate> {
        return withContext {
            val response = bankRestApi.createTemplateForDynamicPayment(request)
            // Codes 601 and 607 carry the OTP data in the error body
            val result: RequestResult<OtpDTO> = if (response.code() != 601 && response.code() != 607) {
                RequestResult.Failure(response.handleErrors())
            } else {
                // Same OTP parsing as createTemplate. The two must stay in step if the status
                // codes change.
                response.errorBody()?.string()?.let { json ->
                    Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                        .adapter(OtpDTO::class.java).fromJson(json)
                        ?.let { RequestResult.Success(it) }
                } ?: RequestResult.Failure(ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code()))
            }
            result.map { ResponseOtpOperationCreate(it) }
        }
    }

    override suspend fun getAllCreditCardOrders(): RequestResult<List<CardOrderInfoDTO>> {
        return withContext {
            val response = bankRestApi.getAllCreditCardOrders()
            try {
                // Missing data is reported as a failure, not as an empty list.
                val data = BaseResponse.from(response, "Response<${List::class.simpleName}> map to BaseResponse").data
                    ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
        }
    }

    override suspend fun getCardOrderDetail(contractId: Int): RequestResult<CardOrderIDetailDTO> {
        return withContext {
            val response = bankRestApi.getCardOrderDetail(contractId)
            try {
                // A null detail becomes a failure carrying the HTTP status of this response.
                val data = BaseResponse.from(response, "Response<${CardOrderIDetailDTO::class.simpleName}> map to BaseResponse").data
                    ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
        }
    }

}
