/*
 * Declares the data operations behind dynamic subscriptions: step-numbered setup, accrual detail
 * lookup, payment source cards, commission, payment creation and deletion with confirmation. Every
 * method suspends, so callers run it from a coroutine, and each wraps its outcome in
 * RequestResult, which callers unwrap. The setup calls share awId, session, step, fields and
 * attributes. The delete calls share an Int extSubscriptionAwId.
 */
package ru.elletix.feature_dynamic_subscription.feature.domain

import ru.elletix.feature_dynamic_subscription.feature.model.response.DynamicAccrualDetailModel
import ru.elletix.feature_dynamic_subscription.feature.model.response.DynamicSubscriptionAttributeModel
import ru.elletix.feature_dynamic_subscription.feature.model.response.DynamicSubscriptionDeleteModel
import ru.elletix.feature_dynamic_subscription.feature.model.response.DynamicSubscriptionFieldModel
import ru.elletix.feature_dynamic_subscription.feature.model.response.DynamicSubscriptionsStepModel
import ru.elletix.feature_dynamic_subscription.feature.model.response.PropertySubscription
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.CommissionModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.otp.Otp

interface DynamicSubscriptionRepository {

    suspend fun startService(awId: String): RequestResult<DynamicSubscriptionsStepModel>
    /**
     * Takes the same awId, session, step, fields and attributes as createService, but returns
     * another step model instead of Unit.
     */
    suspend fun nextStepService(
        awId: String, session: String, step: Int, fields: List<DynamicSubscriptionFieldModel>,
        attributes: List<DynamicSubscriptionAttributeModel>,
    ): RequestResult<DynamicSubscriptionsStepModel>

    /**
     * subscriptionId is nullable. PaymentInfoDynamicSubscriptionUseCase turns its -1 placeholder
     * into null before calling here.
     */
    suspend fun getDetailInfoDynamicSubscription(
        payeeId: Int,
        awSessionId: String,
        properties: List<PropertySubscription>,
        subscriptionId: Long?
    ): RequestResult<DynamicAccrualDetailModel>

    suspend fun createService(
        awId: String, session: String, step: Int, fields: List<DynamicSubscriptionFieldModel>, attributes: List<DynamicSubscriptionAttributeModel>
    ): RequestResult<Unit>

    suspend fun getDynamicPaymentSourceCards(
        categoryId: Int,
    ): RequestResult<List<ProductModel.Product>>

    suspend fun getDynamicPaymentCommission(
        payerId: Int,
        amount: ProductBalance,
        source: ProductModel.Product,
        transferType: String
    ): RequestResult<CommissionModel>

    suspend fun createPaymentDynamicSubscription(
        payeeId: Int,
        awSessionId: String,
        account: DynamicSubscriptionAttributeModel,
        source: ProductId,
        amount: ProductBalance,
        commission: ProductBalance,
        message: String,
        properties: List<DynamicSubscriptionAttributeModel>,
    ): RequestResult<Otp>

    /**
     * Identifies the subscription by an Int, unlike the String awId of the setup calls.
     * DeleteDynamicSubscriptionUseCase passes its awId through unchanged.
     */
    suspend fun deleteService(
        extSubscriptionAwId: Int
    ): RequestResult<DynamicSubscriptionDeleteModel>

    suspend fun confirmDeleteService(
        session: String,
        extSubscriptionAwId: Int,
        attributes: List<DynamicSubscriptionAttributeModel>
    ): RequestResult<Unit>
}
