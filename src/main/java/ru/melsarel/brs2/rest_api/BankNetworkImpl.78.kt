package ru.melsarel.brs2.rest_api

import android.content.Context
import kotlinx.coroutines.Dispatchers
import okhttp3.ResponseBody
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.rest_api.model.claims.response.ResponseOperation
import ru.melsarel.brs2.rest_api.model.my_bank.application_on_credit.RequestCreditOrderSelectOffice
import ru.melsarel.brs2.rest_api.model.payments.PaymentsSearchDTO
import ru.melsarel.brs2.rest_api.model.payments.request.RequestPaymentSearch
import ru.melsarel.brs2.rest_api.model.payments.response.ResponsePaymentsSearchChapters
import ru.melsarel.brs2.rest_api.model.payments.response.ResponseSearchPayments
import ru.melsarel.brs2.rest_api.model.refinance.request.RequestRefinancingReference
import ru.melsarel.brs2.rest_api.model.refinance.response.RefinanceReferenceDTO
import ru.melsarel.brs2.rest_api.model.refinance.response.ResponseRefinanceReference
import ru.melsarel.brs2.rest_api.model.session.ResponseProlong
import ru.melsarel.brs2.rest_api.model.showcase.RejectionDTO
import ru.melsarel.brs2.rest_api.model.showcase.RequestSuggestionRespond
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.rest_api.utils.BaseResponse
import ru.melsarel.brs2.rest_api.utils.CookieManagerImpl
import timber.log.Timber

// Excerpt: this file shows part of BankNetworkImpl, the calls that reach the bank REST API
// for payment search, credit order office selection, claim rejection, refinancing references,
// suggestion responses and session prolongation. It uses the member below, declared elsewhere:
//   private suspend fun <T> withContext(block: suspend CoroutineScope.() -> RequestResult<out T>): RequestResult<out T>
class BankNetworkImpl(
    private val context: Context,
    private val bankRestApi: BankRestApi,
    private val cookieManager: CookieManagerImpl
) : BankNetwork {

    override suspend fun searchPayments(request: RequestPaymentSearch): RequestResult<ResponseSearchPayments> {
        return withContext {
            val response = bankRestApi.searchPayments(body = request)

            // A successful response with no data is turned into a failure carrying the HTTP code,
            // so callers never get Success wrapping null. Only ApiException is caught here; any
            // other exception leaves this block.
            val result: RequestResult<PaymentsSearchDTO> = try {
                val data = BaseResponse.from(
                    response,
                    "Response<${PaymentsSearchDTO::class.simpleName}> map to BaseResponse"
                ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
            // The DTO is wrapped into the response type the BankNetwork interface declares.
            result.map {
                ResponseSearchPayments(it)
            }
        }
    }

    override suspend fun searchPaymentsChapters(): RequestResult<ResponsePaymentsSearchChapters> {
        return withContext {
            val response = bankRestApi.getPaymentsSearchChapters()

            val result = try {
                val data = BaseResponse.from(
                    response,
                    "Response<${List::class.simpleName}> map to BaseResponse"
                ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
            result.map {
                ResponsePaymentsSearchChapters(it)
            }
        }
    }

    override suspend fun selectCreditOrderOffice(body: RequestCreditOrderSelectOffice): RequestResult<Unit> {
        return withContext {
            val response = bankRestApi.selectCreditOrderOffice(body = body)

            // The payload is not needed, only the check of the response
            try {
                // The data is read and discarded, so a null payload still counts as success. Only
                // an ApiException from BaseResponse.from turns into Failure, unlike the other
                // calls here.
                BaseResponse.from(
                    response,
                    "Response<${Unit::class.simpleName}> map to BaseResponse"
                ).data
                RequestResult.Success(Unit)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
        }
    }

    override suspend fun sendClaimReject(regNumber: String): RequestResult<ResponseOperation> {
        // This overload takes the context and runs on Dispatchers.IO; searchPayments and the
        // others use the short form.
        return withContext(
            context = context,
            dispatcher = Dispatchers.IO
        ) {
            val response = bankRestApi.sendClaimReject(regNumber)

            val result: RequestResult<ResponseBody> = try {
                val data = BaseResponse.from(
                    response,
                    "Response<${ResponseBody::class.simpleName}> map to BaseResponse"
                ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
            result.map {
                ResponseOperation(it)
            }

        }
    }

    override suspend fun sendReferenceForRefinance(image: String): RequestResult<ResponseRefinanceReference> {
        return withContext {
            val request = RequestRefinancingReference(image)

            val response = bankRestApi.sendReferenceForRefinance(request)

            val result: RequestResult<RefinanceReferenceDTO> = try {
                val data = BaseResponse.from(
                    response,
                    "Response<${RefinanceReferenceDTO::class.simpleName}> map to BaseResponse"
                ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
            result.map {
                ResponseRefinanceReference(it)
            }
        }
    }

    override suspend fun sendRespond(
        suggestionId: Int,
        id: Int?,
        description: String?,
        type: String
    ): RequestResult<Unit> {
        // Rejection is sent only when id or description is given. If only one of them is set, the
        // other goes into RejectionDTO as null.
        val body =
            if (id == null && description == null) {
                RequestSuggestionRespond(
                    suggestionId = suggestionId,
                    rejection = null,
                    offerStatus = type
                )
            } else {
                // A non-null rejection with an offer status still goes out under the same type
                // string.
                RequestSuggestionRespond(
                    suggestionId = suggestionId,
                    rejection = RejectionDTO(
                        id,
                        description
                    ),
                    offerStatus = type
                )
            }

        // The body is logged before the call, including any rejection description.
        Timber.i("call method sendRespond with body $body")

        return withContext(
            context = context,
            dispatcher = Dispatchers.IO
        ) {
            val response = bankRestApi.sendRespond(body = body)

            try {
                // The payload type is Unit, yet a null data field is still treated as a failure
                // here, so the server must return a data value.
                val data = BaseResponse.from(
                    response,
                    "Response<${Unit::class.simpleName}> map to BaseResponse"
                ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                Timber.i("call method sendRespond returns $data")
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
        }
    }

    override suspend fun sessionProlong(): RequestResult<ResponseProlong> {
        return withContext(
            context = context,
            dispatcher = Dispatchers.IO
        ) {
            val response = bankRestApi.sessionProlong()

            try {
                // Here a null payload is not an error; a ResponseProlong is built from the cookie
                // alone.
                var data = BaseResponse.from(
                    response,
                    "Response<${ResponseProlong::class.simpleName}> map to BaseResponse"
                ).data
                // The prolonged session token comes back in the ACCESS_TOKEN cookie
                val token =
                    cookieManager.cookie.toList()
                        .getPairCookie("ACCESS_TOKEN")?.second

                // The token is read from the cookie manager after the call, so a cookie this
                // response sets can be seen. If there is no ACCESS_TOKEN cookie, the token is
                // null. That null also overwrites any token already in the payload.
                if (data != null) {
                    data.token = token
                } else {
                    data = ResponseProlong(token)
                }
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
        }
    }

}
