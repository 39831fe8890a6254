package ru.melsarel.brs2.rest_api

import okhttp3.ResponseBody
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.rest_api.model.application_on_card.RequestIssueCreditCardRejected
import ru.melsarel.brs2.rest_api.model.credit.request.RequestCreditOrderRejected
import ru.melsarel.brs2.rest_api.model.credit.response.ResponseCreditOrderRejected
import ru.melsarel.brs2.rest_api.model.credit.response.ResponseIssueCreditCardFront
import ru.melsarel.brs2.rest_api.model.credit_card.RequestSignCreditCardOrder
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ResponseOtpOperationCreate
import ru.melsarel.brs2.rest_api.model.sign_document.RequestSignOperationCreate
import ru.melsarel.brs2.rest_api.model.templates.request.RequestRenameTemplate
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.rest_api.utils.BaseResponse
import ru.melsarel.brs2.rest_api.utils.mapToBaseResponseError601OTP

/**
 * Adapts BankRestApi responses to RequestResult. Only ApiException is turned into Failure; any
 * other exception reaches the caller.
 */
class BankNetworkImpl(private val bankRestApi: BankRestApi) : BankNetwork {

    override suspend fun registerSignCreditCardOrder(request: RequestSignCreditCardOrder): RequestResult<ResponseIssueCreditCardFront> =
        withContext {
            // The request runs outside the try block, so an exception from the call itself is not
            // turned into Failure.
            val response = bankRestApi.registerSignCreditCardOrder(request)
            try {
                // A null data field counts as a failure, not an empty success. The HTTP status
                // code travels inside the ApiException.
                val data = BaseResponse.from(response, "Response<${ResponseIssueCreditCardFront::class.simpleName}> map to BaseResponse").data
                    ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
        }

    override suspend fun registerSignDocument(documentId: Long, createActionId: Long?): RequestResult<ResponseOtpOperationCreate> =
        withContext {
            // This call uses mapToBaseResponseError601OTP instead of the local try/catch. The
            // mapped DTO is then wrapped in ResponseOtpOperationCreate.
            bankRestApi.registerSignDocument(RequestSignOperationCreate(documentId, createActionId))
                .mapToBaseResponseError601OTP().map { otpDto -> ResponseOtpOperationCreate(otpDto) }
        }

    override suspend fun rejectCreditOrder(orderId: Int): RequestResult<ResponseCreditOrderRejected> =
        withContext {
            val response = bankRestApi.rejectCreditOrder(RequestCreditOrderRejected(orderId))
            // The body is first parsed as a raw ResponseBody. It is wrapped into
            // ResponseCreditOrderRejected only by the map below.
            val result: RequestResult<ResponseBody> = try {
                val data = BaseResponse.from(response, "Response<${ResponseBody::class.simpleName}> map to BaseResponse").data
                    ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
            result.map { ResponseCreditOrderRejected(it) }
        }

    override suspend fun rejectIssueCreditCard(orderId: Int): RequestResult<Unit> =
        withContext {
            val response = bankRestApi.rejectIssueCreditCard(RequestIssueCreditCardRejected(orderId))
            try {
                // The data is read only so an ApiException from from() becomes Failure. Its value
                // is dropped, so a missing body still gives Success.
                BaseResponse.from(response, "Response<${Unit::class.simpleName}> map to BaseResponse").data
                RequestResult.Success(Unit)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
        }

    override suspend fun rejectIssueCreditCardFront(orderId: Int): RequestResult<Unit> =
        withContext {
            val response = bankRestApi.rejectIssueCreditCardFront(RequestIssueCreditCardRejected(orderId))
            try {
                BaseResponse.from(response, "Response<${Unit::class.simpleName}> map to BaseResponse").data
                RequestResult.Success(Unit)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
        }

    override suspend fun rejectSignDocument(id: Long): RequestResult<Unit> {
        val response = bankRestApi.rejectSignDocument(id)
        return try {
            // The same rule as rejectIssueCreditCard applies: the data is ignored, and only
            // ApiException yields Failure.
            BaseResponse.from(response, "Response<${Unit::class.simpleName}> map to BaseResponse").data
            RequestResult.Success(Unit)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
    }

    override suspend fun removeBoundedDevice(bindId: Long): RequestResult<Unit> =
        withContext {
            val response = bankRestApi.removeBoundedDevice(bindId)
            try {
                BaseResponse.from(response, "Response<${Unit::class.simpleName}> map to BaseResponse").data
                RequestResult.Success(Unit)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
        }

    override suspend fun renameDynamicTemplate(request: RequestRenameTemplate): RequestResult<Unit> =
        withContext {
            val response = bankRestApi.renameDynamicTemplate(request)
            try {
                BaseResponse.from(response, "Response<${Unit::class.simpleName}> map to BaseResponse").data
                RequestResult.Success(Unit)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
        }

    companion object
}
