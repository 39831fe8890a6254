/*
 * Puts product groups of invisible products into a loading state. While holding the UI mutex, it
 * maps the current list and calls incrementLoading on a copy of each matching ProductItem. All
 * other items stay as they are, and the list is published after sortedForUI.
 */
package ru.melsarel.brs2.featureMain.presenter

import kotlinx.coroutines.sync.withLock
import ru.melsarel.brs2.featureMain.model.ui_model.InvisibleProductUIModel
import ru.melsarel.brs2.featureMain.model.ui_model.ProductItem

class ShowInvisibleProductsUpdate(private val model: MyBankNewViewModel, private val owner: MyBankNewViewModel) {
    suspend fun update(): Unit = model.mutexUpdateUI.withLock {

        val uiData = model.getUIData()

        model.updateUi(
            uiData.copy(
                listContent = with(MyBankSortedUIItemsHelper) {
                    uiData.listContent.map { model ->
                        (model as? ProductItem<*>)?.let {
                            when { // INVISIBLE PRODUCTS
                                // isAssignableFrom is true when typeProducts is
                                // InvisibleProductUIModel or one of its supertypes.
                                it.typeProducts.isAssignableFrom(InvisibleProductUIModel::class.java) -> {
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
