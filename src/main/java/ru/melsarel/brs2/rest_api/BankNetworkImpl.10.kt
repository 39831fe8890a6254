package ru.melsarel.brs2.rest_api

import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.rest_api.model.credit.CreditHistoryPurchaseConfirmDTO
import ru.melsarel.brs2.rest_api.model.credit.change_payment_date.request.RequestChangePaymentDateConfirm
import ru.melsarel.brs2.rest_api.model.credit.change_payment_date.response.ResponseChangePaymentDateConfirm
import ru.melsarel.brs2.rest_api.model.credit.request.RequestCreditClientInfo
import ru.melsarel.brs2.rest_api.model.credit.request.RequestCreditOrderPepConfirm
import ru.melsarel.brs2.rest_api.model.credit.response.CreditOrderPepConfirmDTO
import ru.melsarel.brs2.rest_api.model.credit.response.ResponseCreditOrderPepConfirm
import ru.melsarel.brs2.rest_api.model.dynamic_subscriptions.request.RequestDynamicSubscriptionDeleteConfirm
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.request.RequestOperationConfirmShortOtpIdName
import ru.melsarel.brs2.rest_api.model.my_bank.RequestConfirmDecisionCardOrder
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.rest_api.utils.BaseResponse

// Credit and card confirmation calls: each one calls the REST API and maps
// the response to a RequestResult.
class BankNetworkImpl(
    private val bankRestApi: BankRestApi,
) : BankNetwork {

    override suspend fun confirmCreditHistoryPurchase(
        request: RequestOperationConfirmShortOtpIdName
    ): RequestResult<CreditHistoryPurchaseConfirmDTO> = withContext {
        var result: RequestResult<CreditHistoryPurchaseConfirmDTO>
        // This call sits outside the try, so anything it throws reaches the caller as is. Only
        // errors raised while mapping the response become a Failure.
        val response = bankRestApi.confirmCreditHistoryPurchase(request)
        try {
            // A response whose data is null becomes an ApiException with the short default message
            // and the HTTP status code, so it ends as a Failure and never as Success(null).
            val executedBody = BaseResponse.from(
                response,
                "Response<${CreditHistoryPurchaseConfirmDTO::class.simpleName}> map to BaseResponse"
            ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
            result = RequestResult.Success(executedBody)
        } catch (e: ApiException) {
            result = RequestResult.Failure(e)
        }
        result
    }

    /**
     * Any response that maps without an ApiException is a Success, even if its data is null.
     */
    override suspend fun confirmDecisionCreditCardOrder(
        request: RequestConfirmDecisionCardOrder
    ): RequestResult<Unit> = withContext {
        var result: RequestResult<Unit>
        val response = bankRestApi.confirmDecisionCreditCardOrder(request)
        try {
            // the body is mapped only to surface API errors; its data is not used
            BaseResponse.from(response, "Response<${Unit::class.simpleName}> map to BaseResponse").data
            result = RequestResult.Success(Unit)
        } catch (e: ApiException) {
            result = RequestResult.Failure(e)
        }
        result
    }

    override suspend fun confirmCreditClientInfo(
        request: RequestCreditClientInfo
    ): RequestResult<Unit> = withContext {
        var result: RequestResult<Unit>
        val response = bankRestApi.postCreditClientInfo(request)
        try {
            // The result type is Unit, but null data still becomes a Failure here. In
            // confirmDecisionCreditCardOrder, by contrast, a missing body still counts as Success.
            val executedBody = BaseResponse.from(
                response,
                "Response<${Unit::class.simpleName}> map to BaseResponse"
            ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
            result = RequestResult.Success(executedBody)
        } catch (e: ApiException) {
            result = RequestResult.Failure(e)
        }
        result
    }

    override suspend fun confirmCreditOrderApprovalPep(
        request: RequestCreditOrderPepConfirm
    ): RequestResult<Unit> {
        // This call is not wrapped in withContext, unlike the others in this class, so it runs
        // directly in the caller's coroutine.
        val response = bankRestApi.confirmCreditOrderApprovalPep(request)
        return try {
            // the body is mapped only to surface API errors; its data is not used
            BaseResponse.from(response, "Response<${Unit::class.simpleName}> map to BaseResponse").data
            RequestResult.Success(Unit)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
    }

    /**
     * Unlike confirmCreditOrderApprovalPep, which takes the same request, this version returns the
     * data and makes a null body a Failure.
     */
    override suspend fun confirmCreditOrderApprovalPepV2(
        request: RequestCreditOrderPepConfirm
    ): RequestResult<CreditOrderPepConfirmDTO> {
        val response = bankRestApi.confirmCreditOrderApprovalPepV2(request)
        return try {
            val executedResult = BaseResponse.from(
                response,
                "Response<${CreditOrderPepConfirmDTO::class.simpleName}> map to BaseResponse"
            ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
            RequestResult.Success(executedResult)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
    }

    /**
     * This call is not wrapped in withContext either. A null body becomes a Failure carrying the
     * response code.
     */
    override suspend fun confirmCreditByPep(
        request: RequestCreditOrderPepConfirm
    ): RequestResult<ResponseCreditOrderPepConfirm> {
        val response = bankRestApi.confirmCreditByPep(request)
        return try {
            val executedResult = BaseResponse.from(
                response,
                "Response<${ResponseCreditOrderPepConfirm::class.simpleName}> map to BaseResponse"
            ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
            RequestResult.Success(executedResult)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
    }

    /**
     * Null data is a Failure here, so callers only ever receive a non-null
     * ResponseChangePaymentDateConfirm.
     */
    override suspend fun confirmCreditPaymentDateChange(
        request: RequestChangePaymentDateConfirm
    ): RequestResult<ResponseChangePaymentDateConfirm> = withContext {
        var result: RequestResult<ResponseChangePaymentDateConfirm>
        val response = bankRestApi.confirmCreditPaymentDateChange(request)
        try {
            val executedBody = BaseResponse.from(
                response,
                "Response<${ResponseChangePaymentDateConfirm::class.simpleName}> map to BaseResponse"
            ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
            result = RequestResult.Success(executedBody)
        } catch (e: ApiException) {
            result = RequestResult.Failure(e)
        }
        result
    }

    /**
     * Like confirmDecisionCreditCardOrder, this call succeeds on any error-free mapping, whatever
     * the data holds.
     */
    override suspend fun confirmDeleteServiceDynamicSubscription(
        request: RequestDynamicSubscriptionDeleteConfirm
    ): RequestResult<Unit> = withContext {
        var result: RequestResult<Unit>
        val response = bankRestApi.confirmDeleteServiceDynamicSubscription(request)
        try {
            // the body is mapped only to surface API errors; its data is not used
            BaseResponse.from(response, "Response<${Unit::class.simpleName}> map to BaseResponse").data
            result = RequestResult.Success(Unit)
        } catch (e: ApiException) {
            result = RequestResult.Failure(e)
        }
        result
    }
}
