package ru.melsarel.brs2.featureMain.presenter

import kotlinx.coroutines.sync.withLock
import ru.melsarel.brs2.featureMain.model.ui_model.InvisibleProductUIModel
import ru.melsarel.brs2.featureMain.model.ui_model.ProductItem

suspend fun MyBankNewViewModel.stopLoadingProduct() {
    // Holds mutexUpdateUI, the same lock updateUIList uses, so their read-copy-publish steps
    // cannot interleave.
    mutexUpdateUI.withLock {
        getUIData().let {
            it.copy(
                listContent = MyBankSortedUIItemsHelper.sortedMainItem(
                    it.listContent.map { item ->
                        // Only products of the invisible kind drop one loading step
                        val product = item as? ProductItem<*>
                        // isAssignableFrom matches InvisibleProductUIModel or any subtype of it.
                        if (product != null && InvisibleProductUIModel::class.java.isAssignableFrom(product.typeProducts)) {
                            // decrementLoading runs on the result of copy(), not on the item read
                            // from getUIData().
                            product.copy().decrementLoading()
                        } else {
                            item
                        }
                    }
                )
            )
        }.let {
            updateUi(it)
        }
    }
}
