/*
 * Shows a product list in a bottom sheet and keeps each product's balance in step with the balance
 * cache. init seeds the list; then every emission of balancesFlow, collected in viewModelScope,
 * rebuilds the list by matching balances to products by id and publishes it through uiState.
 */
package ru.melsarel.brs2.feature_payments_help.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_payments_help.ui.product_list.model.ProductListUiModel

internal class ProductListBottomSheetViewModel @Inject constructor(
    private val balanceCache: BalanceCache
) : ViewModel() {

    private val _uiState: MutableStateFlow<ProductListUiModel> = MutableStateFlow(ProductListUiModel())

    init {
        observeBalanceCache()
    }

    private fun observeBalanceCache() {
        balanceCache.balancesFlow
            .onEach { balances ->
                withContext(Dispatchers.IO) {
                    // Before init the list is empty, so this emission is skipped rather than
                    // applied later.
                    if(uiState.value.products.isNotEmpty()) {
                        uiState.value.products.map {uiProduct ->
                            if (uiProduct is ProductModel.Product) {
                                // The first balance whose productId matches wins; unmatched
                                // products and non-Product entries are kept unchanged.
                                balances.firstOrNull { it?.productId?.equalsId(uiProduct.productId) == true }
                                    ?.let { matchedBalance -> uiProduct.copy(productBalance = matchedBalance.balance) } ?: uiProduct
                            } else uiProduct
                        }.also { updatedList -> updateUi(updatedList)  }
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    private fun updateUi(products: List<ProductModel>) {
        _uiState.value = ProductListUiModel(products)
    }

    val uiState: StateFlow<ProductListUiModel>
        get() = _uiState.asStateFlow()

    /**
     * Replaces the whole list, so balances set by earlier emissions are lost until the next
     * emission.
     */
    fun init(products: List<ProductModel>) {
        updateUi(products)
    }
}
