package ru.melsarel.brs2.rest_api

import android.content.Context
import kotlinx.coroutines.Dispatchers
import okhttp3.ResponseBody
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.rest_api.model.accounts.response.ResponseOtpConfirmation
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.OtpDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ResponseOtpOperationCreate
import ru.melsarel.brs2.rest_api.model.payments.request.RequestSetPaymentHomeRegion
import ru.melsarel.brs2.rest_api.model.personalData.request.RequestChangeMobileConfirmationType
import ru.melsarel.brs2.rest_api.model.product.pin.RequestSetPinConfirm
import ru.melsarel.brs2.rest_api.model.profile.appeals.AppealShowRequest
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.rest_api.utils.BaseResponse
import ru.melsarel.brs2.rest_api.utils.mapToBaseResponseError601OTP

/**
 * Implements BankNetwork on top of BankRestApi, turning each response into a RequestResult.
 */
class BankNetworkImpl(
    private val context: Context,
    private val bankRestApi: BankRestApi
) : BankNetwork {

    // For the Unit calls the body is only checked for errors; its data is discarded.
    override suspend fun setAppealShowed(request: AppealShowRequest): RequestResult<Unit> = withContext {
        // The request runs outside the try, so only an ApiException from the mapping becomes
        // Failure; anything the call itself throws reaches the caller.
        val response = bankRestApi.setAppealShowed(request)
        try {
            // Reading data makes BaseResponse.from check the response, and it throws ApiException
            // on error; a null data still counts as success here.
            BaseResponse.from(response, "Response<${Unit::class.simpleName}> map to BaseResponse").data
            RequestResult.Success(Unit)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
    }

    override suspend fun setAppealsNotificationShowed(regNumber: String): RequestResult<Unit> = withContext {
        val response = bankRestApi.setAppealsNotificationShowed(regNumber)
        try {
            BaseResponse.from(response, "Response<${Unit::class.simpleName}> map to BaseResponse").data
            RequestResult.Success(Unit)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
    }

    override suspend fun setEsiaBannerViewed(): RequestResult<Unit> = withContext {
        val response = bankRestApi.setEsiaBannerViewed()
        try {
            BaseResponse.from(response, "Response<${Unit::class.simpleName}> map to BaseResponse").data
            RequestResult.Success(Unit)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
    }

    override suspend fun setMobileConfirmationType(request: RequestChangeMobileConfirmationType): RequestResult<Unit> =
        withContext {
            val response = bankRestApi.setMobileConfirmationType(request)
            try {
                BaseResponse.from(response, "Response<${Unit::class.simpleName}> map to BaseResponse").data
                RequestResult.Success(Unit)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
        }

    /**
     * Unlike the Unit calls, this returns OtpDTO through mapToBaseResponseError601OTP rather than
     * BaseResponse.from.
     */
    override suspend fun setMobileConfirmationTypeWitOTP(request: RequestChangeMobileConfirmationType): RequestResult<OtpDTO> =
        withContext { bankRestApi.setMobileConfirmationTypeWithOTP(request).mapToBaseResponseError601OTP() }

    override suspend fun setPaymentHomeRegion(request: RequestSetPaymentHomeRegion): RequestResult<Unit> = withContext {
        val response = bankRestApi.setPaymentHomeRegion(request)
        try {
            BaseResponse.from(response, "Response<${Unit::class.simpleName}> map to BaseResponse").data
            RequestResult.Success(Unit)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
    }

    override suspend fun setPinConfirm(method: String, request: RequestSetPinConfirm): RequestResult<ResponseOtpConfirmation> = withContext(
        context, Dispatchers.IO
    ) {
        val response = bankRestApi.setPinConfirm(method, request)
        val result: RequestResult<ResponseBody> = try {
            // A missing body is turned into an ApiException with the HTTP code, so Success here
            // always holds a non-null body.
            val data = BaseResponse.from(response, "Response<${ResponseBody::class.simpleName}> map to BaseResponse").data
                ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
            RequestResult.Success(data)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
        // The raw body is wrapped in ResponseOtpConfirmation only after it is known to be present.
        result.map { ResponseOtpConfirmation(it) }
    }

    override suspend fun setPinCreate(cardId: Int): RequestResult<ResponseOtpOperationCreate> = withContext(
        context, Dispatchers.IO
    ) {
        // Same mapping as the OTP call above, with the result wrapped in
        // ResponseOtpOperationCreate.
        bankRestApi.setPinCreate(cardId).mapToBaseResponseError601OTP().map { ResponseOtpOperationCreate(it) }
    }
}
