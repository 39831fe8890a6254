/*
 * Switches the screen into a loading state under mutexUpdateUI. It sets the full-screen loader
 * flag, marks card, deposit and account items as loading where allowed, and publishes the result
 * with one updateUi call.
 */
package ru.melsarel.brs2.featureMain.presenter

import kotlinx.coroutines.sync.withLock
import ru.melsarel.brs2.featureMain.model.ViewState
import ru.melsarel.brs2.featureMain.model.ui_model.AccountProductUiModel
import ru.melsarel.brs2.featureMain.model.ui_model.CardProductUIModel
import ru.melsarel.brs2.featureMain.model.ui_model.DepositProductUiModel
import ru.melsarel.brs2.featureMain.model.ui_model.ProductItem

suspend fun updateUiWithProductLoaders(
    target: MyBankNewViewModel,
    viewModel: MyBankNewViewModel,
    showLoading: Boolean,
) {
    target.mutexUpdateUI.withLock {
        val currentUIData = target.getUIData()

        // Full-screen loading follows showLoading only when viewModel.isInitialise is true;
        // otherwise it is forced off.
        var newUIData: ViewState.UI = currentUIData.copy(
            isFullScreenLoading = if (viewModel.isInitialise) showLoading else false
        )

        // показываем лоадеры для карт, вкладов и счетов при необходимости
        if (showLoading && viewModel.canShowLoader(CardProductUIModel::class.java.name)) {

            // Only ProductItem entries whose typeProducts is CardProductUIModel or one of its
            // supertypes are changed, so an item typed with a shared supertype is also changed by
            // the later passes.
            val newListContent = newUIData.listContent.map { model ->
                if (model is ProductItem<*> && model.typeProducts.isAssignableFrom(CardProductUIModel::class.java))
                    // incrementLoading runs on a copy, not on the item held in currentUIData.
                    model.copy().incrementLoading()
                else model
            }
            newUIData = newUIData.copy(listContent = newListContent)
        }

        // Works on the list already changed by the card pass, so the three passes chain their
        // edits.
        if (showLoading && viewModel.canShowLoader(DepositProductUiModel::class.java.name)) {
            val newListContent = newUIData.listContent.map { model ->
                if (model is ProductItem<*> && model.typeProducts.isAssignableFrom(DepositProductUiModel::class.java))
                    model.copy().incrementLoading()
                else model
            }
            newUIData = newUIData.copy(listContent = newListContent)
        }
        if (showLoading && viewModel.canShowLoader(AccountProductUiModel::class.java.name)) {
            val newListContent = newUIData.listContent.map { model ->
                if (model is ProductItem<*> && model.typeProducts.isAssignableFrom(AccountProductUiModel::class.java))
                    model.copy().incrementLoading()
                else model
            }
            newUIData = newUIData.copy(listContent = newListContent)
        }

        // Published while the lock is still held, so no other holder of mutexUpdateUI reads the UI
        // between getUIData and this write.
        target.updateUi(
            newUIData
        )
    }
}
