/*
 * Backs the product showcase screen. On creation it fetches the showcase once and publishes it
 * through productShowcase, keeping all products and all flattened suggestions in private lists for
 * later clicks. Click handlers mostly record a user activity event through one of the three use
 * cases, then route through the global router, often parsing suggestion fields into screen
 * arguments. Closing a suggestion either loads a rejection list into rejectionList or asks the
 * repository for an updated showcase, setting WaitUpdate first. sendRespondError carries a message
 * when responding with an empty reason list fails, while the showcase is still refreshed.
 */
package ru.melsarel.brs2.feature_product_showcase.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.melsarel.brs2.feature_product_showcase.domain.ProductShowcaseRepository
import ru.melsarel.brs2.feature_product_showcase.domain.UserActivityEventProductShowcaseUseCase
import ru.melsarel.brs2.feature_product_showcase.domain.UserActivityEventSuggestionOpenUseCase
import ru.melsarel.brs2.feature_product_showcase.domain.UserActivityEventSuggestionShowUseCase
import ru.melsarel.brs2.feature_product_showcase.domain.model.Product
import ru.melsarel.brs2.feature_product_showcase.domain.model.ProductShowcaseResult
import ru.melsarel.brs2.feature_product_showcase.domain.model.RejectionListResult
import ru.melsarel.brs2.feature_product_showcase.domain.model.SendRespondWithEmptyListResult
import ru.melsarel.brs2.feature_product_showcase.domain.model.Suggestion
import ru.melsarel.brs2.feature_product_showcase.domain.model.Suggestions
import ru.melsarel.brs2.feature_product_showcase.presentation.navigation.ProductShowcaseNavigationDependencies
import ru.melsarel.brs2.feature_product_showcase.presentation.navigation.Screen
import ru.melsarel.brs2.feature_product_showcase.presentation.state.ProductShowcaseState
import ru.melsarel.brs2.feature_product_showcase.presentation.state.RejectionState
import ru.melsarel.brs2.feature_product_showcase.presentation.utils.ExternalCardClickListener
import ru.melsarel.brs2.utils.general_models.models.ShowCaseProductParentCodeEnum
import ru.melsarel.brs2.utils.help_data.orEmpty
import ru.melsarel.brs2.utils.toTextData

/**
 * Implements ExternalCardClickListener only through openAddExternalCard; the nested Factory builds
 * it from the same five dependencies.
 */
