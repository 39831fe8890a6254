/*
 * Drives a global payments search screen. It keeps recommendations, search chapters and the latest
 * search results, and turns user actions into view-state updates, error dialogs or navigation. On
 * creation it binds the three use cases to viewModelScope, sends route-builder errors to the error
 * dialog and requests the chapter list. initViewState fills the list with recommendations, and
 * onSearchTextChange searches all chapters for a trimmed query of at least three characters,
 * merging the results with those recommendations. Click handlers find the clicked item in the
 * latest results by chapter code and item id and hand it to the route builder, or show an error
 * dialog when no match exists.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.view_model.global_search

import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import ru.melsarel.brs2.core_app_links.model.QueryOrigin
import ru.melsarel.brs2.core_app_links_api.AppLinkHandler
import ru.melsarel.brs2.feature_payments.R
import ru.melsarel.brs2.feature_payments.feature.domain.SearchPaymentsByAllChaptersUseCase
import ru.melsarel.brs2.feature_payments.feature.domain.SearchPaymentsChaptersUseCase
import ru.melsarel.brs2.feature_payments.feature.domain.TransferProductsRecommendationUseCase
import ru.melsarel.brs2.feature_payments.feature.domain.model.PaymentsSearchChapter
import ru.melsarel.brs2.feature_payments.feature.domain.model.PaymentsSearchCompositeModel
import ru.melsarel.brs2.feature_payments.feature.domain.model.PaymentsSearchItemComposite
import ru.melsarel.brs2.feature_payments.feature.navigation.PaymentsNavDependencies
import ru.melsarel.brs2.feature_payments.feature.navigation.Screen
import ru.melsarel.brs2.feature_payments.feature.presentation.model.PaymentSearchUiModel
import ru.melsarel.brs2.feature_payments.feature.presentation.model.insertPaymentsByChapters
import ru.melsarel.brs2.feature_payments.feature.presentation.model.isLoading
import ru.melsarel.brs2.feature_payments.feature.presentation.model.stopLoading
import ru.melsarel.brs2.feature_payments.feature.presentation.model.toUiList
import ru.melsarel.brs2.feature_payments.feature.presentation.model.state.PaymentsSearchEvents
import ru.melsarel.brs2.feature_payments.feature.presentation.model.state.PaymentsSearchViewState
import ru.melsarel.brs2.feature_payments_help.model.payments.TransferProductsRecommendationModel
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.set
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.toTextDataFromNull
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.view_model.BaseStateViewModel

internal class PaymentsSearchViewModel @Inject constructor(
    private val transferProductsRecommendationUseCase: TransferProductsRecommendationUseCase,
    private val searchPaymentsChaptersUseCase: SearchPaymentsChaptersUseCase,
    private val searchPaymentsByAllChaptersUseCase: SearchPaymentsByAllChaptersUseCase,
    private val routeBuilderViewModel: PaymentsSearchRouteBuilderViewModel,
    private val appLinkHandler: AppLinkHandler,
    private val navigation: PaymentsNavDependencies,
) : BaseStateViewModel<PaymentsSearchViewState, PaymentsSearchEvents>() {
    /**
     * The screen starts from a default PaymentsSearchViewState until initViewState or a search
     * changes it.
     */
    override val _viewState: MutableStateFlow<PaymentsSearchViewState> = MutableStateFlow(
        PaymentsSearchViewState(),
    )
    /**
     * Events start as None, so no dialog shows until sendEvent posts one.
     */
    override val _eventsState: MutableStateFlow<EventData<PaymentsSearchEvents>> = MutableStateFlow(
        EventData(
            PaymentsSearchEvents.None,
        ),
    )
    /**
     * These are the recommendations last loaded or passed in. A blank query shows them again, and
     * each search result is merged with them.
     */
    private var recommendations: List<TransferProductsRecommendationModel> = emptyList()
    /**
     * These are the latest search results keyed by chapter. Every emission of a search replaces
     * them, and the click handlers look items up here, so before any search every lookup misses.
     */
    private var searchedPayments: Map<PaymentsSearchChapter, PaymentsSearchCompositeModel> = mapOf()
    /**
     * The list is empty until getSearchChapters succeeds. onSearchTextChange collects this flow,
     * so setting it re-runs the current search with the loaded chapters.
     */
    private var chapters = MutableStateFlow<List<PaymentsSearchChapter>>(emptyList())
    /**
     * This is the collector of the most recent onSearchTextChange call; only one runs at a time.
     */
    private var searchJob: Job? = null
    /**
     * This is the chapter list used by the last started search, or null before any search. It is
     * compared with the incoming list to skip repeats.
     */
    private var searchedChapters: List<PaymentsSearchChapter>? = null

    /**
     * The use cases are bound to viewModelScope before any invoke call, so getSearchChapters must
     * come after them.
     */
    init {
        transferProductsRecommendationUseCase.init(viewModelScope)
        searchPaymentsByAllChaptersUseCase.init(viewModelScope)
        searchPaymentsChaptersUseCase.init(viewModelScope)
        // Routing failures in the route builder appear as the same error dialog as search
        // failures.
        routeBuilderViewModel.init { showError(it) }
        getSearchChapters()
    }

    fun initViewState(
        recommendations: List<TransferProductsRecommendationModel>?,
    ) {
        // A null list means the caller has none, so they are requested. Otherwise the given list
        // is stored and shown without a request.
        if (recommendations == null) {
            getRecommendations()
        } else {
            this.recommendations = recommendations
            updateViewState {
                this.copy(
                    list = recommendations.toUiList(),
                )
            }
        }
    }

    fun navigateBack() {
        navigation.globalRouter.exit()
    }

    /**
     * Opens the per-chapter search with the current query and the chapter code.
     * header.title.isString() supplies the chapter name, which may be null.
     */
    fun onAllPaymentButtonClick(header: PaymentSearchUiModel.Header) {
        navigateToPaymentsSearchByChapterScreen(
            viewState.value.searchQuery,
            header.code,
            header.title.isString(),
        )
    }

    fun onBaseClick(payment: PaymentSearchUiModel.Base) {
        // Finds the chapter in the latest results whose code matches, then the item with the same
        // id. A miss at either step, or no search yet, yields null and the default error dialog.
        val model = searchedPayments[searchedPayments.keys.firstOrNull { it.code == payment.code }]
            ?.content
            ?.find { it.paymentsSearchItem.id == payment.id }
        if (model == null) {
            showError()
        } else {
            routeByModel(model)
        }
    }

    /**
     * Uses the same lookup as onBaseClick but also passes the UI model, which routeByModel needs
     * for a Base composite.
     */
    fun onPaymentClick(payment: PaymentSearchUiModel.Payment) {
        val model = searchedPayments[searchedPayments.keys.firstOrNull { it.code == payment.code }]
            ?.content
            ?.find { it.paymentsSearchItem.id == payment.id }
        if (model == null) {
            showError()
        } else {
            routeByModel(model, payment)
        }
    }

    fun onRecommendationClick(recommendation: PaymentSearchUiModel.Recommendation) {
        // The deep link is handed to the app-link handler with QueryOrigin.PRIVATE.
        appLinkHandler.handleAppLink(recommendation.deepLink, QueryOrigin.PRIVATE)
    }

    fun onSearchTextChange(text: String) {
        // Cancelling first keeps an older query's results from landing after a newer one's.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            // collectLatest restarts this block whenever chapters emits, so a search started
            // before chapters load is re-run with the loaded list; the launched coroutine keeps
            // collecting, and each call to this method cancels the collector of the previous call.
            chapters.collectLatest { chapterList ->
                text.trim().toString().also { query ->
                    if (query.isBlank().not() && query.length >= MIN_SEARCH_QUERY_LENGTH) {
                        // Skips a repeat search when the trimmed query equals the one already
                        // shown with the same chapter list, so a whitespace-only edit does not
                        // reload the list.
                        if (viewStateValue.searchQuery != query || searchedChapters != chapterList) {
                            // Recording the list before the request makes a re-emission of the
                            // same chapters with the same query skip the search.
                            searchedChapters = chapterList
                            // Shows a loading state and stores the query before results arrive, so
                            // the repeat check above compares against it.
                            updateViewState {
                                copy(
                                    list = list.isLoading(),
                                    searchQuery = query,
                                )
                            }
                            searchPaymentsByAllChaptersUseCase.invoke(
                                SearchPaymentsByAllChaptersUseCase.Params(query, chapterList, 0, 3),
                            ) {
                                // Each emission replaces the stored results and rebuilds the list
                                // from them plus the recommendations.
                                it.onEach {
                                    searchedPayments = it
                                    updateViewState {
                                        copy(
                                            list = list.insertPaymentsByChapters(
                                                payments = searchedPayments,
                                                recommendations = recommendations,
                                            ),
                                        )
                                    }
                                }.catch {
                                    // On failure, loading stops and the event resets to None
                                    // before the dialog. An ApiException uses its errorStr, and
                                    // any other error uses its message; a null text falls back to
                                    // the default message in showError.
                                    updateViewState {
                                        copy(
                                            list = list.stopLoading(),
                                        )
                                    }
                                    sendEvent(PaymentsSearchEvents.None)
                                    when (it) {
                                        is ApiException -> showError(it.errorStr.toTextDataFromNull())

                                        else -> showError(it.message.toTextDataFromNull())
                                    }
                                }.collect()
                            }
                        }
                    }
                    // A blank query restores the recommendations and clears the stored query. A
                    // query of one or two characters matches neither branch, so "ab" leaves the
                    // list and stored query as they were, while "abc" starts a search.
                    if (query.isBlank()) {
                        updateViewState {
                            copy(
                                list = recommendations.toUiList(),
                                searchQuery = query,
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Sets isLoading while the request runs. Success stores the recommendations and shows them;
     * failure clears loading and sets error from errorStr, which stays null when errorStr is null.
     */
    private fun getRecommendations() {
        updateViewState {
            copy(
                isLoading = true,
            )
        }
        transferProductsRecommendationUseCase.invoke(
            Unit,
        ) {
            it.isSuccess {
                recommendations = it
                updateViewState {
                    copy(
                        isLoading = false,
                        list = recommendations.toUiList(),
                    )
                }
            }.isFailure { e ->
                updateViewState {
                    copy(
                        isLoading = false,
                        error = e.errorStr?.toTextData(),
                    )
                }
            }
        }
    }

    /**
     * Success publishes the chapters, which restarts any active search collector with the new
     * list. Failure shows an error dialog.
     */
    private fun getSearchChapters() {
        searchPaymentsChaptersUseCase.invoke(Unit) {
            it.isSuccess {
                chapters.set(it)
            }.isFailure {
                showError(it.errorStr.toTextDataFromNull())
            }
        }
    }

    /**
     * Pushes the per-chapter search screen on the global router; a null chapterName is passed
     * through unchanged.
     */
    private fun navigateToPaymentsSearchByChapterScreen(
        query: String,
        chapterCode: String,
        chapterName: String?,
    ) {
        navigation.globalRouter.navigateTo(Screen.PaymentsSearchByChapterScreen(query, chapterCode, chapterName))
    }

    /**
     * Each composite subtype carries a nullable payload. A non-null Accrual, AutoPay,
     * SubscriptionSbp, Template or RegularPayment payload goes to
     * getSearchPaymentAccrualRouteByFavorite. Base is routed from the UI model instead, so it
     * needs the payment argument. When the needed value is null, the method ends without routing
     * or any dialog.
     */
    private fun routeByModel(
        model: PaymentsSearchItemComposite,
        payment: PaymentSearchUiModel.Payment? = null,
    ) {
        when (model) {
            is PaymentsSearchItemComposite.Accrual -> {
                model.accrual?.also {
                    routeBuilderViewModel.getSearchPaymentAccrualRouteByFavorite(it)
                    return
                }
            }

            is PaymentsSearchItemComposite.AutoPay -> {
                model.autoPay?.also {
                    routeBuilderViewModel.getSearchPaymentAccrualRouteByFavorite(it)
                    return
                }
            }

            is PaymentsSearchItemComposite.SubscriptionSbp -> {
                model.subscription?.also {
                    routeBuilderViewModel.getSearchPaymentAccrualRouteByFavorite(it)
                    return
                }
            }

            is PaymentsSearchItemComposite.Template -> {
                model.template?.also {
                    routeBuilderViewModel.getSearchPaymentAccrualRouteByFavorite(it)
                    return
                }
            }

            is PaymentsSearchItemComposite.RegularPayment -> {
                model.regularPayment?.also {
                    routeBuilderViewModel.getSearchPaymentAccrualRouteByFavorite(it)
                    return
                }
            }

            is PaymentsSearchItemComposite.Base -> {
                payment?.also {
                    routeBuilderViewModel.getSearchPaymentAccrualRouteByUiModel(payment)
                    return
                }
            }
        }
    }

    /**
     * Wraps the message in an error dialog event; a null message uses the default_error_msg string
     * resource.
     */
    private fun showError(message: TextData? = null) {
        sendEvent(
            PaymentsSearchEvents.Dialog(
                data = DialogData.getErrorDialog(
                    message = message ?: R.string.default_error_msg.toTextData(),
                ),
            ),
        )
    }

    companion object {
        /**
         * The minimum length of the trimmed query that starts a search; shorter non-blank input
         * changes nothing.
         */
        private const val MIN_SEARCH_QUERY_LENGTH = 3
    }
}
