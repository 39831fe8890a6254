package ru.melsarel.brs2.rest_api

import android.content.Context
import kotlinx.coroutines.Dispatchers
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.rest_api.model.esia.EsiaBannerClientInfoResponse
import ru.melsarel.brs2.rest_api.model.esia.EsiaBenefitsDTO
import ru.melsarel.brs2.rest_api.model.esia.RequestEsiaAuthUrl
import ru.melsarel.brs2.rest_api.model.events.EventDetailDTO
import ru.melsarel.brs2.rest_api.model.events.EventReiterationDTO
import ru.melsarel.brs2.rest_api.model.events.EventsListDTO
import ru.melsarel.brs2.rest_api.model.events.ResponseEventDetails
import ru.melsarel.brs2.rest_api.model.events.ResponseEventReiteration
import ru.melsarel.brs2.rest_api.model.events.ResponseEventsList
import ru.melsarel.brs2.rest_api.model.exchangerates.ResponseExchangeRates
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.rest_api.utils.BaseResponse
import timber.log.Timber

/**
 * Implements BankNetwork by calling BankRestApi and returning each outcome as a RequestResult.
 */
class BankNetworkImpl(
    private val context: Context,
    private val bankRestApi: BankRestApi,
) : BankNetwork {

    override suspend fun getEsiaBenefits(): RequestResult<EsiaBenefitsDTO> =
        withContext {
            getResultFromResponse(bankRestApi.getEsiaBenefits(), EsiaBenefitsDTO::class)
        }

    override suspend fun getEsiaClientInfo(urlCode: String): RequestResult<String> =
        withContext {
            getResultFromResponse(
                bankRestApi.getEsiaClientInfo(urlCode),
                EsiaBannerClientInfoResponse::class
            ).map { response -> response.successText ?: "" }
        }

    override suspend fun getEsiaDraft(draftId: Int): RequestResult<RequestEsiaAuthUrl> =
        withContext {
            getResultFromResponse(bankRestApi.getEsiaDraft(draftId), RequestEsiaAuthUrl::class)
        }

    override suspend fun getEventReiterationData(actionId: Long): RequestResult<ResponseEventReiteration> =
        withContext {
            getResultFromResponse(
                bankRestApi.getEventReiterationData(actionId),
                EventReiterationDTO::class
            ).map { model -> ResponseEventReiteration(model) }
        }

    override suspend fun getEventsDetails(actionId: Long): RequestResult<ResponseEventDetails> =
        withContext(context, Dispatchers.IO) {
            getResultFromResponse(
                bankRestApi.getEventDetails(actionId),
                EventDetailDTO::class
            ).map { model -> ResponseEventDetails(model) }
        }

    override suspend fun getEventsListForPeriod(
        from: String,
        to: String,
        page: Int
    ): RequestResult<ResponseEventsList> =
        withContext(context, Dispatchers.IO) {
            getResultFromResponse(
                bankRestApi.getEventsListForPeriod(from, to, page),
                EventsListDTO::class
            ).map { model -> ResponseEventsList(model) }
        }

    override suspend fun getExchangeRates(): RequestResult<List<ResponseExchangeRates>> =
        withContext(context, Dispatchers.IO) {
            val response = bankRestApi.getExchangeRates()
            try {
                // A missing body becomes an ApiException carrying the HTTP status code, so a
                // response without data ends as Failure rather than as Success with null.
                val data = BaseResponse.from(
                    response,
                    "Response<${List::class.simpleName}> map to BaseResponse"
                ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                // Only a successfully received list is logged
                Timber.tag("BankNetwork").i("call method getExchangeRates returns $data")
                // The list is non-null here but may be empty.
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
        }
}
