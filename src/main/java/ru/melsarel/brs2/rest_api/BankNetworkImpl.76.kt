package ru.melsarel.brs2.rest_api

import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.rest_api.model.general_DTO.ConfirmationDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ProductIdDTO
import ru.melsarel.brs2.rest_api.model.payments.regular_pay.RequestRenameRegularPay
import ru.melsarel.brs2.rest_api.model.payments.regular_pay.RequestRenameRegularTransfer
import ru.melsarel.brs2.rest_api.model.sign.restore_password.request.RequestResetPasswordCancel
import ru.melsarel.brs2.rest_api.model.sign.restore_password.request.RequestResetPasswordComplete
import ru.melsarel.brs2.rest_api.model.sign.restore_password.response.ResponseResetPasswordInit
import ru.melsarel.brs2.rest_api.model.templates.request.RequestRenameTemplate
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.rest_api.utils.BaseResponse
import ru.melsarel.brs2.rest_api.utils.CookieManagerImpl

/**
 * Each operation wraps a BankRestApi call and reports the outcome as RequestResult instead of
 * throwing ApiException.
 */
class BankNetworkImpl(
    private val bankRestApi: BankRestApi,
    private val cookieManager: CookieManagerImpl
) : BankNetwork {

    override suspend fun renameRegularPayment(
        actionId: Int,
        newName: String
    ): RequestResult<Unit> = withContext {
        // Only ApiException thrown while parsing is turned into Failure; anything thrown by the
        // call itself propagates out of this method.
        val response = bankRestApi.renameRegularPayment(
            RequestRenameRegularPay(actionId, newName)
        )
        try {
            // The body carries no payload; parsing only surfaces server errors.
            BaseResponse.from(response, "Response<${Unit::class.simpleName}> map to BaseResponse").data
            RequestResult.Success(Unit)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
    }

    override suspend fun renameRegularTransfer(
        requestId: Int,
        newName: String
    ): RequestResult<Unit> = withContext {
        val response = bankRestApi.renameRegularTransfer(
            RequestRenameRegularTransfer(requestId, newName)
        )
        try {
            BaseResponse.from(response, "Response<${Unit::class.simpleName}> map to BaseResponse").data
            RequestResult.Success(Unit)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
    }

    override suspend fun renameTemplate(
        request: RequestRenameTemplate
    ): RequestResult<Unit> = withContext {
        val response = bankRestApi.renameTemplate(request)
        try {
            BaseResponse.from(response, "Response<${Unit::class.simpleName}> map to BaseResponse").data
            RequestResult.Success(Unit)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
    }

    override suspend fun reorderClientProducts(
        productIds: List<ProductIdDTO>
    ): RequestResult<Unit> = withContext {
        // The list is sent as given, so its order is the order submitted to the server.
        val response = bankRestApi.reorderClientProducts(productIds)
        try {
            BaseResponse.from(response, "Response<${Unit::class.simpleName}> map to BaseResponse").data
            RequestResult.Success(Unit)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
    }


    override suspend fun resetPasswordCancel(actionId: Int): RequestResult<Unit> = withContext {
        val response = bankRestApi.resetPasswordCancel(
            RequestResetPasswordCancel(actionId = actionId)
        )
        try {
            BaseResponse.from(response, "Response<${Unit::class.simpleName}> map to BaseResponse").data
            RequestResult.Success(Unit)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
    }

    override suspend fun resetPasswordChange(
        password: String,
        actionId: Int,
        uuid: String,
    ): RequestResult<String> = withContext {
        // The caller's uuid argument is sent as challengeAnswer, while the request's uuid field
        // always carries getDeviceUUID(); keep the two apart when editing.
        val response = bankRestApi.resetPasswordChange(
            RequestResetPasswordComplete(
                password = password,
                actionId = actionId,
                challengeAnswer = uuid,
                uuid = getDeviceUUID()
            )
        )
        // Typed as Unit so the shared parse-and-catch shape can be reused before map turns success
        // into a token String; a missing ACCESS_TOKEN cookie yields an empty string rather than a
        // failure.
        val result: RequestResult<Unit> = try {
            BaseResponse.from(response, "Response<${Unit::class.simpleName}> map to BaseResponse").data
            RequestResult.Success(Unit)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
        // On success the new access token is read from the cookies set by the server.
        map(result) { cookieManager.cookie.toList().getPairCookie("ACCESS_TOKEN")?.second ?: "" }
    }

    override suspend fun resetPasswordConfirm(
        otpId: Int,
        otpValue: String,
    ): RequestResult<ResponseResetPasswordInit> = withContext {
        val response = bankRestApi.resetPasswordConfirm(
            ConfirmationDTO(
                otpId = otpId,
                otpValue = otpValue
            )
        )
        try {
            // A null payload is not a valid confirmation, so it becomes an ApiException with the
            // response's HTTP code and reaches the caller as Failure, never Success(null).
            val data = BaseResponse.from(
                response,
                "Response<${ResponseResetPasswordInit::class.simpleName}> map to BaseResponse"
            ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
            RequestResult.Success(data)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
    }
}
