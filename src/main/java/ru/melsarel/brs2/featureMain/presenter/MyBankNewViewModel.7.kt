package ru.melsarel.brs2.featureMain.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.melsarel.brs2.featureMain.domain.my_bank.OpenProductOffer
import ru.melsarel.brs2.featureMain.domain.my_bank.ProfileStickerCounter
import ru.melsarel.brs2.featureMain.domain.my_bank.QuickActionsUseCase
import ru.melsarel.brs2.featureMain.domain.my_bank.RefinanceProductGetterUseCase
import ru.melsarel.brs2.featureMain.domain.my_bank.SplashBanner
import ru.melsarel.brs2.featureMain.domain.my_bank.SuggestionPreapproved
import ru.melsarel.brs2.featureOtpVerificationApi.ShowCustomResultDialogCallback
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache
import ru.melsarel.brs2.feature_payments_help.api.ProductsCache
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.use_case.None

class MyBankNewViewModel(
    private val allProductsCache: ProductsCache,
    private val suggestionPreapproved: SuggestionPreapproved,
    private val stickerCounter: ProfileStickerCounter,
    private val splashBanner: SplashBanner,
    private val refinanceProductGetterUseCase: RefinanceProductGetterUseCase,
    private val quickActionsUseCase: QuickActionsUseCase,
    private val balanceCache: BalanceCache,
    private val openProductOffer: OpenProductOffer,
) : ViewModel(), MainItemsActions, ShowCustomResultDialogCallback {

    private fun loadOpenProductOffer(
    ) {
        // Only the "CREDIT" offer is requested here.
        openProductOffer.invoke("CREDIT") { result ->
            result.isSuccess {
                openProductOfferSuccess()
            }.isFailure {
                openProductOfferFailure()
            }
        }
    }

    private fun loadProductsClient(
        showLoading: Boolean = true
    ) {
        // Launched on Dispatchers.Default and not awaited, so it may run after, or alongside, the
        // list updates launched below.
        viewModelScope.launch(Dispatchers.Default) {
            updateProductsClientUi(loadCard = true, showLoading)
        }
        balanceCache.refreshTotalBalance()
        allProductsCache.getAllProducts()
        // Every emission re-sorts and pushes the product list to the UI, whatever its status; the
        // status only adds the extra steps below. The empty catch ends the flow quietly on an
        // upstream exception, so no later emissions arrive.
        allProductsCache.getAllProductsState().onEach { allProducts ->
            val client = allProductsCache.sortProductsClient(allProducts.data)
            viewModelScope.launch(Dispatchers.Default) {
                updateLoadedProductsUi(
                    products = client,
                )
            }

            // The two cache statuses only log.
            when (allProducts.status) {
                ProductsCache.StatusReceivingProductData.START_LOAD_BALANCES_FROM_CACHE -> println("TEST_LOADING: Загрузка данных из кэша")
                ProductsCache.StatusReceivingProductData.END_LOAD_BALANCES_FROM_CACHE -> println("TEST_LOADING: Загрузка данных из кэша завершена")
                // Quick actions and the cooling-off period are loaded only once main data has
                // finished, using the product IDs of that emission.
                ProductsCache.StatusReceivingProductData.END_LOADING_MAIN_DATA -> {
                    viewModelScope.launch(Dispatchers.Default) {
                        updateProductsClientAfterLoad(showLoading)
                    }

                    quickActionsUseCase.loadQuickActionsForProductList(allProducts.data.map { it.productId })
                    loadCoolingOffPeriod(allProducts)
                    println("TEST_LOADING: Загрузка данных завершена")
                }

                // The list update above has already been launched for this emission, even on
                // error.
                ProductsCache.StatusReceivingProductData.ERROR_DURING_LOADING_MAIN_DATA -> {
                    viewModelScope.launch(Dispatchers.Default) {
                        reportMainDataLoadError()
                    }
                    println("TEST_LOADING: Произошла ошибка при загрузке данных")
                }
            }
        }.catch {
        }.launchIn(viewModelScope)
    }

    private fun loadRefinanceProducts() {
        // Only a successful result updates the UI; the offers value is not passed on.
        refinanceProductGetterUseCase.invoke(Unit) { result ->
            result.isSuccess { offers ->
                loadRefinanceProductsOnSuccess()
            }
        }
    }

    private fun loadSplashBanner(version: String) {
        splashBanner.invoke(version) { result ->
            result.isSuccess {
                splashBannerSuccess()
            }.isFailure {
                splashBannerFailure()
            }
        }
    }


    private fun loadStickerInfo() {
        // A failed result triggers nothing here.
        stickerCounter.invoke(None()) { result ->
            result.isSuccess {
                stickerInfoSuccess()
            }
        }
    }

    /**
     * showLoading defaults to true, so callers pass false for a silent refresh.
     */
    private fun loadStories(
        showLoading: Boolean = true
    ) {
        viewModelScope.launch(Dispatchers.Default) {
            loadStoriesBody(showLoading)
        }
    }

    private fun loadSuggestionPreapprovedProducts() {
        suggestionPreapproved.invoke(None()) { result ->
            result.isSuccess {
                suggestionPreapprovedSuccess()
            }
        }
    }
}
