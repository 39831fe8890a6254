/*
 * Clears the loading state of the product items in the screen's list content. It reads the current
 * UI data and runs its list through seven mapping passes. It then publishes a copy holding the new
 * list through updateUi. The first three passes call decrementLoading on card, deposit and account
 * models. The last four pass card, credit, deposit and account models to changeProducts with the
 * matching ShowOrHide…LoadingBalance(false), which hides balance loading. Credit models get no
 * decrementLoading pass.
 */
package ru.melsarel.brs2.featureMain.presenter

import kotlinx.coroutines.sync.withLock
import ru.melsarel.brs2.featureMain.model.ui_model.AccountProductUiModel
import ru.melsarel.brs2.featureMain.model.ui_model.CardProductUIModel
import ru.melsarel.brs2.featureMain.model.ui_model.CreditProductUIModel
import ru.melsarel.brs2.featureMain.model.ui_model.DepositProductUiModel
import ru.melsarel.brs2.featureMain.model.ui_model.ProductItem

internal suspend fun MyBankNewViewModel.updateUiWithProducts() {
    // Holding mutexUpdateUI across both getUIData reads and the updateUi call stops another locked
    // updater from writing between the read and the write, where its change would be lost.
    mutexUpdateUI.withLock {
        updateUi(getUIData().copy(
            listContent = with(MyBankProcessingItemsHelper) { getUIData().listContent
                .map {
                    // Each block works on model.copy(), so decrementLoading and changeProducts get
                    // the copy rather than the instance held in the current UI data.
                    it.getUpdatedOrThisSameData<CardProductUIModel> { model ->
                        model.copy().decrementLoading()
                    }
                }.map {
                    it.getUpdatedOrThisSameData<DepositProductUiModel> { model ->
                        model.copy().decrementLoading()
                    }
                }.map {
                    it.getUpdatedOrThisSameData<AccountProductUiModel> { model ->
                        model.copy().decrementLoading()
                    }
                }.map {
                    it.getUpdatedOrThisSameData<CardProductUIModel> { model ->
                        model.copy()
                            .changeProducts(ShowOrHideCardLoadingBalance(false))
                    }
                }.map {
                    it.getUpdatedOrThisSameData<CreditProductUIModel> { model ->
                        model.copy()
                            .changeProducts(ShowOrHideCreditLoadingBalance(false))
                    }
                }.map {
                    it.getUpdatedOrThisSameData<DepositProductUiModel> { model ->
                        model.copy()
                            .changeProducts(ShowOrHideDepositLoadingBalance(false))
                    }
                }.map {
                    it.getUpdatedOrThisSameData<AccountProductUiModel> { model ->
                        model.copy()
                            .changeProducts(ShowOrHideAccountLoadingBalance(false))
                    }
                } }
        )
        )
    }
}
