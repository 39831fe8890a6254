package ru.melsarel.brs2.featureMain.presenter

import kotlinx.coroutines.sync.withLock
import ru.melsarel.brs2.featureMain.model.ui_model.AccountProductUiModel
import ru.melsarel.brs2.featureMain.model.ui_model.CardProductUIModel
import ru.melsarel.brs2.featureMain.model.ui_model.CreditProductUIModel
import ru.melsarel.brs2.featureMain.model.ui_model.DepositProductUiModel
import ru.melsarel.brs2.featureMain.model.ui_model.ProductItem

internal suspend fun MyBankNewViewModel.updateUiWithProducts() {
    // The lock keeps the read of uiData and the updateUi call together, so a concurrent update
    // cannot be lost between them.
    mutexUpdateUI.withLock {
        updateUi(uiData.copy(
            listContent = uiData.listContent
                .map {
                    // The first three passes call decrementLoading for card, deposit and account
                    // items; credit items get no decrement pass here.
                    MyBankProcessingItemsHelper.doWhenIs<CardProductUIModel>(
                        it
                    ) { model: ProductItem<*> ->
                        model.copy().decrementLoading()
                    }
                }.map {
                    MyBankProcessingItemsHelper.doWhenIs<DepositProductUiModel>(
                        it
                    ) { model: ProductItem<*> ->
                        model.copy().decrementLoading()
                    }
                }.map {
                    MyBankProcessingItemsHelper.doWhenIs<AccountProductUiModel>(
                        it
                    ) { model: ProductItem<*> ->
                        model.copy().decrementLoading()
                    }
                }.map {
                    // These passes run after the decrements and pass false, so every product type,
                    // including credit, ends with its balance loading hidden.
                    MyBankProcessingItemsHelper.doWhenIs<CardProductUIModel>(
                        it
                    ) { model ->
                        model.copy()
                            .changeProducts(ShowOrHideCardLoadingBalance(false))
                    }
                }.map {
                    MyBankProcessingItemsHelper.doWhenIs<CreditProductUIModel>(
                        it
                    ) { model ->
                        model.copy()
                            .changeProducts(ShowOrHideCreditLoadingBalance(false))
                    }
                }.map {
                    MyBankProcessingItemsHelper.doWhenIs<DepositProductUiModel>(
                        it
                    ) { model ->
                        model.copy()
                            .changeProducts(ShowOrHideDepositLoadingBalance(false))
                    }
                }.map {
                    MyBankProcessingItemsHelper.doWhenIs<AccountProductUiModel>(
                        it
                    ) { model ->
                        model.copy()
                            .changeProducts(ShowOrHideAccountLoadingBalance(false))
                    }
                }
        )
        )
    }
}