class ProductShowcaseViewModel @Inject constructor(
    private val repository: ProductShowcaseRepository,
    private val navigation: ProductShowcaseNavigationDependencies,
    private val userActivityEventProductShowcaseUseCase: UserActivityEventProductShowcaseUseCase,
    private val userActivityEventSuggestionOpenUseCase: UserActivityEventSuggestionOpenUseCase,
    private val userActivityEventSuggestionShowUseCase: UserActivityEventSuggestionShowUseCase
) : ViewModel(), ExternalCardClickListener {

    /**
     * Starts as Loading and becomes Success or Error after the first load; closing or responding
     * to a suggestion sets WaitUpdate until the repository answers.
     */
    private val _productShowcase = MutableStateFlow<ProductShowcaseState>(ProductShowcaseState.Loading)
    val productShowcase: StateFlow<ProductShowcaseState> = _productShowcase.asStateFlow()

    /**
     * Filled only in loadProductShowcase and never cleared; it holds every product from the
     * response, including those not shown, so onSavingsClick can pick SAVINGS products.
     */
    private val productShowcaseList = mutableListOf<Product>()
    /**
     * Suggestions from all Suggestions groups, flattened in response order; onSuggestionShow
     * indexes into it by position, so a position only matches the right suggestion if the UI lists
     * them in this same order.
     */
    private val suggestionsList = mutableListOf<Suggestion>()

    /**
     * Empty means nothing loaded yet; EmptyList carries the suggestion id when the server returned
     * no reasons.
     */
    private val _rejectionList = MutableStateFlow<RejectionState>(RejectionState.Empty)
    val rejectionList: StateFlow<RejectionState> = _rejectionList.asStateFlow()

    /**
     * An empty string means there is no error to show.
     */
    private val _sendRespondError = MutableStateFlow("")
    val sendRespondError: StateFlow<String> = _sendRespondError.asStateFlow()

    init {
        loadProductShowcase()
    }

    private fun loadProductShowcase() {
        // MutableStateFlow accepts value writes from any thread, so the IO coroutine sets the
        // state directly.
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = repository.getProductShowcase()) {
                is ProductShowcaseResult.Success -> {
                    // Suggestions are flattened before filtering; the showcase itself keeps the
                    // Suggestions groups.
                    suggestionsList.addAll(result.showcase.filterIsInstance<Suggestions>().flatMap { it.suggestions })
                    _productShowcase.value = ProductShowcaseState.Success(
                        // Every product is remembered; only new showcase products stay in the displayed list
                        showcase = result.showcase.filterIndexed { _, item ->
                            {
                                // The inner lambda is invoked at once and returns the keep flag;
                                // non-Product items such as Suggestions always stay. Example: a
                                // SAVINGS product is added to productShowcaseList but dropped from
                                // the shown list.
                                if (item is Product) {
                                    productShowcaseList.add(item)
                                    item.parentCode == ShowCaseProductParentCodeEnum.PRODUCT_SHOWCASE_NEW
                                } else true
                            }()
                        }
                    )
                }
                is ProductShowcaseResult.Error -> {
                    // Only the message is kept; the product and suggestion lists stay empty.
                    _productShowcase.value = ProductShowcaseState.Error(result.message)
                }
            }
        }
    }

    /**
     * Fetches rejection reasons on the main-thread scope; an empty reason list becomes
     * EmptyList(suggestionId) so the UI can still act on that suggestion, otherwise the whole
     * result is wrapped in Success.
     */
    fun closeCardSuggestion(id: Int) {
        viewModelScope.launch {
            when (val result = repository.getRejectList(id)) {
                is RejectionListResult.Success -> {
                    _rejectionList.value = if (result.rejectionList.isEmpty()) RejectionState.EmptyList(result.suggestionId) else RejectionState.Success(result)
                }
                is RejectionListResult.Error -> {
                    _rejectionList.value = RejectionState.Error(result.message)
                }
            }
        }
    }

    fun closeCreditOrDepositSuggestion(id: Int) {
        // Set synchronously before the coroutine starts so the UI shows the waiting state at once.
        _productShowcase.value = ProductShowcaseState.WaitUpdate
        viewModelScope.launch(Dispatchers.IO) {
            // There is no error branch: whatever showcase closeSuggestion returns is shown as is,
            // without the new-product filter applied at load.
            _productShowcase.value =
                ProductShowcaseState.Success(repository.closeSuggestion(id).showcase)
        }
    }

    /**
     * Term and amount become whole numbers: a comma turns into a dot and the fraction is dropped,
     * so "12,5" gives 12 and "300000.00" gives 300000; text with spaces or letters gives null.
     */
    fun onCashCreditClick(suggestion: Suggestion.Credit) {
        userActivityEventSuggestionOpenUseCase(suggestion)
        navigation.globalRouter.navigateTo(
            navigation.CashCreditScreen(
                CASH_CREDIT_REQUEST,
                CASH_CREDIT_PASSPORT_KEY,
                CASH_CREDIT_ACCOUNT_KEY,
                suggestion.id,
                suggestion.term.isString()?.replace(',', '.')?.substringBefore('.')?.toIntOrNull(),
                suggestion.amount.isString()?.replace(',', '.')?.substringBefore('.')?.toIntOrNull()
            )
        )
    }

    fun onCreditShowcaseClick(product: Product) {
        userActivityEventProductShowcaseUseCase(product)
        navigation.globalRouter.navigateTo(navigation.CreditShowCaseScreen())
    }

    /**
     * Only records the event; no navigation happens here.
     */
    fun onDaricardClick(product: Product) {
        userActivityEventProductShowcaseUseCase(product)
    }

    fun onIssueCardClick(product: Product) {
        userActivityEventProductShowcaseUseCase(product)
        navigation.globalRouter.navigateTo(navigation.IssueCardScreen())
    }

    /**
     * No activity event is recorded here, unlike the product click handlers.
     */
    fun onIssueDigitalCardClick() {
        navigation.globalRouter.navigateTo(navigation.IssueDigitalCardScreen())
    }

    fun onOpenAccountClick(product: Product) {
        userActivityEventProductShowcaseUseCase(product)
        navigation.globalRouter.navigateTo(navigation.ProductAccountShowcaseScreen(product.code))
    }

    fun onOpenDepositClick(product: Product) {
        userActivityEventProductShowcaseUseCase(product)
        navigation.globalRouter.navigateTo(navigation.DepositShowcaseScreen())
    }

    fun onOpenSuggestionDepositClick(suggestion: Suggestion.Deposit) {
        userActivityEventSuggestionOpenUseCase(suggestion)
        navigation.globalRouter.navigateTo(navigation.DepositShowcaseScreen())
    }

    /**
     * The savings screen gets all SAVINGS products from the first load, including ones hidden from
     * the main showcase, titled by this product's label or empty text when the label is null.
     */
    fun onSavingsClick(product: Product) {
        userActivityEventProductShowcaseUseCase(product)
        navigation.globalRouter.navigateTo(
            Screen.SavingsShowcaseScreen(
                products = productShowcaseList.filter { it.parentCode == ShowCaseProductParentCodeEnum.SAVINGS },
                title = product.label?.toTextData().orEmpty()
            )
        )
    }

    fun onSuggestionIssueCardClick(suggestion: Suggestion.Card) {
        userActivityEventSuggestionOpenUseCase(suggestion)
        // Spaces are stripped before parsing, so "150 000" gives a limit of 150000; a comma or
        // letter leaves the limit null.
        val limit = suggestion.amount.isString()?.replace(" ", "")?.toIntOrNull()
        // A null displayProductId becomes -1, which matches neither case below and so leads to
        // IssueCardScreen.
        val displayProductId = suggestion.displayProductId ?: -1
        if (limit != null) {
            navigation.globalRouter.navigateTo(
                navigation.IssueCreditCardScreen(
                    limit,
                    displayProductId,
                    suggestion.paymentSystem.name,
                    suggestion.id
                )
            )
            // A parsed limit always wins over displayProductId.
            return
        }
        // Without a limit the screen is chosen by displayProductId: 63 opens the virtual card
        // screen, 93 the digital card screen with productId or -1, anything else the generic
        // issue-card screen.
        when (displayProductId) {
            63 -> {
                navigation.globalRouter.navigateTo(navigation.IssueVirtualCardScreen())
            }
            93 -> {
                navigation.globalRouter.navigateTo(
                    navigation.IssueDigitalCardScreen(
                        suggestion.productId ?: -1,
                        suggestion.paymentSystem
                    )
                )
            }
            else -> {
                navigation.globalRouter.navigateTo(navigation.IssueCardScreen())
            }
        }
    }

    fun onSuggestionShow(position: Int) {
        // Positions outside the list, such as 5 with three suggestions, are ignored by getOrNull.
        suggestionsList.getOrNull(position)?.let { userActivityEventSuggestionShowUseCase(it) }
    }

    override fun openAddExternalCard() {
        navigation.globalRouter.navigateTo(navigation.OpenExternalBankCard())
    }

    fun resetRejectionList() {
        _rejectionList.value = RejectionState.Empty
    }

    fun sendRespond(suggestionId: Int) {
        // Cleared before each call so the same error text can be emitted again later; StateFlow
        // drops a value equal to the current one.
        _sendRespondError.value = ""
        // Shows WaitUpdate until the repository answers; on Error the returned showcase is still
        // shown alongside the message.
        _productShowcase.value = ProductShowcaseState.WaitUpdate
        viewModelScope.launch {
            when (val result = repository.sendRespondWithEmptyReasonList(suggestionId)) {
                is SendRespondWithEmptyListResult.Success -> {
                    _productShowcase.value = ProductShowcaseState.Success(result.showcase)
                }
                is SendRespondWithEmptyListResult.Error -> {
                    _sendRespondError.value = result.message
                    _productShowcase.value = ProductShowcaseState.Success(result.showcase)
                }
            }
        }
    }

    fun showRejectList(suggestionId: Int) {
        // Cleared before navigating so the rejection screen does not see a list left from an
        // earlier suggestion.
        resetRejectionList()
        navigation.globalRouter.navigateTo(Screen.RejectionScreen(suggestionId = suggestionId))
    }

    fun toCreditHistoryScreen() {
        navigation.globalRouter.navigateTo(navigation.CreditHistoryScreen())
    }

    fun toInsuranceShowcaseScreen(product: Product) {
        userActivityEventProductShowcaseUseCase(product)
        navigation.globalRouter.navigateTo(navigation.InsuranceScreen())
    }

    fun toUserPassportScreen() {
        navigation.globalRouter.navigateTo(navigation.UserPassportScreen())
    }

    /**
     * Each create call asks every Provider for its dependency and builds a new view model.
     */
    class Factory @Inject constructor(
        private val repositoryProvider: Provider<ProductShowcaseRepository>,
        private val navigation: Provider<ProductShowcaseNavigationDependencies>,
        private val userActivityEventProductShowcaseUseCase: Provider<UserActivityEventProductShowcaseUseCase>,
        private val userActivityEventSuggestionOpenUseCase: Provider<UserActivityEventSuggestionOpenUseCase>,
        private val userActivityEventSuggestionShowUseCase: Provider<UserActivityEventSuggestionShowUseCase>
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Any other class fails with IllegalArgumentException, which makes the unchecked cast
            // to T hold.
            require(modelClass == ProductShowcaseViewModel::class.java)
            return ProductShowcaseViewModel(
                repositoryProvider.get(),
                navigation.get(),
                userActivityEventProductShowcaseUseCase.get(),
                userActivityEventSuggestionOpenUseCase.get(),
                userActivityEventSuggestionShowUseCase.get()
            ) as T
        }
    }

    companion object {
        /**
         * These three keys are passed to CashCreditScreen by onCashCreditClick.
         */
        const val CASH_CREDIT_ACCOUNT_KEY = "CASH_CREDIT_ACCOUNT_KEY"
        const val CASH_CREDIT_PASSPORT_KEY = "CASH_CREDIT_PASSPORT_KEY"
        const val CASH_CREDIT_REQUEST = "CASH_CREDIT_REQUEST"
    }
}
