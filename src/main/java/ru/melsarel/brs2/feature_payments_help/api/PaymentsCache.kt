/*
 * Declares the contract for a cache of payment data: fetch methods for each kind of payment, clear
 * operations, an initializer that takes a CoroutineScope, and one StateFlow that exposes
 * everything as a single combined snapshot. The fetch methods return Unit, so callers get their
 * results and errors only by observing allPaymentsState.
 */
package ru.melsarel.brs2.feature_payments_help.api

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import ru.melsarel.brs2.feature_payments_help.domain.payments_cache.PaymentsDataParams
import ru.melsarel.brs2.feature_payments_help.model.payments.Favorite
import ru.melsarel.brs2.feature_payments_help.model.payments.Payment
import ru.melsarel.brs2.feature_payments_help.model.payments.SubscriptionAccrual
import ru.melsarel.brs2.feature_payments_help.model.payments.Transfer
import ru.melsarel.brs2.feature_payments_help.model.payments.TransferProductsRecommendationModel
import ru.melsarel.brs2.utils.general_models.models.payment.AccrualTypeEnum
import ru.melsarel.brs2.utils.help_data.EventData

interface PaymentsCache {
    /**
     * Each fetch method defaults its params to PaymentsDataParams.API_REQUEST, so a call with no
     * arguments uses that mode.
     */
    fun getPayments(params: PaymentsDataParams = PaymentsDataParams.API_REQUEST)
    fun getTransfers(params : PaymentsDataParams = PaymentsDataParams.API_REQUEST)
    fun getAutoPays(params:  PaymentsDataParams = PaymentsDataParams.API_REQUEST)
    fun getRegularPays(params: PaymentsDataParams = PaymentsDataParams.API_REQUEST)
    fun getTemplates(params: PaymentsDataParams = PaymentsDataParams.API_REQUEST)
    fun getSubscriptionsAccruals(params : PaymentsDataParams = PaymentsDataParams.API_REQUEST)
    /**
     * Differs from getSubscriptionsAccruals only by name in this contract, which also promises to
     * clear the current accrual list.
     */
    fun getSubscriptionsAccrualsAndClearCurrentList(params : PaymentsDataParams = PaymentsDataParams.API_REQUEST)
    fun getfastPaymentSubscriptions(params: PaymentsDataParams = PaymentsDataParams.API_REQUEST)
    fun getFavoritesMerge(params : PaymentsDataParams = PaymentsDataParams.API_REQUEST)
    fun forceRequestAllPayments()
    /**
     * clearAllPayments is the only suspend member, so it has to be called from a coroutine, unlike
     * clearPaymentDb.
     */
    suspend fun clearAllPayments()
    fun initPayments(scope : CoroutineScope)
    /**
     * A StateFlow always holds a current value, so a new collector gets the latest snapshot at
     * once.
     */
    val allPaymentsState: StateFlow<AllPaymentsCombinedState>
    /**
     * Identifies the accrual by its AccrualTypeEnum and an internal Long id, not by an object
     * reference.
     */
    fun removeAccrualFromState(type : AccrualTypeEnum, accrualInternalId : Long)
    fun clearPaymentDb()

    /**
     * Every data field defaults to null rather than an empty list, and every fetching flag
     * defaults to false. Accruals are a single SubscriptionAccrual and not a list. Errors are
     * wrapped in EventData and kept in three separate slots: accruals, favorites and general.
     */
    data class AllPaymentsCombinedState(
        val payments: List<Payment>? = null,
        val autoPays: List<Favorite.AutoPay>? = null,
        val templates: List<Favorite.Template>? = null,
        val accruals: SubscriptionAccrual? = null,
        val accrualsError : EventData<Throwable>? = null,
        val transfers: List<Transfer>? = null,
        val fastPaymentSubscriptions: List<Favorite.SubscriptionFastPaymentInfo>? = null,
        val regularPays: List<Favorite.RegularPay>? = null,
        val favoritesError: EventData<Throwable>? = null,
        val recommendations: List<TransferProductsRecommendationModel>? = null,
        val generalError: EventData<Throwable>? = null,
        val allPaymentsFetchingState: Boolean = false,
        val favoritesFetchingState: Boolean = false,
        val accrualsFetchingState : Boolean = false
    )
}
