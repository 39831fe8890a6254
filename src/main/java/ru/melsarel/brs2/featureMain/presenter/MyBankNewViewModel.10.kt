package ru.melsarel.brs2.featureMain.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import ru.melsarel.brs2.api.PrefsManager
import ru.melsarel.brs2.featureMain.model.data.AllProductsClientModel
import ru.melsarel.brs2.featureMain.model.ui_model.InvisibleProductUIModel
import ru.melsarel.brs2.featureMain.model.ui_model.MainItemsUIModel
import ru.melsarel.brs2.featureMain.model.ui_model.ProductInfo
import ru.melsarel.brs2.featureMain.model.ui_model.ProductItem
import ru.melsarel.brs2.featureOtpVerificationApi.ShowCustomResultDialogCallback
import ru.melsarel.brs2.utils.isNotNull

class MyBankNewViewModel(
    private val prefsManager: PrefsManager,
) : ViewModel(),
    MainItemsActions,
    ShowCustomResultDialogCallback {

    private var updateAvailableProductsJob: Job? = null

    private var currentProductsWithHiddenList: Set<String> = emptySet()

    private var availableUserProducts: Set<String> = emptySet()

    private val allProductsClientState = MutableStateFlow(AllProductsClientModel())

    private val mutexUpdateUI = Mutex()

    private val mutexAllProductsClient = Mutex()

    private fun updateAvailableProducts() {
        // Each call cancels the pending save, so a burst of changes writes prefs once, using the
        // list as it stands after the last call.
        updateAvailableProductsJob?.cancel()
        updateAvailableProductsJob = viewModelScope.launch(Dispatchers.Default) {
            // Откладываем сохранение, пока список не перестанет меняться
            delay(5000L)
            // The key is the product type's class name for a non-empty ProductItem, else the
            // model's own class name; LinkedHashSet keeps list order and drops repeats.
            availableUserProducts = uiState.value.listContent.mapTo(LinkedHashSet()) { model ->
                val typeProducts = if (model is ProductItem<*> && model.products.isNotEmpty()) {
                    model.typeProducts
                } else {
                    model.javaClass
                }
                typeProducts.name
            }
            prefsManager.setUserProductsAvailability(availableUserProducts)
        }
    }

    /**
     * The reified T lets the check compare typeProducts with T's class at runtime.
     */
    private inline fun <reified T : ProductInfo> List<MainItemsUIModel>.updateProducts(
        uiProducts: List<T>,
    ): List<MainItemsUIModel> = with(MyBankProcessingItemsHelper) {
        val productsList = this@updateProducts
//Проверяем наличие заглушки TOOR в списке
        val newList = if (productsList.find { (it as? ProductItem<*>)?.typeProducts == T::class.java }.isNotNull()) {
            //Если заглушка существует, то оставляем список без изменений
            productsList
        } else {
            //Если заглушки не существует, то получаем заглушки и добавляем их в список
            productsList.addListMainUiItemsWithTorDefault<T>(currentProductsWithHiddenList)
        }
        //Обновляем список продуктов
        newList.updateProductsData(uiProducts)
    }

    private fun updateLoadedProducts(action: AllProductsClientModel.() -> AllProductsClientModel) {
        viewModelScope.launch(Dispatchers.Default) {
            // The action runs later on a background thread, and the lock lets only one action at a
            // time read and replace the state.
            mutexAllProductsClient.withLock {
                allProductsClientState.update(action)
            }
        }
    }

    fun updateHideOrShowList(layoutProduct: ProductItem<ProductInfo>) {
        // Hidden state is persisted by type name; the invisible-products group is never stored.
        if (layoutProduct.typeProducts != InvisibleProductUIModel::class.java) {
            viewModelScope.launch(Dispatchers.Default) {
                prefsManager.setIsHideListForProductItem(layoutProduct.typeProducts.name, !layoutProduct.isHideList)
                // A fresh set replaces the old one instead of mutating it. The name is added when
                // the list goes from shown to hidden and removed on the reverse.
                currentProductsWithHiddenList = currentProductsWithHiddenList.toMutableSet().apply {
                    if (!layoutProduct.isHideList) {
                        add(layoutProduct.typeProducts.name)
                    } else {
                        remove(layoutProduct.typeProducts.name)
                    }
                }
            }
        }
        // This runs for every type, including InvisibleProductUIModel, whose state is not
        // persisted. The lock stops two toggles from reading the same snapshot and losing one
        // flip.
        viewModelScope.launch(Dispatchers.Default) {
            mutexUpdateUI.withLock {
                val ui = getUIData()
                val list = ui.listContent.map { model ->
                    (model as? ProductItem<*>)?.let { item ->
                        if (item.typeProducts == layoutProduct.typeProducts) {
                            item.copy(isHideList = !item.isHideList)
                        } else {
                            item
                        }
                    } ?: model
                }
                updateUi(ui.copy(listContent = MyBankSortedUIItemsHelper.sortedMainItem(list)))
            }
        }
    }
}
