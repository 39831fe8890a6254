package ru.melsarel.brs2.rest_api

import android.content.Context
import kotlinx.coroutines.Dispatchers
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.rest_api.model.accruals.response.ResponseAccrualShort
import ru.melsarel.brs2.rest_api.model.accruals.response.ResponseAccrualsShortList
import ru.melsarel.brs2.rest_api.model.fast_payment.request.RequestTariff
import ru.melsarel.brs2.rest_api.model.fast_payment.response.ResponseTariff
import ru.melsarel.brs2.rest_api.model.my_bank.ResponseSuggestionPreapproved
import ru.melsarel.brs2.rest_api.model.payment_by_accruals.request.AccrualPaymentFormFromSubscriptionRequest
import ru.melsarel.brs2.rest_api.model.payment_by_accruals.response.SubscriptionsServiceAccrualPaymentFormResponse
import ru.melsarel.brs2.rest_api.model.payments.subscription.request.RequestSearchGisAccurals
import ru.melsarel.brs2.rest_api.model.showcase.suggestions.SuggestionDTO
import ru.melsarel.brs2.rest_api.model.transfers.AccrualsReferencesDTO

/**
 * Each method makes one call on bankRestApi and turns the response into a RequestResult; nothing
 * here caches or retries.
 */
class BankNetworkImpl(
    private val context: Context,
    private val bankRestApi: BankRestApi,
) : BankNetwork {


    /**
     * Unlike the other methods, this one passes the context and Dispatchers.IO to withContext
     * explicitly.
     */
    override suspend fun getSuggestionsPreapproved(): RequestResult<ResponseSuggestionPreapproved> = withContext(context, Dispatchers.IO) {
        val response = bankRestApi.getSuggestionsPreapproved()
        response.asRequestResult()
            .map {
                // The parsed body is wrapped in the response model under its request property, as
                // in the other mapped calls.
                ResponseSuggestionPreapproved(request = it)
            }
    }

    override suspend fun getSuggestion(id: Int): RequestResult<SuggestionDTO> = withContext {
        // The DTO is returned as-is, with no wrapping model.
        bankRestApi.getSuggestion(id = id)
            .asRequestResult()
    }

    override suspend fun getSubscriptionsServiceAccrualPaymentForm(
        payeeId: Long,
        internalId: Long,
        subscriptionId: Long
    ): RequestResult<SubscriptionsServiceAccrualPaymentFormResponse> = withContext {
        // The three ids go into one request body rather than separate parameters.
        bankRestApi.getSubscriptionsServiceAccrualPaymentForm(
            request = AccrualPaymentFormFromSubscriptionRequest(
                payeeId = payeeId,
                internalId = internalId,
                subscriptionId = subscriptionId
            )
        )
            .asRequestResult()
            .map {
                SubscriptionsServiceAccrualPaymentFormResponse(request = it)
            }
    }


    override suspend fun getSusbcriptionsReferences(): RequestResult<AccrualsReferencesDTO> = withContext {
        bankRestApi.getSubscriptionsReferences()
            .asRequestResult()
    }


    override suspend fun getSubscriptionsSearchByGis(request: RequestSearchGisAccurals): RequestResult<ResponseAccrualsShortList> =
        withContext {
            bankRestApi.postSubscriptionsSearchByGis(request = request)
                .asRequestResult()
                .map {
                    ResponseAccrualsShortList(request = it)
                }
        }

    override suspend fun getSubscriptionsSearchByUin(uin: String): RequestResult<ResponseAccrualShort> =
        withContext {
            bankRestApi.getSubscriptionsSearchByUin(uin = uin)
                .asRequestResult()
                .map {
                    ResponseAccrualShort(request = it)
                }
        }

    override suspend fun getTariff(contractId: Int): RequestResult<ResponseTariff> =
        withContext {
            // The tariff is always requested with the fixed type "CARD"; contractId is the only
            // value the caller supplies.
            bankRestApi.getTariff(tariff = RequestTariff(contractId, "CARD"))
                .asRequestResult()
                .map {
                    ResponseTariff(request = it)
                }
        }
}
