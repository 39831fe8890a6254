/*
 * Loads the available card products, shows the list for the selected tab (credit, debit or
 * virtual) as a state flow, and sends a chosen product to its issue screen through the global
 * router. GetProductsUseCase fills availableProducts on each successful load. Tab switches after
 * that reuse the cached result without reloading. If initByCardId set an id before the load
 * finishes, the result also opens that product's screen directly, replacing the current one. The
 * passport check helper is bound to viewModelScope on creation and released in onCleared.
 */
package ru.melsarel.brs2.feature_issue_card.presenter.issue_card

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import ru.elletix.mobbank.feature_check_user_passport.api.CheckPassportViewModelApi
import ru.melsarel.brs2.feature_issue_card.domain.GetProductsUseCase
import ru.melsarel.brs2.feature_issue_card.model.AvailableProductModel
import ru.melsarel.brs2.feature_issue_card.model.AvailableProducts
import ru.melsarel.brs2.feature_issue_card.model.CardType
import ru.melsarel.brs2.feature_issue_card.model.state.ProductsState
import ru.melsarel.brs2.feature_issue_card.model.state.SelectedProductListViewState
import ru.melsarel.brs2.feature_issue_card.navigation.IssueCardNavDependencies
import ru.melsarel.brs2.feature_issue_card.navigation.Screen
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.set
import ru.melsarel.brs2.utils.use_case.None

