/*
 * Rebuilds the main screen's item list after product loading, while holding the view model's UI
 * mutex. The list is read with getUIData, passed through seven map passes that each touch one
 * product type, and then handed to updateUi. processProductItem lets each pass skip items that are
 * not products and leave unmatched products alone. The pass order therefore fixes what happens to
 * a card item: its loading counter drops in the first pass and its balance loader is hidden in the
 * fourth.
 */
package ru.melsarel.brs2.featureMain.presenter

import kotlinx.coroutines.sync.withLock
import ru.melsarel.brs2.featureMain.model.ViewState
import ru.melsarel.brs2.featureMain.model.ui_model.AccountProductUiModel
import ru.melsarel.brs2.featureMain.model.ui_model.CardProductUIModel
import ru.melsarel.brs2.featureMain.model.ui_model.CreditProductUIModel
import ru.melsarel.brs2.featureMain.model.ui_model.DepositProductUiModel
import ru.melsarel.brs2.featureMain.model.ui_model.MainItemsUIModel
import ru.melsarel.brs2.featureMain.model.ui_model.ProductItem
import ru.melsarel.brs2.featureMain.model.ui_model.ProductInfo

// Replaces a product item with the transformed one; other items and a null result keep the original.
private inline fun processProductItem(
    item: MainItemsUIModel,
    transform: (ProductItem<*>) -> ProductItem<*>?
): MainItemsUIModel {
    // Because this function is inline, the transform lambdas from the seven passes are inlined
    // here rather than allocated as function objects.
    val productItem = item as? ProductItem<*> ?: return item
    return transform(productItem) ?: productItem
}

// Lowers the loading counters of the product groups and hides their balance loading.
private suspend fun MyBankNewViewModel.updateUILoading(showLoading: Boolean) {
    // The lock covers both the read at getUIData and the write at updateUi, so another update
    // holding mutexUpdateUI cannot run in between and have its change overwritten by this older
    // copy.
    mutexUpdateUI.withLock {
        val currentUiData: ViewState.UI = getUIData()
        // Only a true flag changes items. Credit products get their balance loader hidden but no
        // counter decrement, while card, deposit and account products get both.
        val updatedItems = if (showLoading) {
            currentUiData.listContent
                .map { item ->
                    processProductItem(item) { productItem ->
                        if (productItem.typeProducts.isAssignableFrom(CardProductUIModel::class.java))
                            // isAssignableFrom matches when typeProducts is CardProductUIModel or
                            // one of its supertypes; the change is made on the result of copy().
                            productItem.copy().decrementLoading()
                        else null
                    }
                }
                .map { item ->
                    processProductItem(item) { productItem ->
                        if (productItem.typeProducts.isAssignableFrom(DepositProductUiModel::class.java))
                            productItem.copy().decrementLoading()
                        else null
                    }
                }
                .map { item ->
                    processProductItem(item) { productItem ->
                        if (productItem.typeProducts.isAssignableFrom(AccountProductUiModel::class.java))
                            productItem.copy().decrementLoading()
                        else null
                    }
                }
                .map { item ->
                    processProductItem(item) { productItem ->
                        if (productItem.typeProducts.isAssignableFrom(CardProductUIModel::class.java))
                            (productItem as ProductItem<ProductInfo>).copy().changeProducts(ShowOrHideLoadingBalanceChange(false))
                        else null
                    }
                }
                .map { item ->
                    processProductItem(item) { productItem ->
                        if (productItem.typeProducts.isAssignableFrom(CreditProductUIModel::class.java))
                            (productItem as ProductItem<ProductInfo>).copy().changeProducts(ShowOrHideLoadingBalanceChange(false))
                        else null
                    }
                }
                .map { item ->
                    processProductItem(item) { productItem ->
                        if (productItem.typeProducts.isAssignableFrom(DepositProductUiModel::class.java))
                            (productItem as ProductItem<ProductInfo>).copy().changeProducts(ShowOrHideLoadingBalanceChange(false))
                        else null
                    }
                }
                .map { item ->
                    processProductItem(item) { productItem ->
                        if (productItem.typeProducts.isAssignableFrom(AccountProductUiModel::class.java))
                            (productItem as ProductItem<ProductInfo>).copy().changeProducts(ShowOrHideLoadingBalanceChange(false))
                        else null
                    }
                }
        } else {
            // With a false flag the same list passes through, yet updateUi below still runs with
            // an equal copy of the state.
            currentUiData.listContent
        }

        updateUi(
            currentUiData.copy(listContent = updatedItems)
        )
    }
}
