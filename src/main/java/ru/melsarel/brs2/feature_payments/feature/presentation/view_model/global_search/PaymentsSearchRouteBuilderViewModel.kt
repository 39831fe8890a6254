/*
 * Sends the user from a global payment search result to the matching payment screen through
 * SearchPaymentsRouter. Favorites are already full models and route at once by their subtype.
 * Plain search payments are sorted by their code; templates, invoices and SBP accounts are first
 * looked up through a use case whose callback routes with the first item found. Empty lookups, and
 * payments without a category, go to the error handler set by init, so init must run before errors
 * can reach the screen.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.view_model.global_search

import javax.inject.Inject

import kotlinx.coroutines.flow.firstOrNull

import ru.melsarel.brs2.feature_payments.feature.domain.SearchSubscriptionAccrualUseCase
import ru.melsarel.brs2.feature_payments.feature.domain.SearchSubscriptionFastPaymentUseCase
import ru.melsarel.brs2.feature_payments.feature.domain.SearchTemplateUseCase
import ru.melsarel.brs2.feature_payments.feature.navigation.SearchPaymentsRouter
import ru.melsarel.brs2.feature_payments.feature.navigation.SearchPaymentsType
import ru.melsarel.brs2.feature_payments.feature.presentation.model.PaymentSearchUiModel
import ru.melsarel.brs2.feature_payments_help.model.payments.Favorite
import ru.melsarel.brs2.utils.help_data.TextData

class PaymentsSearchRouteBuilderViewModel @Inject constructor(
    private val router: SearchPaymentsRouter,
    private val searchTemplateUseCase: SearchTemplateUseCase,
    private val searchSubscriptionFastPaymentUseCase: SearchSubscriptionFastPaymentUseCase,
    private val searchSubscriptionAccrualUseCase: SearchSubscriptionAccrualUseCase
) {

    // Does nothing until a handler is supplied through init
    private var showError: (TextData?) -> Unit = {}

    /**
     * Auto-payments route by id alone, while every other favorite subtype listed here passes its
     * whole model to the router.
     */
    fun getSearchPaymentAccrualRouteByFavorite(model: Favorite) {
        when (model) {
            is Favorite.Accrual -> router.routeByAccrual(model)
            is Favorite.AutoPay -> router.routeByAutoPay(model.id)
            is Favorite.RegularPay -> router.routeByRegularPayment(model)
            is Favorite.SubscriptionFastPaymentInfo -> router.routeBySubscriptionSbp(model)
            is Favorite.Template -> router.routeByTemplate(model)
        }
    }

    internal fun getSearchPaymentAccrualRouteByUiModel(model: PaymentSearchUiModel.Payment) {
        // The payment's code picks the route: payments and mobile receivers share one path, and
        // auto-payments route straight by id. Any other result does nothing and shows no error.
        when (SearchPaymentsType.byValue(model.code)) {
            SearchPaymentsType.PAYMENTS,
            SearchPaymentsType.MOBILE_RECEIVERS -> checkIfDynamicPayment(model)

            SearchPaymentsType.TEMPLATES -> getTemplatesAndRoute(model)

            SearchPaymentsType.INVOICES -> getAccrualAndRoute(model)

            SearchPaymentsType.SBP_ACCOUNTS -> getSubscriptionFastPaymentAndRoute(model)

            SearchPaymentsType.AUTO_PAYMENT -> router.routeByAutoPay(model.id)

            else -> {}
        }
    }

    /**
     * Stores the screen's error callback; a later call replaces the earlier one.
     */
    internal fun init(showError: (TextData?) -> Unit) {
        this.showError = showError
    }

    private fun checkIfDynamicPayment(payment: PaymentSearchUiModel.Payment) {
        // Routing by payment type needs a category, so a payment without one is reported as an
        // error with no custom message.
        if (payment.categoryId == null) {
            showError()
            return
        }

        router.routeByPaymentType(
            searchModel = payment,
            categoryId = payment.categoryId
        )
    }

    private fun getAccrualAndRoute(payment: PaymentSearchUiModel.Payment) {
        // The accrual lookup takes the id as a Long, unlike the template and SBP lookups, which
        // get it as it is.
        searchSubscriptionAccrualUseCase.invoke(payment.id.toLong()) {
            val result = it.firstOrNull()
            if (result != null) {
                router.routeByAccrual(result)
            } else {
                showError()
            }
        }
    }

    private fun getSubscriptionFastPaymentAndRoute(payment: PaymentSearchUiModel.Payment) {
        // The receiver is the name's plain string, or an empty string when isString gives none.
        searchSubscriptionFastPaymentUseCase.invoke(
            params = SearchSubscriptionFastPaymentUseCase.Params(
                contractId = payment.id,
                receiver = payment.name.isString() ?: ""
            )
        ) {
            val result = it.firstOrNull()
            if (result != null) {
                router.routeBySubscriptionSbp(result)
            } else {
                showError()
            }
        }
    }

    private fun getTemplatesAndRoute(payment: PaymentSearchUiModel.Payment) {
        searchTemplateUseCase.invoke(payment.id) {
            val paymentModel = it.firstOrNull()
            if (paymentModel != null) {
                router.routeByTemplate(paymentModel)
            } else {
                showError()
            }
        }
    }

    /**
     * Called with no argument, it passes null, so the handler gets no custom message.
     */
    private fun showError(customMessage: TextData? = null) {
        showError.invoke(customMessage)
    }
}