class IssueCardViewModel @Inject constructor(
    private val navigation: IssueCardNavDependencies,
    private val getProductsUseCase: GetProductsUseCase,
    val checkPassport: CheckPassportViewModelApi
) : ViewModel() {
    /**
     * Stays null until loadProductsList succeeds, so setCurrentProductListState does nothing
     * before then.
     */
    private var availableProducts: AvailableProducts? = null
    /**
     * -1 means no requested product. Any other value is matched against product ids once products
     * load.
     */
    private var cardId = -1

    private val _productsState =
        MutableStateFlow<ProductsState>(ProductsState.Loading)
    val productsState: StateFlow<ProductsState> =
        _productsState.asStateFlow()

    private val _selectedProductListState =
        MutableStateFlow<SelectedProductListViewState>(
            SelectedProductListViewState.CreditList
        )
    val selectedProductListState =
        _selectedProductListState.asStateFlow()

    init {
        // Binds the passport check to this model's scope so its work ends with the model.
        checkPassport.init(viewModelScope)
    }

    /**
     * Only affects navigation if set before the load result arrives, because the id is read inside
     * the success callback.
     */
    fun initByCardId(cardId: Int) {
        this.cardId = cardId
    }

    fun loadProductsList() {
        // The list shown is taken from whichever tab is selected when the result arrives, so
        // setInitViewState must run before this for the first list to match. On failure the
        // exception message, or an empty string, is published as the error.
        getProductsUseCase.invoke(None()) { result ->
            result.result(
                fnSuccess = { products ->
                    availableProducts = products
                    val productList = when (selectedProductListState.value) {
                        SelectedProductListViewState.CreditList -> products.creditProducts
                        SelectedProductListViewState.DebitList -> products.debitProducts
                        SelectedProductListViewState.VirtualList -> products.virtualProducts
                    }
                    _productsState.set(ProductsState.Success(productList))

                    if (cardId != -1) {
                        // Lists are searched in the order credit, virtual, debit. If an id appears
                        // in more than one list, each matching navigation runs in that order.
                        // replaceScreen swaps out the current screen instead of stacking a new
                        // one.
                        products.creditProducts.find { it.id == cardId }?.let {
                            navigateToIssueCreditCard(it, replaceScreen = true)
                        }
                        products.virtualProducts.find { it.id == cardId }?.let {
                            navigateToIssueVirtualCard(replaceScreen = true)
                        }
                        products.debitProducts.find { it.id == cardId }?.let {
                            navigateToIssueDebitCard(it, replaceScreen = true)
                        }
                    }
                },
                fnFailure = {
                    _productsState.set(ProductsState.Error(it.message ?: ""))
                }
            )
        }
    }

    override fun onCleared() {
        // Matches the init call so the helper is released together with the model.
        checkPassport.onCleared()
        super.onCleared()
    }

    fun productClick(product: AvailableProductModel) {
        // Only the first card type is checked. A product with an empty type list or any other type
        // does nothing.
        when (product.filterOptions.cardType.firstOrNull()?.type) {
            CardType.CREDIT_CARD -> {
                navigateToIssueCreditCard(product)
            }

            CardType.DEBIT_CARD -> {
                navigateToIssueDebitCard(product)
            }

            CardType.PREPAID_CARD -> {
                navigateToIssueVirtualCard()
            }

            else -> {}
        }
    }

    private fun navigateToIssueVirtualCard(replaceScreen: Boolean = false) {
        if (replaceScreen) {
            navigation.globalRouter.replaceScreen(navigation.IssueVirtualCardScreen())
        } else {
            navigation.globalRouter.navigateTo(navigation.IssueVirtualCardScreen())
        }
    }

    private fun navigateToIssueDebitCard(product: AvailableProductModel, replaceScreen: Boolean = false) {
        // Debit products without sign support go to the offline flow. The exception is id
        // DEBIT_CARD_MIR, which takes the digital path. For example, id 93 with isSignAvailable
        // false gets IssueDigitalCardScreen if its first image has a payment system.
        val screen = if (!product.isSignAvailable && product.id != DEBIT_CARD_MIR) {
            Screen.IssueDebitCardOfflineScreen(productId = product.id)
        } else {
            val paymentSystem = product.imageUrls.firstOrNull()?.paymentSystem
            if (paymentSystem != null) {
                Screen.IssueDigitalCardScreen(
                    productId = product.id,
                    paymentSystem = paymentSystem
                )
            } else {
                // Without a payment system there is no screen, so the click has no effect.
                null
            }
        }
        if (screen != null) {
            if (replaceScreen) {
                navigation.globalRouter.replaceScreen(screen)
            } else {
                navigation.globalRouter.navigateTo(screen)
            }
        }
    }

    private fun navigateToIssueCreditCard(product: AvailableProductModel, replaceScreen: Boolean = false) {
        // The payment system comes from the first image entry. Without one the method returns and
        // no screen opens.
        val paymentSystem =
            product.imageUrls.firstOrNull()?.paymentSystem
                ?: return
        if (replaceScreen) {
            navigation.globalRouter.replaceScreen(
                Screen.IssueCreditCardScreen(
                    productId = product.id,
                    paymentSystem = paymentSystem
                )
            )
        } else {
            navigation.globalRouter.navigateTo(
                Screen.IssueCreditCardScreen(
                    productId = product.id,
                    paymentSystem = paymentSystem
                )
            )
        }
    }

    fun setCurrentProductListState(state: SelectedProductListViewState) {
        // Re-selecting the current tab is ignored. The tab changes only after products have
        // loaded, and the new list is published before the tab value.
        if (state != selectedProductListState.value) {
            availableProducts?.let { products ->
                val productList = when (state) {
                    SelectedProductListViewState.CreditList -> products.creditProducts
                    SelectedProductListViewState.DebitList -> products.debitProducts
                    SelectedProductListViewState.VirtualList -> products.virtualProducts
                }
                _productsState.value = ProductsState.Success(productList)
                _selectedProductListState.value = state
            }
        }
    }

    /**
     * A null state keeps the default credit tab. Unlike setCurrentProductListState, this does not
     * republish the product list.
     */
    fun setInitViewState(state: SelectedProductListViewState?) {
        state?.let {
            _selectedProductListState.value = state
        }
    }

    companion object {
        const val DEBIT_CARD_MIR = 93
    }

}
