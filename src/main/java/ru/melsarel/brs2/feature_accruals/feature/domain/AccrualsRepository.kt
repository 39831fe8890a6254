/*
 * Domain contract for the accruals feature's server calls, bound to AccrualsRepositoryImpl in
 * AccrualsModule. Every call is a suspend function that returns a RequestResult wrapping its
 * payload. The calls cover loading documents, categories, housing services, existing subscriptions
 * and payee forms, plus creating, validating and deleting subscriptions.
 */
package ru.melsarel.brs2.feature_accruals.feature.domain

import kotlin.Unit
import ru.melsarel.brs2.feature_accruals.feature.model.accruals.PayeeFormModel
import ru.melsarel.brs2.feature_accruals.feature.model.accruals.ServicePayeeModel
import ru.melsarel.brs2.feature_accruals.feature.model.accruals.Subscription
import ru.melsarel.brs2.feature_accruals.feature.model.accruals.SubscriptionCreatedByCategoryModel
import ru.melsarel.brs2.feature_accruals.feature.model.accruals.SubscriptionDocumentModel
import ru.melsarel.brs2.feature_accruals.feature.model.accruals.SubscriptionsCategoryModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.model.profile.susbscriptions.request.RequestSubscribe

interface AccrualsRepository {
    suspend fun loadDocumentsForSubscriptions(receiverId: Int): RequestResult<List<SubscriptionDocumentModel>>
    suspend fun loadCategoriesForSubscriptions(): RequestResult<List<SubscriptionsCategoryModel>>
    suspend fun loadServicesListForZKH(): RequestResult<List<ServicePayeeModel>>
    suspend fun loadAllSubscriptions(): RequestResult<List<SubscriptionCreatedByCategoryModel>>
    suspend fun loadPayeeFormForSubscription(payeeId: Int): RequestResult<PayeeFormModel>
    suspend fun deleteSubscription(subscriptionId: Int): RequestResult<Unit>
    suspend fun deleteServiceSubscription(subscriptionId: Int): RequestResult<Unit>
    /**
     * Carries no payload, so the outcome of checking the document number comes only from the
     * RequestResult itself.
     */
    suspend fun subscriptionsValidate(documentNumber: String): RequestResult<Unit>
    /**
     * The payload is typed Any, so callers get no typed data back from creation.
     */
    suspend fun createServiceSubscription(serviceId: Int, idValue: String): RequestResult<Any>
    suspend fun subscribe(request: RequestSubscribe): RequestResult<Subscription>
}
