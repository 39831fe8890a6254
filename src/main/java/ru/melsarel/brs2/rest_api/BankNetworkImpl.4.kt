package ru.melsarel.brs2.rest_api

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.rest_api.model.external_transfer.request.RequestCheckCardLimit
import ru.melsarel.brs2.rest_api.model.external_transfer.response.ResponseCheckCardLimit
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.OtpDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ProductIdDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ResponseOtpOperationCreate
import ru.melsarel.brs2.rest_api.model.personalData.request.RequestChangePassword
import ru.melsarel.brs2.rest_api.model.personalData.request.RequestPersonalImage
import ru.melsarel.brs2.rest_api.model.product.alias.RequestProductAlias
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.rest_api.utils.BaseResponse
import ru.melsarel.brs2.rest_api.utils.handleErrors

// Network implementation of [BankNetwork] using Retrofit [BankRestApi].
// Each response is mapped to a [RequestResult].
class BankNetworkImpl(
    private val bankRestApi: BankRestApi,
) : BankNetwork {

    /**
     * Only codes 601, 607 and 609 are read as an OTP challenge. Every other code, 2xx included,
     * goes to handleErrors.
     */
    override suspend fun changePasswordCreate(request: RequestChangePassword): RequestResult<ResponseOtpOperationCreate> = withContext {
        val response = bankRestApi.changePasswordCreate(request)
        // Codes 601, 607 and 609 carry the OTP data in the error body
        val result: RequestResult<OtpDTO> =
            if (response.code() != 601 && response.code() != 607 && response.code() != 609) {
                RequestResult.Failure(handleErrors(response))
            } else {
                // A missing error body, or JSON that parses to null, falls through to a Failure
                // carrying the short default message and this response's HTTP code.
                response.errorBody()?.string()?.let { json ->
                    Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                        .adapter(OtpDTO::class.java).fromJson(json)
                        ?.let { RequestResult.Success(it) }
                } ?: RequestResult.Failure(ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code()))
            }
        result.map { otp -> ResponseOtpOperationCreate(otp) }
    }

    override suspend fun changePersonalImage(request: RequestPersonalImage): RequestResult<Unit> = withContext {
        val response = bankRestApi.changePersonalImage(request)
        val result: RequestResult<Unit> = try {
            // The data value is read and dropped. Success means only that BaseResponse.from threw
            // no ApiException, so a null data field still counts as success here. Any other
            // exception type propagates to the caller.
            BaseResponse.from(response, "Response<${Unit::class.simpleName}> map to BaseResponse").data
            RequestResult.Success(Unit)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
        result
    }

    override suspend fun changePersonalInn(request: RequestPersonalImage): RequestResult<Unit> = withContext {
        val response = bankRestApi.changePersonalInn(request)
        val result: RequestResult<Unit> = try {
            BaseResponse.from(response, "Response<${Unit::class.simpleName}> map to BaseResponse").data
            RequestResult.Success(Unit)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
        result
    }

    override suspend fun changePersonalNickname(request: RequestPersonalImage): RequestResult<Unit> = withContext {
        val response = bankRestApi.changePersonalNickname(request)
        val result: RequestResult<Unit> = try {
            BaseResponse.from(response, "Response<${Unit::class.simpleName}> map to BaseResponse").data
            RequestResult.Success(Unit)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
        result
    }

    override suspend fun changePersonalSnils(request: RequestPersonalImage): RequestResult<Unit> = withContext {
        val response = bankRestApi.changePersonalSnils(request)
        val result: RequestResult<Unit> = try {
            BaseResponse.from(response, "Response<${Unit::class.simpleName}> map to BaseResponse").data
            RequestResult.Success(Unit)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
        result
    }

    override suspend fun changeProductAlias(
        productId: ProductIdDTO,
        alias: String,
    ): RequestResult<Unit> = withContext {
        val response = bankRestApi.changeProductAlias(RequestProductAlias(productId, alias))
        val result: RequestResult<Unit> = try {
            BaseResponse.from(response, "Response<${Unit::class.simpleName}> map to BaseResponse").data
            RequestResult.Success(Unit)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
        result
    }

    override suspend fun checkCardLimit(request: RequestCheckCardLimit): RequestResult<ResponseCheckCardLimit> = withContext {
        val response = bankRestApi.checkCardLimit(request.checkCardLimit)
        val result: RequestResult<Boolean> = try {
            // A null data field is turned into an ApiException with the HTTP code, so the catch
            // below reports it as a Failure rather than passing null on.
            val data = BaseResponse.from(response, "Response<${Boolean::class.simpleName}> map to BaseResponse").data
                ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
            RequestResult.Success(data)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
        result.map { ResponseCheckCardLimit(it) }
    }

    override suspend fun checkCreditOrderPossibility(): RequestResult<Unit> = withContext {
        val response = bankRestApi.checkCreditOrderPossibility()
        val result: RequestResult<Unit> = try {
            // Unlike the other Unit calls in this class, a null data field here is a Failure, so
            // the server must send a non-null data value for the check to pass.
            val data = BaseResponse.from(response, "Response<${Unit::class.simpleName}> map to BaseResponse").data
                ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
            RequestResult.Success(data)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
        result
    }

}
