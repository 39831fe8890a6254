package ru.melsarel.brs2.rest_api

import android.content.Context
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.Dispatchers
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.rest_api.model.claims.request.RequestClaimSignOperation
import ru.melsarel.brs2.rest_api.model.claims.request.RequestCreateStatement
import ru.melsarel.brs2.rest_api.model.dynamic_subscriptions.request.RequestDynamicSubscriptionsNextStep
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.OtpDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ResponseOtpOperationCreate
import ru.melsarel.brs2.rest_api.model.sms_service.request.RequestSmsNotificationCreate
import ru.melsarel.brs2.rest_api.model.sms_service.response.ResponseSmsNotificationCreate
import ru.melsarel.brs2.rest_api.model.subscriptions.CreateSubscriptionResponseDTO
import ru.melsarel.brs2.rest_api.model.subscriptions.request.RequestCreateSubscription
import ru.melsarel.brs2.rest_api.model.templates.request.RequestCreateTemplate
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.rest_api.utils.BaseResponse
import ru.melsarel.brs2.rest_api.utils.handleErrors
import ru.melsarel.brs2.rest_api.utils.mapToBaseResponseError601OTP

/**
 * Turns BankRestApi calls into RequestResult values. Only ApiException becomes a Failure; any
 * other exception propagates to the caller.
 */
class BankNetworkImpl(
    private val context: Context,
    private val bankRestApi: BankRestApi
) : BankNetwork {
    override suspend fun createServiceDynamicSubscription(request: RequestDynamicSubscriptionsNextStep): RequestResult<Unit> = withContext {
        val response = bankRestApi.createServiceDynamicSubscription(request)

        try {
            // The data is read only so that map() can throw on an error response; a null payload
            // still counts as success here.
            response.map().data
            RequestResult.Success(Unit)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
    }
    override suspend fun createServiceSubscription(request: RequestCreateSubscription): RequestResult<CreateSubscriptionResponseDTO> = withContext {
        val response = bankRestApi.createServiceSubscription(request)

        try {
            // Unlike the dynamic subscription, a missing payload is a failure here, reported with
            // the short default message and the HTTP code.
            val result = response.map().data ?: throw ApiException(
                BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
            RequestResult.Success(result)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
    }
    override suspend fun createSignIssueCreditCard(actionId: Long): RequestResult<ResponseOtpOperationCreate> = withContext {
        val response = bankRestApi.createSignIssueCreditCard(actionId)
        response.mapToBaseResponseError601OTP().map {
            ResponseOtpOperationCreate(it)
        }
    }
    override suspend fun createSignOperation(id: Long, regNumber: String, caption: String): RequestResult<ResponseOtpOperationCreate> = withContext(context, Dispatchers.IO) {
        val response = bankRestApi.createSignOperation(
            RequestClaimSignOperation(id, regNumber, caption)
        )
        response.mapToBaseResponseError601OTP().map {
            ResponseOtpOperationCreate(it)
        }
    }
    override suspend fun createSmsNotification(id: Int, isEnable: Boolean?, phoneNumber: String?, enable: Boolean?): RequestResult<ResponseSmsNotificationCreate> = withContext(context, Dispatchers.IO) {
        val response = bankRestApi.createSmsNotification(
            RequestSmsNotificationCreate(id, isEnable, phoneNumber, enable)
        )
        // Codes 601 and 607 carry the OTP data in the error body
        val result = if (response.code() != 601 && response.code() != 607) {
            // Any other status code becomes a Failure from handleErrors, so only 601 and 607 can
            // ever yield Success.
            RequestResult.Failure(response.handleErrors())
        } else {
            // The error body can be read only once. A null body, or JSON that Moshi parses to
            // null, falls back to a Failure with the short default message and the HTTP code.
            response.errorBody()?.string()?.let { body ->
                Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                    .adapter(OtpDTO::class.java).fromJson(body)?.let { RequestResult.Success(it) }
            } ?: RequestResult.Failure(ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code()))
        }
        result.map {
            ResponseSmsNotificationCreate(it)
        }
    }
    override suspend fun createStatement(request: RequestCreateStatement): RequestResult<ResponseOtpOperationCreate> = withContext(context, Dispatchers.IO) {
        val response = bankRestApi.createStatement(request)
        // Codes 601 and 607 carry the OTP data in the error body
        val result = if (response.code() != 601 && response.code() != 607) {
            RequestResult.Failure(response.handleErrors())
        } else {
            // Same fallback as in createSmsNotification: a null body or null parse result gives a
            // Failure carrying the HTTP code.
            response.errorBody()?.string()?.let { body ->
                Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                    .adapter(OtpDTO::class.java).fromJson(body)?.let { RequestResult.Success(it) }
            } ?: RequestResult.Failure(ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code()))
        }
        result.map {
            ResponseOtpOperationCreate(it)
        }
    }
    override suspend fun createTemplate(request: RequestCreateTemplate): RequestResult<ResponseOtpOperationCreate> = withContext {
        val response = bankRestApi.createTemplate(request)
        // Codes 601 and 607 carry the OTP data in the error body
        val result = if (response.code() != 601 && response.code() != 607) {
            RequestResult.Failure(response.handleErrors())
        } else {
            // Same fallback as in createSmsNotification: a null body or null parse result gives a
            // Failure carrying the HTTP code.
            response.errorBody()?.string()?.let { body ->
                Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                    .adapter(OtpDTO::class.java).fromJson(body)?.let { RequestResult.Success(it) }
            } ?: RequestResult.Failure(ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code()))
        }
        result.map {
            ResponseOtpOperationCreate(it)
        }
    }
}
