/*
 * Drives a screen that lists accruals for an address. initInputData must be called first: a null
 * title shows an error dialog that exits, and otherwise it seeds the list with initial items and
 * subscribes to the combined accruals flow. Each emission either shows an error dialog or rebuilds
 * favoritesList and merges the accruals into the current UI list. A swipe refresh sets
 * swipeRefreshFlag, puts a loader at the top and asks the use case to reload. The next successful
 * emission reports the flag and then clears it.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.view_model

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import ru.melsarel.brs2.common_functionality.domain.CloseSecondZoneBannerUseCase
import ru.melsarel.brs2.feature_payments.feature.domain.MyAccrualsCombineUseCase
import ru.melsarel.brs2.feature_payments.feature.domain.MyAccrualsType
import ru.melsarel.brs2.feature_payments.feature.navigation.AccrualsRouter
import ru.melsarel.brs2.feature_payments.feature.navigation.PaymentsNavDependencies
import ru.melsarel.brs2.feature_payments.feature.presentation.model.FavoriteUiModel
import ru.melsarel.brs2.feature_payments.feature.presentation.model.initialAddressAccrualsUiList
import ru.melsarel.brs2.feature_payments.feature.presentation.model.insertAddressAccrualsUiList
import ru.melsarel.brs2.feature_payments.feature.presentation.model.state.PaymentsAddressAccrualsEvents
import ru.melsarel.brs2.feature_payments.feature.presentation.model.state.PaymentsAddressAccrualsState
import ru.melsarel.brs2.feature_payments_help.model.payments.Favorite
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.toTextDataFromNull
import ru.melsarel.brs2.utils.ui_base.Item
import ru.melsarel.brs2.utils.view_model.BaseStateViewModel

class PaymentsAddressAccrualsViewModel @Inject constructor(
    private val accrualsRouter: AccrualsRouter,
    private val myAccrualsCombineUseCase: MyAccrualsCombineUseCase,
    private val closeSecondZoneBannerUseCase: CloseSecondZoneBannerUseCase,
    internal val navigation: PaymentsNavDependencies
) : BaseStateViewModel<PaymentsAddressAccrualsState, PaymentsAddressAccrualsEvents>() {

    /**
     * Set to true only by onSwipeRefresh and cleared after the next successful emission, so only
     * the emission that follows a refresh reports true in swipeRefresh.
     */
    internal var swipeRefreshFlag = false

    override val _viewState: MutableStateFlow<PaymentsAddressAccrualsState> =
        MutableStateFlow(PaymentsAddressAccrualsState())
    override val _eventsState: MutableSharedFlow<EventData<PaymentsAddressAccrualsEvents>> =
        MutableSharedFlow(extraBufferCapacity = 5)
    internal val favoritesList: ArrayList<Favorite> = arrayListOf()

    /**
     * Both use cases get viewModelScope here, before initInputData or onSwipeRefresh can call
     * them.
     */
    init {
        myAccrualsCombineUseCase.init(viewModelScope)
        closeSecondZoneBannerUseCase.init(viewModelScope)
    }

    fun initInputData(title: TextData? = null) {
        if (title == null) {
            sendEvent(PaymentsAddressAccrualsEvents.Dialog(DialogData.getErrorDialog {
                navigation.globalRouter.exit()
            }))
            return
        }

        updateViewState {
            copy(toolbarTitle = title, list = initialAddressAccrualsUiList())
        }
        getMyAccruals()
    }

    private fun getMyAccruals() {
        myAccrualsCombineUseCase(MyAccrualsType.ADDRESS_ACCRUALS) { flow ->
            flow.onEach {
                if (it.accrualsError != null) {
                    // Any accruals error shows a dialog that closes the screen, and the list is
                    // left unchanged.
                    sendEvent(PaymentsAddressAccrualsEvents.Dialog(DialogData.getErrorDialog(it.accrualsError.getValue()?.message.toTextDataFromNull()) {
                        navigation.globalRouter.exit()
                    }))
                } else {
                    if (it.accruals != null) {
                        // The list is cleared and refilled only when accruals are present; an
                        // emission with null accruals keeps the previous favorites.
                        favoritesList.also { old ->
                            old.clear()
                            // Flattens the accruals of every category into one list in category
                            // order and tags each with the session id. For example, categories
                            // holding 2 and 3 accruals give 5 favorites.
                            old.addAll(it.accruals.categoryAccruals.map { list ->
                                list.accruals
                            }.fold(listOf<Favorite.Accrual>()) { acc, list ->
                                acc + list
                            }.map { fav ->
                                fav.setSession(it.accruals.awSessionId)
                            })
                        }
                    }

                    // The merge starts from the current state list, which includes any loader
                    // added by onSwipeRefresh. actualList comes from the emission, not from the
                    // favoritesList field.
                    viewState.value.list.insertAddressAccrualsUiList(
                        type = MyAccrualsType.ADDRESS_ACCRUALS,
                        accruals = it.accruals,
                        actualList = it.favoritesList
                    ).let { list ->
                        updateViewStateSync { copy(list = list, swipeRefresh = EventData(swipeRefreshFlag)) }
                    }
                    // Reset after the state update so that later emissions not caused by a refresh
                    // report false.
                    swipeRefreshFlag = false
                }
            }.collect()
        }

    }


    fun onFavoriteClick(item: Item) {
        // Only accrual items are handled; taps on other Item types are ignored.
        when (item) {
            is FavoriteUiModel.Item.Accruals -> onFavoriteAccrualClick(item)
        }
    }

    private fun insertLoader(items: List<Item>): List<Item> {
        // Strips every loader and hint and then puts one loader at index 0, so repeated refreshes
        // never stack loaders; for example, [Hint, A, B] becomes [Loader, A, B].
        return items.filter { it !is FavoriteUiModel.Loader && it !is FavoriteUiModel.Hint }
            .toMutableList().also { it.add(0, FavoriteUiModel.Loader) }
    }

    fun onSwipeRefresh() {
        swipeRefreshFlag = true
        updateViewStateSync {
            copy(list = insertLoader(list), swipeRefresh = EventData(swipeRefreshFlag))
        }
        // Results arrive through the flow subscribed in getMyAccruals, so this works only after
        // initInputData has run with a non-null title.
        myAccrualsCombineUseCase.getAccruals(MyAccrualsType.ADDRESS_ACCRUALS)
        myAccrualsCombineUseCase.getSecondZoneBanner(
            MyAccrualsType.secondZoneBannerByType(
                MyAccrualsType.ADDRESS_ACCRUALS
            )
        )
    }

    private fun onFavoriteAccrualClick(item: FavoriteUiModel.Item.Accruals) {
        // Passes the shared mutable favoritesList, which a later emission may clear and refill.
        accrualsRouter.getPaymentAccrualRoute(item, favoritesList)
    }

}
