/*
 * Drives a screen that lists payment search results for one chapter, paged, and routes a tapped
 * result to its target. initInputData must be called first: it checks the query and chapter code,
 * sets the toolbar title and starts paging. Each paged item is kept as a domain composite in
 * models while its UI model goes into the view state. The click handlers look up that composite by
 * id and hand it to the route builder, whose errors come back here as dialogs.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.view_model.global_search

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import androidx.paging.map

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

import ru.melsarel.brs2.feature_payments.R
import ru.melsarel.brs2.feature_payments.feature.domain.SearchPaymentsPagingUseCase
import ru.melsarel.brs2.feature_payments.feature.domain.model.PaymentsSearchItemComposite
import ru.melsarel.brs2.feature_payments.feature.navigation.PaymentsNavDependencies
import ru.melsarel.brs2.feature_payments.feature.presentation.model.PaymentSearchPagingUiModel
import ru.melsarel.brs2.feature_payments.feature.presentation.model.PaymentSearchUiModel
import ru.melsarel.brs2.feature_payments.feature.presentation.model.toUiModel
import ru.melsarel.brs2.feature_payments.feature.presentation.model.state.PaymentsSearchByChapterEvents
import ru.melsarel.brs2.feature_payments.feature.presentation.model.state.PaymentsSearchByChapterViewState
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.view_model.BaseStateViewModel

class PaymentsSearchByChapterViewModel @Inject constructor(
    internal val navigation: PaymentsNavDependencies,
    private val searchPaymentsPagingUseCase: SearchPaymentsPagingUseCase,
    private val routeBuilderViewModel: PaymentsSearchRouteBuilderViewModel
) : BaseStateViewModel<PaymentsSearchByChapterViewState, PaymentsSearchByChapterEvents>() {
    override val _viewState = MutableStateFlow(PaymentsSearchByChapterViewState())
    /**
     * Holds up to five events beyond what subscribers have taken, so events sent close together
     * can be buffered.
     */
    override val _eventsState = MutableSharedFlow<EventData<PaymentsSearchByChapterEvents>>(extraBufferCapacity = 5)

    private var chapter = ""
    private var query = ""
    /**
     * Filled while paging data is mapped and read only by the click handlers to get back the
     * domain item behind a UI id.
     */
    private val models = ArrayList<PaymentsSearchItemComposite>()

    init {
        searchPaymentsPagingUseCase.init(viewModelScope)
        // Passing showError lets the route builder's failures appear as error dialogs on this
        // screen, with the default message when it gives none.
        routeBuilderViewModel.init(::showError)
    }

    fun initInputData(query: String?, chapterCode: String?, chapterName: String?) {
        // A null or blank query or chapter code stops setup and shows an error dialog whose action
        // leaves the screen; the chapter name is optional and only sets the title.
        if (query.isNullOrBlank() || chapterCode.isNullOrBlank()) {
            sendEvent(
                PaymentsSearchByChapterEvents.Dialog(
                    DialogData.getErrorDialog(R.string.failed_get_data.toTextData()) {
                        navigation.globalRouter.exit()
                    }
                )
            )
            return
        }

        if (chapterName != null) {
            updateViewState { copy(toolbarTitle = chapterName.toTextData()) }
        }
        chapter = chapterCode
        this.query = query
        // The fields must be set before this call, because getPagingData reads them to build the
        // search params.
        getPagingData()
    }

    private fun getPagingData() {
        // The use case delivers the result flow through onResult; cachedIn keeps the paged data in
        // viewModelScope so it is kept for the life of this view model.
        searchPaymentsPagingUseCase.invoke(
            params = SearchPaymentsPagingUseCase.Params(query, chapter),
            onResult = { flow ->
                flow.cachedIn(viewModelScope)
                    .onEach { data ->
                        updateViewState {
                            copy(payments = data.map {
                                // Recording each item as it is mapped is what lets onBaseClick and
                                // onPaymentClick find it later by id.
                                models.add(it)
                                it.toUiModel(chapter) as PaymentSearchPagingUiModel
                            })
                        }
                    }
                    .catch { e ->
                        sendEvent(
                            PaymentsSearchByChapterEvents.Dialog(
                                DialogData.getErrorDialog(
                                    e.message?.toTextData() ?: R.string.failed_get_data.toTextData()
                                ) {
                                    // Uses the exception message if there is one, otherwise
                                    // failed_get_data; closing the dialog exits through the global
                                    // router.
                                    navigation.globalRouter.exit()
                                }
                            )
                        )
                    }.collect()
            }
        )
    }

    /**
     * Each composite kind routes through the entity it wraps; a null entity gives null and no
     * route. Base routes from the UI payment instead, so it needs the payment argument.
     */
    private fun routeByModel(model: PaymentsSearchItemComposite, payment: PaymentSearchUiModel.Payment? = null) = when (model) {
        is PaymentsSearchItemComposite.Accrual -> model.accrual?.let { routeBuilderViewModel.getSearchPaymentAccrualRouteByFavorite(it) }
        is PaymentsSearchItemComposite.AutoPay -> model.autoPay?.let { routeBuilderViewModel.getSearchPaymentAccrualRouteByFavorite(it) }
        is PaymentsSearchItemComposite.SubscriptionSbp -> model.subscription?.let { routeBuilderViewModel.getSearchPaymentAccrualRouteByFavorite(it) }
        is PaymentsSearchItemComposite.Template -> model.template?.let { routeBuilderViewModel.getSearchPaymentAccrualRouteByFavorite(it) }
        is PaymentsSearchItemComposite.Base -> payment?.let { routeBuilderViewModel.getSearchPaymentAccrualRouteByUiModel(it) }
        is PaymentsSearchItemComposite.RegularPayment -> model.regularPayment?.let {
            routeBuilderViewModel.getSearchPaymentAccrualRouteByFavorite(it)
        }
    }

    private fun showError(errorMessage: TextData? = null) {
        sendEvent(
            PaymentsSearchByChapterEvents.Dialog(
                DialogData.getErrorDialog(
                    errorMessage ?: R.string.default_error_msg.toTextData()
                )
            )
        )
    }

    fun onBaseClick(payment: PaymentSearchUiModel.Base) {
        // find returns the first stored item with a matching id; with no match, the default error
        // dialog is shown and nothing is routed.
        val model = models.find { it.paymentsSearchItem.id == payment.id } ?: return showError()
        routeByModel(model)
    }

    fun onPaymentClick(payment: PaymentSearchUiModel.Payment) {
        // Also passes the tapped UI model, which routeByModel needs when the stored item is a
        // Base.
        val model = models.find { it.paymentsSearchItem.id == payment.id } ?: return showError()
        routeByModel(model, payment)
    }
}
