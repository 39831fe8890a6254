/*
 * Forwards a RequestResult<Otp> to the onSuccess or onFailure callback. The fnFailure block given
 * to result then launches a coroutine on Dispatchers.Default. That coroutine reads the view
 * model's UI data, lowers loading on the hidden-products item, re-sorts the list and pushes it
 * back through updateUi.
 */
package ru.melsarel.brs2.featureMain.presenter

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import ru.melsarel.brs2.featureMain.model.ui_model.InvisibleProductUIModel
import ru.melsarel.brs2.featureMain.model.ui_model.ProductItem
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.general_models.models.otp.Otp

private class CreateGetHiddenProductsHandler(
    private val onSuccess: (Otp) -> Unit,
    private val onFailure: (ApiException) -> Unit,
    private val model: MyBankNewViewModel
) {
    suspend operator fun invoke(it: RequestResult<Otp>) {
        it.isSuccess { onSuccess(it) }.isFailure { onFailure(it) }.result(
            fnFailure = {
                // Stop the loading indicator on the hidden products item
                model.viewModelScope.launch(Dispatchers.Default) {
                    // Holding mutexUpdateUI across the read, the copy and updateUi keeps another
                    // update from landing between getUIData and updateUi and then being
                    // overwritten.
                    model.mutexUpdateUI.withLock {
                        val data = model.getUIData()
                        val newContent = data.listContent
                        model.updateUi(
                            data.copy(
                                listContent = MyBankSortedUIItemsHelper.sortedMainItem(
                                    newContent.map {
                                        // isAssignableFrom matches items whose typeProducts is
                                        // InvisibleProductUIModel or a supertype of it; every
                                        // other item passes through unchanged.
                                        if (it is ProductItem<*> && it.typeProducts.isAssignableFrom(
                                                InvisibleProductUIModel::class.java
                                            )
                                        ) {
                                            // decrementLoading runs on a copy, not on the item
                                            // taken from getUIData.
                                            it.copy().decrementLoading()
                                        } else {
                                            it
                                        }
                                    }
                                )
                            )
                        )
                    }
                }
            }
        )
    }
}
