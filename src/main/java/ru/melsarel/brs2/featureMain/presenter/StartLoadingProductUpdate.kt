/*
 * Puts every product group whose typeProducts accepts ProductInfo into a loading state. While
 * holding the UI mutex, it replaces those ProductItem entries with copies after incrementLoading
 * and keeps all other items. It then publishes the list re-sorted by sortedForUI.
 */
package ru.melsarel.brs2.featureMain.presenter

import kotlinx.coroutines.sync.withLock
import ru.melsarel.brs2.featureMain.model.ui_model.ProductInfo
import ru.melsarel.brs2.featureMain.model.ui_model.ProductItem

class StartLoadingProductUpdate(private val model: MyBankNewViewModel, private val owner: MyBankNewViewModel) {
    suspend fun update(): Unit = model.mutexUpdateUI.withLock {

        val uiData = model.getUIData()
        model.updateUi(
            uiData.copy(
                listContent = with(MyBankSortedUIItemsHelper) {
                    // Items that are not a ProductItem, and groups of other types, give null
                    // inside the chain and fall back to the original item through the elvis.
                    uiData.listContent.map { model ->
                        (model as? ProductItem<*>)?.let {
                            when { // ALL PRODUCTS
                                it.typeProducts.isAssignableFrom(ProductInfo::class.java) -> {
                                    it.copy().incrementLoading()
                                }
                                else -> null
                            }
                        } ?: model
                    }.sortedForUI()
                }
            )
        )

    }
}
