package ru.melsarel.brs2.rest_api

import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.rest_api.model.accruals.response.ResponseAccrualsShortList
import ru.melsarel.brs2.rest_api.model.payment_by_accruals.response.SubscriptionDetailAccrualResponse
import ru.melsarel.brs2.rest_api.model.payments.subscription.response.ResponseSubscriptionAccrual
import ru.melsarel.brs2.rest_api.model.payments.subscription.response.ResponseSubscriptionPayeeFormInfo

/**
 * Network calls that load streets, subscription payee form info, accruals,
 * subscription details, fast payment info and subscription searches, each
 * turning the API response into a RequestResult.
 */
class BankNetworkImpl : BankNetwork {

    private val bankRestApi: BankRestApi = BankApiTemplate.bankRestApi

    companion object

    override suspend fun getStreets(parentId: Int) = withContext {
        bankRestApi.getStreets(parentId).map()
    }

    override suspend fun getStreetsByZip(zip: String) = withContext {
        bankRestApi.getStreetsByZip(zip).map()
    }

    override suspend fun getSubscribtionsServicePayeeFormInfo(payeeId: Int) = withContext {
        // The first map() converts the API response; the second wraps its value in
        // ResponseSubscriptionPayeeFormInfo, so callers get that type rather than the raw API
        // model.
        bankRestApi.getSubscribtionsServicePayeeFormInfo(payeeId).map().map {
            ResponseSubscriptionPayeeFormInfo(it)
        }
    }

    override suspend fun getSubscriptionsAccruals() = withContext {
        bankRestApi.getSubscriptionsAccruals().map().map {
            ResponseSubscriptionAccrual(it)
        }
    }

    override suspend fun getSubscriptionsDetailAccrual(id: Long) = withContext {
        bankRestApi.getSubscriptionsDetailAccrual(id).map().map {
            SubscriptionDetailAccrualResponse(it)
        }
    }


    /**
     * Unlike the other subscription calls, this result is passed on after map() with no wrapper
     * type.
     */
    override suspend fun getSubscriptionsFastPaymentInfo() = withContext {
        bankRestApi.getSubscriptionsFastPaymentInfo().map()
    }

    /**
     * Forwards to getSubscriptionsSearch with docType and docNum in the same order.
     */
    override suspend fun getSubscriptionsSearchBy(docType: String, docNum: String) = withContext {
        bankRestApi.getSubscriptionsSearch(docType, docNum).map().map {
            ResponseAccrualsShortList(it)
        }
    }
}
