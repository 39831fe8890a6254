package ru.melsarel.brs2.rest_api

import android.content.Context
import kotlinx.coroutines.Dispatchers
import retrofit2.Response
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.rest_api.model.banners.ResponseSplashBanner
import ru.melsarel.brs2.rest_api.model.fast_payment.response.ResponseMe2meBanks
import ru.melsarel.brs2.rest_api.model.installments.request.RequestInstallment
import ru.melsarel.brs2.rest_api.model.installments.response.ResponseInstallmentForm
import ru.melsarel.brs2.rest_api.model.mobile_payment.response.ResponseMobilePaymentReceivers
import ru.melsarel.brs2.rest_api.model.notification.response.ResponseNotification
import ru.melsarel.brs2.rest_api.model.notifications_messages.response.ResponseNotificationMessagesHistory
import ru.melsarel.brs2.rest_api.model.personalData.response.ResponseMobileConfirmationType
import ru.melsarel.brs2.rest_api.model.product.operation.ResponseMccCodeTypesList
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.rest_api.utils.BaseResponse

// Network calls that fetch lists, banners, notifications and forms from the bank REST API and map
// each response into a RequestResult.
class BankNetworkImpl(
    private val context: Context,
    private val sharedPreferences: SharedPreferences,
    private val enumConvertor: EnumConvertor,
    private val requestResultMapper: RequestResultMapper
) : BankNetwork {

    /**
     * The icon URL is read once here, so a later change to that preference does not reach this API
     * instance.
     */
    private val bankRestApi = buildBankRestApi(
        context = context,
        mcCodeIconUrl = sharedPreferences.getApiMcCodeIconUrl()
    )

    // Unwraps the response body; a missing body or an API error becomes a Failure
    private inline fun <reified T : Any> Response<T>.toRequestResult(): RequestResult<T> = try {
        // A null data field counts as an error and carries the HTTP status code. Reified T only
        // supplies the type name for the diagnostic label.
        val data = BaseResponse.from(this, "Response<${T::class.simpleName}> map to BaseResponse").data
            ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, code())
        RequestResult.Success(data)
    } catch (e: ApiException) {
        // Only ApiException becomes a Failure. Other exceptions, including any thrown by the
        // bankRestApi call before this extension runs, reach the caller.
        RequestResult.Failure(e)
    }

    override suspend fun getMccCodeTypesList(): RequestResult<ResponseMccCodeTypesList> = withContext(context, Dispatchers.IO) {
        bankRestApi.getMccCodeTypesList().toRequestResult().map { ResponseMccCodeTypesList(it) }
    }

    override suspend fun getMe2meBanks(): RequestResult<ResponseMe2meBanks> = withContext {
        bankRestApi.getMe2meBanks().toRequestResult().map { ResponseMe2meBanks(it) }
    }

    override suspend fun getMobileConfirmationType(): RequestResult<ResponseMobileConfirmationType> = withContext {
        // No map step, because the unwrapped body already has the return type.
        bankRestApi.getMobileConfirmationType().toRequestResult()
    }

    override suspend fun getMobilePaymentReceivers(): RequestResult<ResponseMobilePaymentReceivers> = withContext(context, Dispatchers.IO) {
        bankRestApi.getMobilePaymentReceivers().toRequestResult().map { ResponseMobilePaymentReceivers(it) }
    }

    override suspend fun getNotificationMessagesHistory(offset: Int, count: Int): RequestResult<ResponseNotificationMessagesHistory>  = withContext {
        // Offset and count go to the API unchecked, so range checks are left to the server.
        bankRestApi.getNotificationMessagesHistory(offset, count).toRequestResult().map { ResponseNotificationMessagesHistory(it) }
    }

    override suspend fun getNotifications(): RequestResult<ResponseNotification>  = withContext {
        bankRestApi.getNotifications().toRequestResult().map { ResponseNotification(it) }
    }

    override suspend fun getOneSplashBanner(version: String): RequestResult<ResponseSplashBanner>  = withContext {
        // The first argument is always the same literal. Only version changes per call.
        bankRestApi.getOneSplashBanner("aosp", version).toRequestResult()
    }

    override suspend fun getOpenInstallmentForm(request: RequestInstallment): RequestResult<ResponseInstallmentForm>  = withContext {
        bankRestApi.getOpenInstallmentForm(request).toRequestResult()
    }

}
