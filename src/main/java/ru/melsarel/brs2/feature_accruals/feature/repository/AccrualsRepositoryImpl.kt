/*
 * Exposes the accruals and subscription operations of AccrualsRepository by forwarding each one to
 * a single BankNetwork call through the injected bankNetwork, with no other state. Load methods
 * use RequestResult.map to pull a nested field out of the network response and convert it with
 * toData. Create, delete, subscribe-validate calls return the network result without conversion.
 */
package ru.melsarel.brs2.feature_accruals.feature.repository

import javax.inject.Inject

import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.feature_accruals.feature.domain.AccrualsRepository
import ru.melsarel.brs2.feature_accruals.feature.model.toData
import ru.melsarel.brs2.feature_accruals.feature.model.accruals.PayeeFormModel
import ru.melsarel.brs2.feature_accruals.feature.model.accruals.ServicePayeeModel
import ru.melsarel.brs2.feature_accruals.feature.model.accruals.Subscription
import ru.melsarel.brs2.feature_accruals.feature.model.accruals.SubscriptionsCategoryModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.rest_api.model.payments.subscription.request.RequestSinglePersonalAccount
import ru.melsarel.brs2.rest_api.model.profile.susbscriptions.request.RequestSubscribe
import ru.melsarel.brs2.rest_api.model.subscriptions.request.RequestCreateSubscription

class AccrualsRepositoryImpl @Inject constructor(
    private val bankNetwork: BankNetwork
) : AccrualsRepository {

    /**
     * Result type is RequestResult<Any>, so callers can only check success or failure, not read a
     * body.
     */
    override suspend fun createServiceSubscription(
        serviceId: Int,
        idValue: String
    ): RequestResult<Any> =
        bankNetwork.createServiceSubscription(
            RequestCreateSubscription(
                serviceId = serviceId,
                idValue = idValue
            )
        )


    /**
     * Calls a different BankNetwork endpoint from deleteSubscription below, although both take an
     * Int id.
     */
    override suspend fun deleteServiceSubscription(subscriptionId: Int): RequestResult<Unit> =
        bankNetwork.deleteServiceSubscription(subscriptionId)

    override suspend fun deleteSubscription(subscriptionId: Int): RequestResult<Unit> =
        bankNetwork.deleteSubscription(subscriptionId)


    /**
     * The return type is inferred from the map; each category in subscriptionList.categories is
     * converted, so an empty categories list gives an empty result list.
     */
    override suspend fun loadAllSubscriptions() = bankNetwork.loadAllSubscriptions().map { result ->
        result.subscriptionList.categories.map {
            it.toData()
        }
    }


    /**
     * The inner it is each category and shadows the outer it, which is the whole response.
     */
    override suspend fun loadCategoriesForSubscriptions(): RequestResult<out List<SubscriptionsCategoryModel>> =
        bankNetwork.loadAllCategoriesBySubscription().map { it.categories.map { it.toData() } }


    /**
     * receiverId goes straight to the network; only the documents list of the response is
     * converted.
     */
    override suspend fun loadDocumentsForSubscriptions(receiverId: Int) =
        bankNetwork.loadDocumentsForSubscription(receiverId).map { documentAccrual ->
            documentAccrual.documents.map {
                it.toData()
            }
        }

    /**
     * Converts one payeeFormInfo object rather than a list.
     */
    override suspend fun loadPayeeFormForSubscription(payeeId: Int): RequestResult<out PayeeFormModel> =
        bankNetwork.getSubscribtionsServicePayeeFormInfo(payeeId).map { it.payeeFormInfo.toData() }


    /**
     * Returns the housing and communal services list from loadServicesListHousingAndCommunal.
     */
    override suspend fun loadServicesListForZKH(): RequestResult<out List<ServicePayeeModel>> =
        bankNetwork.loadServicesListHousingAndCommunal().map { result ->
            result.services.map { it.toData() }
        }


    override suspend fun subscribe(request: RequestSubscribe): RequestResult<out Subscription> =
        bankNetwork.subscribe(request).map { it.subscription.toData() }


    /**
     * Wraps the number in RequestSinglePersonalAccount and returns the network result unconverted,
     * with an inferred type.
     */
    override suspend fun subscriptionsValidate(documentNumber: String) =
        bankNetwork.subscribtionsValidate(
            RequestSinglePersonalAccount(documentNumber)
        )


}
