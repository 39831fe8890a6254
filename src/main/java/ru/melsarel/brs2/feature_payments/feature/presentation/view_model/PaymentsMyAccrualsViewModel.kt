/*
 * Drives a screen that shows accruals, favorites and second-zone banners, and sends dialogs and
 * scroll-to-top signals through shared state and event flows. initInputData stores the type, sets
 * the title and a placeholder list, then getMyAccruals starts collecting the use case's flow. Each
 * response is merged into the list on screen, cached for search and pushed to the state. Swipe
 * refresh, forced requests and banner closing call the use cases, while search filters the cached
 * list. The use cases are handed viewModelScope in init, before any other call reaches them.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.view_model

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.melsarel.brs2.common_functionality.domain.CloseSecondZoneBannerUseCase
import ru.melsarel.brs2.common_functionality.navigation.SecondZoneBannerRouter
import ru.melsarel.brs2.common_functionality.ui.second_zone_banner.SecondZoneBannerItemUIModel
import ru.melsarel.brs2.feature_payments.R
import ru.melsarel.brs2.feature_payments.feature.domain.MyAccrualsCombineUseCase
import ru.melsarel.brs2.feature_payments.feature.domain.MyAccrualsType
import ru.melsarel.brs2.feature_payments.feature.navigation.AccrualsRouter
import ru.melsarel.brs2.feature_payments.feature.navigation.PaymentsNavDependencies
import ru.melsarel.brs2.feature_payments.feature.navigation.Screen
import ru.melsarel.brs2.feature_payments.feature.presentation.model.FavoriteFilter
import ru.melsarel.brs2.feature_payments.feature.presentation.model.FavoriteUiModel
import ru.melsarel.brs2.feature_payments.feature.presentation.model.SecondZoneBannersUiModel
import ru.melsarel.brs2.feature_payments.feature.presentation.model.listEmptyListHint
import ru.melsarel.brs2.feature_payments.feature.presentation.model.initialMyAccrualsUiList
import ru.melsarel.brs2.feature_payments.feature.presentation.model.insertMyAccrualsList
import ru.melsarel.brs2.feature_payments.feature.presentation.model.removeBanner
import ru.melsarel.brs2.feature_payments.feature.presentation.model.state.PaymentsMyAccrualsEvents
import ru.melsarel.brs2.feature_payments.feature.presentation.model.state.PaymentsMyAccrualsState
import ru.melsarel.brs2.feature_payments_help.model.payments.AccrualsAddress
import ru.melsarel.brs2.feature_payments_help.model.payments.Favorite
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.toTextDataFromNull
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.ui_base.Item
import ru.melsarel.brs2.utils.view_model.BaseStateViewModel
import ru.melsarel.brs2.utils.view_model.SearchFieldViewModel

/**
 * ViewModel, которая отвечает за получение начислений и баннеров
 *
 * Используется для отображения списка начислений и баннеров для ЛС, а также МЕСТО УСТАНОВКИ
 */
