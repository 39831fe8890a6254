/*
 * Implements the dynamic subscription repository by turning domain models into request DTOs,
 * calling the injected BankNetwork, and converting each RequestResult payload back into domain
 * models through map. Setup runs as a server-driven exchange: startService returns a step model,
 * and nextStepService sends the filled fields and attributes together with the session string and
 * step number. createService sends the same request shape to a separate endpoint. Other calls
 * fetch source cards, accrual details and commission, create a payment that yields an Otp, and
 * delete a subscription through deleteService plus a session-based confirmDeleteService.
 */
package ru.elletix.feature_dynamic_subscription.feature.repository

import javax.inject.Inject

import ru.elletix.feature_dynamic_subscription.feature.domain.DynamicSubscriptionRepository
import ru.elletix.feature_dynamic_subscription.feature.model.response.DynamicAccrualDetailModel
import ru.elletix.feature_dynamic_subscription.feature.model.response.DynamicSubscriptionAttributeModel
import ru.elletix.feature_dynamic_subscription.feature.model.response.DynamicSubscriptionDeleteModel
import ru.elletix.feature_dynamic_subscription.feature.model.response.DynamicSubscriptionFieldModel
import ru.elletix.feature_dynamic_subscription.feature.model.response.DynamicSubscriptionsStepModel
import ru.elletix.feature_dynamic_subscription.feature.model.response.PropertySubscription
import ru.elletix.feature_dynamic_subscription.feature.model.response.toDTO
import ru.elletix.feature_dynamic_subscription.feature.model.response.toData
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.featureOtpVerification.domain.model.toData
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_payments_help.model.toDTO
import ru.melsarel.brs2.feature_payments_help.model.toProductModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.rest_api.model.dynamic_payments.request.RequestDynamicPaymentSourceCards
import ru.melsarel.brs2.rest_api.model.dynamic_subscriptions.request.PaymentFieldValuesDTO
import ru.melsarel.brs2.rest_api.model.dynamic_subscriptions.request.RequestDynamicAccrualDetail
import ru.melsarel.brs2.rest_api.model.dynamic_subscriptions.request.RequestDynamicAccrualPayment
import ru.melsarel.brs2.rest_api.model.dynamic_subscriptions.request.RequestDynamicSubscriptionAttribute
import ru.melsarel.brs2.rest_api.model.dynamic_subscriptions.request.RequestDynamicSubscriptionDeleteConfirm
import ru.melsarel.brs2.rest_api.model.dynamic_subscriptions.request.RequestDynamicSubscriptionField
import ru.melsarel.brs2.rest_api.model.dynamic_subscriptions.request.RequestDynamicSubscriptionsNextStep
import ru.melsarel.brs2.rest_api.model.dynamic_subscriptions.toRequestAttribute
import ru.melsarel.brs2.rest_api.model.mobile_payment.request.RequestPaymentCommission
import ru.melsarel.brs2.utils.general_models.mapper.toAccountFundsDTO
import ru.melsarel.brs2.utils.general_models.mapper.toDTO
import ru.melsarel.brs2.utils.general_models.mapper.toData
import ru.melsarel.brs2.utils.general_models.models.CommissionModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.otp.Otp

/**
 * Keeps no state besides bankNetwork, so calls can be made in any order from the class's side.
 * Each method is a suspend call that wraps exactly one network request.
 */
