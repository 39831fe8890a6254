package ru.melsarel.brs2.featureMain.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import ru.melsarel.brs2.api.PrefsManager
import ru.melsarel.brs2.featureMain.domain.my_bank.HiddenProducts
import ru.melsarel.brs2.featureMain.domain.my_bank.HideOrShowProductUseCase
import ru.melsarel.brs2.featureMain.model.data.AllProductsClientModel
import ru.melsarel.brs2.featureMain.model.ui_model.ProductInfo
import ru.melsarel.brs2.featureOtpVerificationApi.ShowCustomResultDialogCallback
import ru.melsarel.brs2.feature_payments_help.model.products.toModel
import ru.melsarel.brs2.feature_payments_help.model.products.toProductModel
import ru.melsarel.brs2.utils.combineMultiCurrencyCards

class MyBankNewViewModel(
    private val prefsManager: PrefsManager,
    private val hideOrShowProductUseCase: HideOrShowProductUseCase
) : ViewModel(), MainItemsActions, ShowCustomResultDialogCallback {

    companion object

    private val allProductsClientState = MutableStateFlow(AllProductsClientModel())
    private val mutexAllProductsClient = Mutex()
    private val hiddenProducts = HiddenProducts()

    /**
     * Скрыть или отобразить информацию о продукте
     * */
    fun showOrHideProduct() {
        val hidden = hideOrShowProductUseCase.getHiddenProducts()
        // An empty result leaves the current product list untouched rather than clearing it.
        if (hidden.isNotEmpty()) {
            // Мультивалютные карты объединяются в одну запись
            val displayList = if (hidden.any { it.isMultiCurrency == true }) {
                combineMultiCurrencyCards(hidden.map { it.toModel() }).map { it.toProductModel() }.toMutableList()
            } else {
                hidden
            }
            // displayList is built on the calling thread; only the state write runs on
            // Dispatchers.Default.
            viewModelScope.launch(Dispatchers.Default) {
                // Holding the mutex keeps this write from interleaving with other sections that
                // lock mutexAllProductsClient on the same state.
                mutexAllProductsClient.withLock {
                    allProductsClientState.update { clientModel ->
                        clientModel.copy(products = displayList)
                    }
                }
            }
        }
    }

    /**
     * Определить, нужно ли показывать баланс
     * */
    private suspend fun isShowBalance() = withContext(Dispatchers.IO) { !prefsManager.isInvisibleBalance }

    /**
     * Начать загрузку данных для продукта*/
    private inline fun <reified T : ProductInfo> startLoadingProduct() {
        // T stays reified so the concrete product type reaches updateUIList.
        updateUIList<T> { it.isLoading = true }
    }

    /**
     * Остановить загрузку данных для продукта
     * */
    private inline fun <reified T : ProductInfo> stopLoadingProduct() {
        updateUIList<T> { it.isLoading = false }
    }

}