class PaymentsMyAccrualsViewModel @Inject constructor(
    private val favoriteFilter: FavoriteFilter,
    private val accrualsRouter: AccrualsRouter,
    private val secondZoneBannerRouter: SecondZoneBannerRouter,
    private val myAccrualsCombineUseCase: MyAccrualsCombineUseCase,
    private val closeSecondZoneBannerUseCase: CloseSecondZoneBannerUseCase,
    private val navigation: PaymentsNavDependencies
) : BaseStateViewModel<PaymentsMyAccrualsState, PaymentsMyAccrualsEvents>()
    , SearchFieldViewModel<Item> {

    /**
     * Starts from a default state; every later update copies it with changed fields.
     */
    override val _viewState: MutableStateFlow<PaymentsMyAccrualsState> =
        MutableStateFlow(PaymentsMyAccrualsState())
    /**
     * Up to five events can wait in the buffer for a slow collector before emitters suspend.
     */
    override val _eventsState: MutableSharedFlow<EventData<PaymentsMyAccrualsEvents>> =
        MutableSharedFlow(extraBufferCapacity = 5)

    //    Адрес ЛС
    private var address: AccrualsAddress? = null

    //    Флаг обновления списка свайпом
    private var swipeRefreshFlag: Boolean = false

    /**
     * Holds the full list built from the last response, so search filters against it and an empty
     * query restores it.
     */
    override var cashedListForSearch: List<Item> = emptyList()
    /**
     * Last applied query, used to skip repeated identical text.
     */
    override var textQuery: String = ""
    /**
     * Stays ACCRUALS until initInputData replaces it, and onSwipeRefresh reuses it for new
     * requests.
     */
    private var type: MyAccrualsType = MyAccrualsType.ACCRUALS
    /**
     * Flattened accruals from every category of the last response that had accruals, each tagged
     * with that response's session id.
     */
    private val favoritesList = ArrayList<Favorite>()

    init {
        // Both use cases get viewModelScope so their work ends with the ViewModel.
        myAccrualsCombineUseCase.init(viewModelScope)
        closeSecondZoneBannerUseCase.init(viewModelScope)
    }

    /**
     * Выполнение вспомогательных методов для отображения списка начислений
     */
    private fun getMyAccruals() {
        // Each response emitted by the flow runs the block below, in order of arrival.
        myAccrualsCombineUseCase.invoke(type) { flow ->
            flow.onEach { response ->
                response.accrualsError?.let { error ->
                    sendEvent(
                        PaymentsMyAccrualsEvents.Dialog(
                            DialogData.getErrorDialog(
                                error.getValue()?.message.toTextDataFromNull()
                            ) {
                                // Confirming the error dialog leaves the screen.
                                navigation.globalRouter.exit()
                            }
                        )
                    )
                    // An error response stops here, so the list stays unchanged and
                    // swipeRefreshFlag keeps its value.
                    return@onEach
                }
                // favoritesList and address are replaced only when the response carries accruals,
                // and a null keeps the previous ones.
                response.accruals?.let { allAccruals ->
                    favoritesList.clear()
                    favoritesList.addAll(
                        (allAccruals.categoryAccruals.map { category ->
                            category.accruals
                        }.flatten().map {
                            // Two categories with two and three accruals give five favorites, all
                            // carrying the same session id.
                            it.setSession(session = allAccruals.awSessionId)
                        }))
                    address = allAccruals.address
                }
                // Merges the response into the list currently shown rather than into a fresh one.
                val accrualsList = viewState.value.list.insertMyAccrualsList(
                    type,
                    response.accruals,
                    response.favoritesList,
                    response.secondZoneBanners
                ) {
                    navigateToAddSubscriptionAccruals()
                }
                // Caching the full list here means a response that arrives during a search shows
                // all items again, while textQuery keeps the old text.
                cashedListForSearch = accrualsList
                // The scroll flag is true only for the first response after a swipe.
                updateViewStateSync {
                    copy(
                        list = accrualsList,
                        scrollToTop = EventData(swipeRefreshFlag)
                    )
                }
                // Reset so that later responses do not scroll to the top.
                swipeRefreshFlag = false
            }.collect()
        }
    }

    /**
     * Добавление Loader на экран
     */
    private fun insertLoader(items: List<Item>): List<Item> {
        // Removing the old loader first keeps repeated swipes from stacking loaders: [Loader, A]
        // becomes [Loader, A], not [Loader, Loader, A].
        val list: MutableList<Item> = items.filterNot { it is FavoriteUiModel.Loader }.toMutableList()
        return list.also {
            // The loader always goes to index 0.
            it.add(0, FavoriteUiModel.Loader)
        }
    }


    private fun navigateToAddSubscriptionAccruals() {
        navigation.globalRouter.navigateTo(navigation.AccrualsScreen())
    }

    /**
     * Действие при нажатии на виджет FavoriteAccruals
     */
    private fun onFavoriteAccrualClick(item: FavoriteUiModel.Item.Accruals) {
        // The router gets the clicked item together with the full favorites list of the last
        // response.
        accrualsRouter.getPaymentAccrualRoute(item, favoritesList)
    }

    /**
     * Принудительное получение списков начислений
     */
    fun forceAccrualsRequest(accrualsType: MyAccrualsType?, clearUiList: Boolean = true) {
        // Without a type, only an exit dialog is shown and nothing is requested.
        if (accrualsType == null) {
            sendEvent(
                PaymentsMyAccrualsEvents.Dialog(
                    DialogData.getErrorDialog {
                        navigation.globalRouter.exit()
                    }
                )
            )
            return
        }
        // By default the list resets to the placeholder list, which is built here without the
        // add-subscription callback.
        if (clearUiList) {
            updateViewState { copy(list = initialMyAccrualsUiList()) }
        }
        // Only asks the use case for data and does not rebuild the list itself.
        myAccrualsCombineUseCase.getAccruals(accrualsType)
    }

    /**
     * Инициализация информации с которой будет работать ViewModel
     */
    fun initInputData(accrualsType: MyAccrualsType?) {
        if (accrualsType == null) {
            sendEvent(
                PaymentsMyAccrualsEvents.Dialog(
                    DialogData.getErrorDialog {
                        navigation.globalRouter.exit()
                    }
                )
            )
            return
        }
        // Kept for later refreshes and for building lists from responses.
        type = accrualsType
        updateViewState {
            copy(
                toolbarTitle = when (accrualsType) {
                    MyAccrualsType.MY_HOME, MyAccrualsType.ADDRESS_ACCRUALS -> R.string.payments_my_home.toTextData()
                    MyAccrualsType.ACCRUALS -> R.string.payments_invoices.toTextData()
                },
                list = initialMyAccrualsUiList {
                    navigateToAddSubscriptionAccruals()
                }
            )
        }
        // Collection starts after the placeholder list is set, so the first response merges into
        // it.
        getMyAccruals()
    }

    /**
     * Переход на экран начислений по адресу
     */
    fun onAddressClicked() {
        // Does nothing until a response with accruals has set the address.
        address?.let { address ->
            navigation.globalRouter.navigateTo(
                Screen.PaymentstAddressAccrualsScreen(
                    address.name.toTextDataFromNull()
                )
            )
        }
    }

    /**
     * Действие закрытие Баннера Второй Зоны
     */
    fun onCloseBanner(banner: SecondZoneBannerItemUIModel) {
        // The use case gets the banner's data, and the banner is removed from the list without
        // waiting for it.
        closeSecondZoneBannerUseCase.invoke(banner.parentData)
        updateViewState { // Удаление текущего баннера
            copy(list = list.removeBanner(banner))
        }
    }

    /**
     * Обработчик нажатий
     *
     * Если нажатие осуществляется на виджет FavoriteAccruals, то начнется обработка нажатий специально для этого виджета
     */
    fun onFavoriteClick(item: Item) {
        // Only accrual favorites react, and every other item type is ignored.
        when (item) {
            is FavoriteUiModel.Item.Accruals -> onFavoriteAccrualClick(item)
            else -> Unit
        }
    }

    /**
     * Действия при изменении данных в поле ввода текста
     */
    fun onSearchFavorite(text: String) {
        // Repeated identical text triggers no new filtering.
        if(text == textQuery) return
        // An empty query restores the cached list at once, without filtering.
        if (text.isEmpty()) {
            textQuery = text
            updateViewStateSync {
                copy(
                    list = cashedListForSearch
                )
            }
            return
        }
        textQuery = text
        // Filtering runs on the IO dispatcher, and its result is written with updateViewStateSync.
        viewModelScope.launch(Dispatchers.IO) {
            val searchList = favoriteFilter.filterAccrualsBySearchText(
                cashedListForSearch,
                text
            )
            // No matches show the empty-list hint instead of an empty list.
            if (searchList.isEmpty()) {
                updateViewStateSync {
                    copy(
                        list = listEmptyListHint
                    )
                }
            } else {
                updateViewStateSync {
                    copy(
                        list = searchList
                    )
                }
            }
        }
    }


    /**
     * Действие при свайпе списка вниз
     */
    fun onSwipeRefresh() {
        // Set before the state update so the scroll event carries true, and it is cleared when the
        // next successful response is handled.
        swipeRefreshFlag = true
        updateViewStateSync {
            copy(
                list = insertLoader(list),
                scrollToTop = EventData(swipeRefreshFlag)
            )
        }
        // Accruals are requested for the stored type, and banners for the banner type derived from
        // it.
        myAccrualsCombineUseCase.getAccruals(type)
        myAccrualsCombineUseCase.getSecondZoneBanner(MyAccrualsType.secondZoneBannerByType(type))
    }

    /**
     * Нажатие на баннер
     * */
    fun openSuggestion(banner: SecondZoneBannerItemUIModel) {
        secondZoneBannerRouter.onSecondZoneBannerClick(banner)
    }

    /**
     * Сохранение выбранной позиции в баннерах второй зоны
     */
    fun selectedPosition(position: Int) {
        // Runs on the Default dispatcher.
        viewModelScope.launch(Dispatchers.Default) {
            updateViewState {
                val list = this.list.toMutableList().map {
                    // Every SecondZoneBannersUiModel in the list records the position, and other
                    // items stay as they are.
                    when (it) {
                        is SecondZoneBannersUiModel -> it.copy(selectedItem = position)
                        else -> it
                    }
                }
                copy(list = list)
            }
        }
    }
}