class DynamicSubscriptionRepositoryImpl @Inject constructor(
    private val bankNetwork: BankNetwork
) : DynamicSubscriptionRepository {

    override suspend fun getDynamicPaymentSourceCards(categoryId: Int): RequestResult<List<ProductModel.Product>> {
        // The transfer type is fixed to "PAYMENT" here, so categoryId is the only input that
        // varies per call.
        val request = RequestDynamicPaymentSourceCards(
            transferType = "PAYMENT",
            categoryId = categoryId
        )
        return bankNetwork.getDynamicPaymentSourceCards(request).map {
            // Each card is converted in two stages, toData first and then toProductModel. The list
            // keeps the server's order and size.
            it.cards.map { card -> card.toData().toProductModel() }
        }
    }

    override suspend fun startService(
        awId: String
    ): RequestResult<DynamicSubscriptionsStepModel> =
        bankNetwork.startServiceDynamicSubscription(awId).map {
            it.toData()
        }

    override suspend fun nextStepService(
        awId: String,
        session: String,
        step: Int,
        fields: List<DynamicSubscriptionFieldModel>,
        attributes: List<DynamicSubscriptionAttributeModel>
    ): RequestResult<DynamicSubscriptionsStepModel> =
        bankNetwork.nextStepServiceDynamicSubscription(
            RequestDynamicSubscriptionsNextStep(
                awId = awId,
                session = session,
                step = step,
                fields = fields.map {
                    // viewType wins whenever it is non-null, and inputClass is sent only as a
                    // fallback. A field with a null viewType therefore reaches the server with its
                    // inputClass in that slot.
                    RequestDynamicSubscriptionField(it.nameId, it.value, it.type, it.viewType ?: it.inputClass)
                },
                attributes = attributes.map {
                    // Positional arguments, so swapping the order of code, title and value here
                    // would silently mislabel the data.
                    RequestDynamicSubscriptionAttribute(it.code, it.title, it.value)
                }
            )
        ).map {
            it.toData()
        }

    /**
     * Builds the same RequestDynamicSubscriptionsNextStep as nextStepService but returns the
     * network's RequestResult<Unit> directly, with no mapping step.
     */
    override suspend fun createService(
        awId: String,
        session: String,
        step: Int,
        fields: List<DynamicSubscriptionFieldModel>,
        attributes: List<DynamicSubscriptionAttributeModel>
    ): RequestResult<Unit> =
        bankNetwork.createServiceDynamicSubscription(
            RequestDynamicSubscriptionsNextStep(
                awId = awId,
                session = session,
                step = step,
                fields = fields.map {
                    // Duplicates the field mapping in nextStepService. Change both together, or
                    // the two endpoints will receive different field shapes.
                    RequestDynamicSubscriptionField(it.nameId, it.value, it.type, it.viewType ?: it.inputClass)
                },
                attributes = attributes.map {
                    RequestDynamicSubscriptionAttribute(it.code, it.title, it.value)
                }
            )
        )


    override suspend fun getDetailInfoDynamicSubscription(
        payeeId: Int,
        awSessionId: String,
        properties: List<PropertySubscription>,
        subscriptionId: Long?
    ): RequestResult<DynamicAccrualDetailModel> {
        // Title is always sent as null here, unlike the other attribute mappings in this class,
        // because only code and value are read from each property.
        val propertyRequest = properties.map { property ->
            RequestDynamicSubscriptionAttribute(property.code, null, property.value)
        }

        // subscriptionId is nullable and is forwarded unchanged, so a null reaches the request as
        // null.
        val request = RequestDynamicAccrualDetail(
            payeeId = payeeId,
            awSessionId = awSessionId,
            properties = propertyRequest,
            subscriptionId = subscriptionId
        )

        return bankNetwork.getDetailInfoDynamicSubscription(request).map { response ->
            response.toData()
        }
    }

    override suspend fun createPaymentDynamicSubscription(
        payeeId: Int,
        awSessionId: String,
        account: DynamicSubscriptionAttributeModel,
        source: ProductId,
        amount: ProductBalance,
        commission: ProductBalance,
        message: String,
        properties: List<DynamicSubscriptionAttributeModel>
    ): RequestResult<Otp> {
        // account and properties go through toDTO and then toRequestAttribute. source, amount and
        // commission are grouped into PaymentFieldValuesDTO, where amount and commission share the
        // same toAccountFundsDTO conversion.
        val otp = bankNetwork.createPaymentDynamicSubscription(
            RequestDynamicAccrualPayment(
                payeeId = payeeId,
                awSessionId = awSessionId,
                account = account.toDTO().toRequestAttribute(),
                fieldValues = PaymentFieldValuesDTO(
                    productSource = source.toDTO(),
                    commission = commission.toAccountFundsDTO(),
                    amount = amount.toAccountFundsDTO()
                ),
                message = message,
                properties = properties.map {
                    it.toDTO().toRequestAttribute()
                }
            )
        )

        // The payload is converted with toData from the OTP verification domain imports, so
        // callers receive an Otp model rather than a raw response.
        return otp.map { it.toData() }
    }

    override suspend fun getDynamicPaymentCommission(
        payerId: Int,
        amount: ProductBalance,
        source: ProductModel.Product,
        transferType: String
    ): RequestResult<CommissionModel> {
        // Unlike getDynamicPaymentSourceCards, the transfer type here comes from the caller
        // instead of being fixed.
        val response = bankNetwork.getDynamicPaymentCommission(
            RequestPaymentCommission(
                payerId = payerId,
                amount = amount.toAccountFundsDTO(),
                source = source.toDTO(),
                transferType = transferType
            )
        )
        return response.map {
            // The result is nested under the response property of the payload and must be
            // unwrapped before toData.
            it.response.toData()
        }
    }

    override suspend fun deleteService(
        extSubscriptionAwId: Int
    ): RequestResult<DynamicSubscriptionDeleteModel> {
       // Only the external subscription id is sent. The returned DynamicSubscriptionDeleteModel is
       // the only delete result in this class that is mapped into a domain model.
       return bankNetwork.deleteServiceDynamicSubscription(extSubscriptionAwId).map {
            it.toData()
       }
    }

    override suspend fun confirmDeleteService(
        session: String,
        extSubscriptionAwId: Int,
        attributes: List<DynamicSubscriptionAttributeModel>
    ): RequestResult<Unit> {
        // Attributes are mapped code, title and value in the same order as in nextStepService. The
        // Unit result is returned as-is, without mapping.
        return bankNetwork.confirmDeleteServiceDynamicSubscription(RequestDynamicSubscriptionDeleteConfirm(
            session = session,
            extSubscriptionAwId = extSubscriptionAwId,
            attributeResponses = attributes.map { RequestDynamicSubscriptionAttribute(it.code, it.title, it.value) }
        ))
    }
}
