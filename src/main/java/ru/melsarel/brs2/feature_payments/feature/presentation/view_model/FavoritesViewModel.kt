/*
 * Backs a favorites payment screen. It subscribes to a combined favorites flow, keeps the latest
 * list, and answers user actions (search, quick actions on long press, banner close and pull to
 * refresh) by updating a view state flow or emitting one-off events such as dialogs, toasts and
 * selectors. Successful deletions all call paymentsCache.getFavoritesMerge, and failures all end
 * in the same toast. Disabling a regular payment or transfer takes two steps: a request returns an
 * Otp that opens an OTP dialog, and the item is kept so the ResendOtpCallback overrides can repeat
 * the same request. The init block hands viewModelScope to the use cases, and initBy starts the
 * favorites subscription.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.view_model

import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.melsarel.brs2.common_functionality.domain.CloseSecondZoneBannerUseCase
import ru.melsarel.brs2.common_functionality.navigation.SecondZoneBannerRouter
import ru.melsarel.brs2.common_functionality.ui.second_zone_banner.SecondZoneBannerItemUIModel
import ru.melsarel.brs2.featureOtpVerificationApi.ResendOtpCallback
import ru.melsarel.brs2.feature_payments.R
import ru.melsarel.brs2.feature_payments.feature.domain.DisableRegularPayUseCase
import ru.melsarel.brs2.feature_payments.feature.domain.DisableRegularTransferUseCase
import ru.melsarel.brs2.feature_payments.feature.domain.FavoritesNewCombineUseCase
import ru.melsarel.brs2.feature_payments.feature.domain.model.CombinedAllFavorites
import ru.melsarel.brs2.feature_payments.feature.navigation.FavoriteRouter
import ru.melsarel.brs2.feature_payments.feature.navigation.PaymentsNavDependencies
import ru.melsarel.brs2.feature_payments.feature.navigation.Screen
import ru.melsarel.brs2.feature_payments.feature.presentation.PaymentsListType
import ru.melsarel.brs2.feature_payments.feature.presentation.model.FavoriteFilter
import ru.melsarel.brs2.feature_payments.feature.presentation.model.FavoritePaymentQuickActionResult
import ru.melsarel.brs2.feature_payments.feature.presentation.model.FavoriteUiModel
import ru.melsarel.brs2.feature_payments.feature.presentation.model.FavoriteUiModel.Header
import ru.melsarel.brs2.feature_payments.feature.presentation.model.SecondZoneBannersUiModel
import ru.melsarel.brs2.feature_payments.feature.presentation.model.listEmptyListHint
import ru.melsarel.brs2.feature_payments.feature.presentation.model.removeBanner
import ru.melsarel.brs2.feature_payments.feature.presentation.model.state.FavoritesEvents
import ru.melsarel.brs2.feature_payments.feature.presentation.model.state.FavoritesViewStateNew
import ru.melsarel.brs2.feature_payments.feature.presentation.view_model.mappers.FavoritesNewMapUseCase
import ru.melsarel.brs2.feature_payments_help.api.PaymentsCache
import ru.melsarel.brs2.feature_payments_help.model.OtpDialogData
import ru.melsarel.brs2.feature_payments_help.model.payments.ScreenFavoriteCode
import ru.melsarel.brs2.feature_subscriptions.feature.domain.FastPaymentSubscriptionDeleteUseCase
import ru.melsarel.brs2.feature_template.feature.domain.DeleteDynamicTemplateUseCase
import ru.melsarel.brs2.feature_template.feature.domain.DeleteTemplateUseCase
import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.uikit.selector_bottom_sheet.SelectorBottomSheet
import ru.melsarel.brs2.uikit.selector_bottom_sheet.models.ItemForSelectorBS
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.general_models.models.otp.OperationType
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.DialogFragmentScreen
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.ui_base.Item
import ru.melsarel.brs2.utils.view_model.BaseStateViewModel

/**
 * The view state is FavoritesViewStateNew and the events are FavoritesEvents. Implementing
 * ResendOtpCallback lets the OTP verification flow call back here to resend a code or report a
 * result. paymentsCache, favoritesNewMapUseCase and navigation are internal, so other code in the
 * module can reach them.
 */
class FavoritesViewModel @Inject constructor(
    internal val paymentsCache: PaymentsCache,
    private val favoritesNewCombineUseCase: FavoritesNewCombineUseCase,
    internal val favoritesNewMapUseCase: FavoritesNewMapUseCase,
    private val favoriteRouter: FavoriteRouter,
    internal val navigation: PaymentsNavDependencies,
    private val deleteTemplateUseCase: DeleteTemplateUseCase,
    private val deleteDynamicTemplateUseCase: DeleteDynamicTemplateUseCase,
    private val fastPaymentSubscriptionDelete: FastPaymentSubscriptionDeleteUseCase,
    private val disableRegularPayUseCase: DisableRegularPayUseCase,
    private val disableRegularTransferUseCase: DisableRegularTransferUseCase,
    private val favoriteFilter: FavoriteFilter,
    private val secondZoneBannerRouter: SecondZoneBannerRouter,
    private val closeSecondZoneBannerUseCase: CloseSecondZoneBannerUseCase
) : BaseStateViewModel<FavoritesViewStateNew, FavoritesEvents>(), ResendOtpCallback {

    /**
     * Holds the last item whose disable was requested. It is set before the request goes out, so a
     * resend during the OTP dialog targets the same item. While it is null, onResendOtp does
     * nothing.
     */
    private var regularPayModel: FavoriteUiModel.Item.RegularPay? = null
    /**
     * Set only when initBy receives a non-null code, so a later call with null keeps the earlier
     * code. scrollUiListPosition reads it through getValue and gives no scroll when that returns
     * null.
     */
    private var screenFavoriteCode: EventData<ScreenFavoriteCode>? = null
    override val _viewState: MutableStateFlow<FavoritesViewStateNew> =
        MutableStateFlow(FavoritesViewStateNew())

    /**
     * There is no replay, so an event emitted while nothing collects is lost. While a collector is
     * attached, up to five events can wait in the buffer.
     */
    override val _eventsState: MutableSharedFlow<EventData<FavoritesEvents>> = MutableSharedFlow(
        extraBufferCapacity = 5
    )

    /**
     * The unfiltered list. Search and scrollUiListPosition read it, so a filtered uiList in the
     * view state never narrows later searches.
     */
    internal var favoriteUiList: List<Item> = emptyList()
    /**
     * A linked map keeps categories in the order their headers were first met. It is filled by
     * prepareFavoritesForSearch and read by onSearchFavorite.
     */
    private val favoritesByCategory = linkedMapOf<Header, List<FavoriteUiModel.Item>>()

    /**
     * Each use case receives viewModelScope here, before any method of this class can invoke it.
     */
    init {
        favoritesNewMapUseCase.init(viewModelScope)
        deleteTemplateUseCase.init(viewModelScope)
        disableRegularPayUseCase.init(viewModelScope)
        disableRegularTransferUseCase.init(viewModelScope)
        favoritesNewCombineUseCase.init(viewModelScope)
        closeSecondZoneBannerUseCase.init(viewModelScope)
        deleteDynamicTemplateUseCase.init(viewModelScope)
    }

    /**
     * Инициализация по коду экрана
     */
    fun initBy(screenFavoriteCode: ScreenFavoriteCode?) {
        // getFavorites runs on every call, whether or not a code was given.
        screenFavoriteCode?.let { this.screenFavoriteCode = EventData(it) }
        getFavorites()
    }

    fun openSuggestion(banner: SecondZoneBannerItemUIModel) {
        secondZoneBannerRouter.onSecondZoneBannerClick(banner)
    }

    fun onCloseBanner(banner: SecondZoneBannerItemUIModel) {
        // The banner is removed from the current uiList at once rather than waiting for fresh
        // data.
        closeSecondZoneBannerUseCase(banner.parentData)

        updateViewState { oldState ->
            val updatedList = oldState.uiList.removeBanner(banner)

            oldState.copy(
                uiList = updatedList
            )
        }
    }

    fun onSwipeRefresh() {
        // Neither call's result is used here, so the screen changes only through later data rather
        // than through this method.
        paymentsCache.getFavoritesMerge()
        favoritesNewCombineUseCase.getSecondZoneBanner()

    }

    fun onFavoriteLongClick(
        favorite: FavoriteUiModel.Item,
        y: Int,
        marginTop: Int,
        requestKey: String,
        resultKey: String
    ): DialogFragmentScreen? {
        // Only Templates, RegularPay and SubscriptionSbp get a quick action screen. Any other item
        // returns null and nothing opens. The position values and keys pass through unchanged.
        return when (favorite) {
            is FavoriteUiModel.Item.Templates -> {
                Screen.FavoritePaymentQuickActionScreen(favorite, y, marginTop, requestKey, resultKey)
            }
            is FavoriteUiModel.Item.RegularPay -> {
                Screen.FavoritePaymentQuickActionScreen(favorite, y, marginTop, requestKey, resultKey)
            }
            is FavoriteUiModel.Item.SubscriptionSbp ->
                Screen.FavoritePaymentQuickActionScreen(favorite, y, marginTop, requestKey, resultKey)
            else -> {
                null
            }
        }
    }

    fun onQuickAction(action: FavoritePaymentQuickActionResult?) {
        // The two delete actions first show a confirmation dialog and delete only from
        // positiveButtonAction. DeleteRegularPay starts the disable request at once. A null action
        // is ignored.
        when (action) {
            is FavoritePaymentQuickActionResult.DeleteFastPaymentSubscription -> {
                sendEvent(
                    FavoritesEvents.Dialog(
                        DialogData(
                            title = null,
                            message = R.string.subscription_sbp_reject_alert_text.toTextData(),
                            positiveButton = R.string.action_yes.toTextData(),
                            positiveButtonAction = { deleteFastPaymentSubscription(action.favorite) },
                            negativeButton = R.string.action_close.toTextData()
                        )
                    )
                )
            }
            is FavoritePaymentQuickActionResult.DeleteRegularPay -> {
                disableRegularClicked(action.item)
            }
            is FavoritePaymentQuickActionResult.DeleteTemplate -> {
                sendEvent(
                    FavoritesEvents.Dialog(
                        DialogData(
                            title = null,
                            message = R.string.delete_template_alert.toTextData(),
                            positiveButton = R.string.action_yes.toTextData(),
                            positiveButtonAction = { deleteTemplate(action.favorite) },
                            negativeButton = R.string.action_cancel.toTextData()
                        )
                    )
                )
            }
            is FavoritePaymentQuickActionResult.RenameRegularPay -> {
                // The rename screen opens only when isString() yields a non-null text. Otherwise
                // the action does nothing.
                action.item.title.isString()?.let {
                    favoriteRouter.navigateToRenameRegularPayScreen(
                        actionId = action.item.id,
                        actionType = action.item.actionType,
                        name = it,
                        requestKey = RENAME_REGULAR_REQUEST_KEY,
                        resultKey = RENAME_REGULAR_RESULT_KEY,
                    )
                }
            }
            is FavoritePaymentQuickActionResult.RenameTemplate -> {
                action.title.isString()?.let {
                    favoriteRouter.navigateToRenameTemplateScreen(
                        templateId = action.id,
                        name = it,
                        isDynamicPayment = action.dynamic,
                        requestKey = RENAME_TEMPLATE_REQUEST_KEY,
                        resultKey = RENAME_TEMPLATE_RESULT_KEY,
                        resultTemplateIdKey = RENAME_TEMPLATE_RESULT_ID_KEY
                    )
                }
            }
            null -> Unit
        }
    }

    fun onFavoriteClick(favorite: Item) {
        // Headers, banners and any other non-favorite rows are ignored.
        if (favorite !is FavoriteUiModel.Item) return
        favoriteRouter.onFavoriteClick(favorite)
    }

    /**
     * Filters the category map and the flat list together by the search text, then replaces
     * uiList. For example, text that matches no favorite turns uiList into listEmptyListHint
     * instead of an empty list.
     */
    fun onSearchFavorite(text: String) {
        // Filtered under the state's lock, as getFavorites writes its list: a list filtered before
        // getFavorites wrote a newer one no longer replaces it.
        viewModelScope.launch(Dispatchers.IO) {
            updateViewState {
                val filteredFavorites = favoriteFilter.filterFavoritesListBySearchText(
                    map = favoritesByCategory,
                    list = favoriteUiList,
                    text = text
                )

                // An empty result is shown as the hint list so the screen is never blank.
                if (filteredFavorites.isEmpty()) {
                    it.copy(uiList = listEmptyListHint)
                } else {
                    it.copy(uiList = filteredFavorites)
                }
            }
        }
    }

    /**
     * Stores the carousel page in every SecondZoneBannersUiModel in uiList and leaves other rows
     * as they are, so state rebuilt from this list keeps the chosen page.
     */
    fun selectedPosition(position: Int) {
        viewModelScope.launch(Dispatchers.Default) {
            updateViewState { state ->
                val updatedList = state.uiList.map { item ->
                    if (item is SecondZoneBannersUiModel) item.copy(selectedItem = position) else item
                }
                state.copy(uiList = updatedList)
            }
        }
    }

    /**
     * The selector offers regular transfers and regular payments, and each choice navigates
     * through toRegularTransfers or toRegularPayments.
     */
    internal fun showRegularSelector() {
        sendEvent(FavoritesEvents.Selector(constructRegularSelectorBottomSheet()))
    }

    private fun getFavorites() {
        // Each emitted CombinedAllFavorites goes to handleFavorites. Because catch sits below
        // onEach, errors thrown there are swallowed as well, and after any error the collection
        // ends, so later data is not handled. launchIn ties the collection to viewModelScope.
        favoritesNewCombineUseCase.invoke(Unit) { flow: Flow<CombinedAllFavorites> ->
            flow.onEach { favorites ->
                handleFavorites(favorites)
            }
                // Ошибки потока избранного игнорируются
                .catch { }
                .launchIn(viewModelScope)
        }
    }

    /**
     * Items are added in order: transfers first, then payments. Their listeners are method
     * references, so a tap navigates straight away.
     */
    private fun constructRegularSelectorBottomSheet(): SelectorBottomSheet {
        return SelectorBottomSheet().also { selector ->
            selector.setTitle(R.string.payments_favorite_auto_pay_action_button_title.toTextData())
            selector.addItem(
                ItemForSelectorBS.Text(
                    title = R.string.regular_transfer_title.toTextData(),
                    clickListener = ::toRegularTransfers
                )
            )
            selector.addItem(
                ItemForSelectorBS.Text(
                    title = R.string.payment_title.toTextData(),
                    clickListener = ::toRegularPayments
                )
            )
        }
    }

    private fun deleteFastPaymentSubscription(favorite: FavoriteUiModel.Item.SubscriptionSbp) {
        // The subscription is identified by its token together with payloadQrc. On success the
        // favorites merge is requested again so the deleted entry can drop out; on failure a toast
        // is shown.
        fastPaymentSubscriptionDelete.invoke(
            FastPaymentSubscriptionDeleteUseCase.Params(
                favorite.subscriptionToken,
                favorite.payloadQrc
            )
        ) {
            it.isSuccess { paymentsCache.getFavoritesMerge() }
                .isFailure { error -> showDefaultFailureToast(error) }
        }
    }

    private fun deleteTemplate(favorite: FavoriteUiModel.Item.Templates) {
        // The dynamic flag selects which use case deletes the template. Both paths then handle
        // success and failure the same way.
        if (favorite.dynamic) {
            deleteDynamicTemplateUseCase.invoke(favorite.id) {
                it.isSuccess { paymentsCache.getFavoritesMerge() }
                    .isFailure { error -> showDefaultFailureToast(error) }
            }
        } else {
            deleteTemplateUseCase.invoke(favorite.id) {
                it.isSuccess { paymentsCache.getFavoritesMerge() }
                    .isFailure { error -> showDefaultFailureToast(error) }
            }
        }
    }

    private fun disableRegularClicked(favorite: FavoriteUiModel.Item.RegularPay) {
        // Only the exact string ENABLE_REGULAR_PAYMENT selects the payment path; every other
        // actionType, including an unknown one, takes the transfer path. onResendOtp repeats this
        // check, so both places must change together.
        if (favorite.actionType == "ENABLE_REGULAR_PAYMENT") {
            disableRegularPay(favorite)
        } else {
            disableRegularTransfer(favorite)
        }
    }

    private fun disableRegularPay(favorite: FavoriteUiModel.Item.RegularPay) {
        // The loading flag is cleared in both the success and failure callbacks. On success the
        // returned Otp opens an OTP dialog that uses the DISABLE_REGULAR_PAYMENT endpoint.
        updateViewState { it.copy(isLoading = true) }
        regularPayModel = favorite
        disableRegularPay(
            id = favorite.id,
            onSuccess = {
                updateViewState { it.copy(isLoading = false) }
                val dialogData = OtpDialogData(
                    url = NetworkOTP.DISABLE_REGULAR_PAYMENT,
                    otp = it,
                    title = TextData.set(R.string.regular_pay_disabled),
                    type = OperationType.Base
                )
                sendEvent(FavoritesEvents.OtpDialog(dialogData))
            },
            onFailure = {
                updateViewState { it.copy(isLoading = false) }
                showDefaultFailureToast(it)
            }
        )
    }

    private fun disableRegularTransfer(favorite: FavoriteUiModel.Item.RegularPay) {
        // Mirrors disableRegularPay but uses the DISABLE_REGULAR_TRANSFER endpoint and the
        // transfer title.
        updateViewState { it.copy(isLoading = true) }
        regularPayModel = favorite
        disableRegularTransfer(
            id = favorite.id,
            onSuccess = {
                updateViewState { it.copy(isLoading = false) }
                val dialogData = OtpDialogData(
                    url = NetworkOTP.DISABLE_REGULAR_TRANSFER,
                    otp = it,
                    title = TextData.set(R.string.regular_transfer_disabled),
                    type = OperationType.Base
                )
                sendEvent(FavoritesEvents.OtpDialog(dialogData))
            },
            onFailure = {
                updateViewState { it.copy(isLoading = false) }
                showDefaultFailureToast(it)
            },
        )
    }

    /**
     * This overload takes raw callbacks so onResendOtp can pass the OTP screen's own callbacks.
     * The overload taking a RegularPay adds the loading state and the dialog.
     */
    private fun disableRegularPay(
        id: Int,
        onSuccess: (Otp) -> Unit,
        onFailure: (ApiException) -> Unit
    ) {
        disableRegularPayUseCase.invoke(id) {
            it.isSuccess { otp -> onSuccess(otp) }
                .isFailure { error -> onFailure(error) }
        }
    }

    private fun disableRegularTransfer(
        id: Int,
        onSuccess: (Otp) -> Unit,
        onFailure: (ApiException) -> Unit
    ) {
        disableRegularTransferUseCase.invoke(id) {
            it.isSuccess { otp -> onSuccess(otp) }
                .isFailure { error -> onFailure(error) }
        }
    }

    /**
     * Uses the server's errorStr when present, otherwise a generic try-later message.
     */
    internal fun showDefaultFailureToast(exception: ApiException) {
        val data = exception.errorStr?.toTextData() ?: R.string.failure_try_action_later.toTextData()
        sendEvent(FavoritesEvents.Toast(data))
    }

    /**
     * Группирует элементы избранного по предшествующим им заголовкам категорий для поиска
     */
    internal fun prepareFavoritesForSearch(value: List<Item>) {
        var currentHeader = value.find { it is Header }
        val bluesUiListType = mutableListOf<FavoriteUiModel.Item>()
        value.forEach {
            when (it) {
                is Header -> {
                    if (currentHeader != it) {
                        (currentHeader as? Header)?.let { header ->
                            favoritesByCategory[header] = bluesUiListType.toList()
                            // toList copies the buffer first, so clearing it does not empty the
                            // stored entry.
                            bluesUiListType.clear()
                            currentHeader = it
                        }
                    }
                }
                is FavoriteUiModel.Item -> {
                    bluesUiListType += it
                }
                else -> {}
            }
        }
        (currentHeader as? Header)?.let {
            favoritesByCategory[it] = bluesUiListType.toList()
        }
    }

    /**
     * Скроллит список в созданном фрагменте до таба
     * @return [EventData] с позицией. null если не нужно скроллить
     */
    internal fun scrollUiListPosition(): EventData<Int>? {
        // Returns null when no code was given, when getValue yields nothing, or when no header
        // carries the code.
        val screenCode = screenFavoriteCode ?: return null
        val eventData = screenCode.getValue() ?: return null

        val searchFavoriteIndex = scrollUiListPositionBy(favoriteUiList, eventData)
        return if (searchFavoriteIndex != -1) EventData(searchFavoriteIndex) else null
    }

    /**
     * Возвращает позицию заголовка с нужным кодом в списке
     */
    private fun scrollUiListPositionBy(uiList: List<Item>, code: ScreenFavoriteCode): Int {
        // find returns null when no header matches, and indexOf(null) then gives -1. Example: a
        // matching header at index 3 gives 3.
        return uiList.indexOf(uiList.find { it is Header && it.code == code })
    }

    // region Events
    private fun toRegularPayments() {
        // Opens the payments list filtered to the regular payments category.
        navigation.globalRouter.navigateTo(
            Screen.PaymentsListScreen(
                PaymentsListType.Category.RegularPayments
            )
        )
    }

    private fun toRegularTransfers() {
        navigation.globalRouter.navigateTo(
            Screen.PaymentsListScreen(
                PaymentsListType.Category.RegularTransfers
            )
        )
    }
    // endregion

    /**
     * [ResendOtpCallback]
     */
    override fun onSuccessVerification(data: Any): Boolean {
        // Reloads regular pays after a confirmed OTP. The coroutine uses its own CoroutineScope
        // rather than viewModelScope, so clearing the ViewModel does not cancel it. The return
        // value comes from the default implementation.
        CoroutineScope(Dispatchers.IO).launch {
            paymentsCache.getRegularPays()
        }
        return super.onSuccessVerification(data)
    }

    override fun onResendOtp(onSuccess: (Otp) -> Unit, onFailure: (ApiException?) -> Unit) {
        // Repeats the disable request for the stored item, passing the OTP screen's callbacks
        // through. With no stored item, neither callback is invoked.
        regularPayModel?.let {
            if (it.actionType == "ENABLE_REGULAR_PAYMENT") {
                disableRegularPay(it.id, onSuccess, onFailure)
            } else {
                disableRegularTransfer(it.id, onSuccess, onFailure)
            }
        }
    }

    /**
     * This override and the next two only forward to the ResendOtpCallback defaults.
     */
    override fun otpScreenshot(bitmap: Bitmap?) {
        super.otpScreenshot(bitmap)
    }

    override fun onDestroyOTPVerificationFragment() {
        super.onDestroyOTPVerificationFragment()
    }

    override fun onFailureVerification(e: ApiException): Boolean {
        return super.onFailureVerification(e)
    }

    companion object {
        private const val FIRST_UI_LIST_ITEM_INDEX = 0
        /**
         * These request and result keys are handed to favoriteRouter with each rename navigation.
         */
        private const val RENAME_TEMPLATE_REQUEST_KEY = "renameTemplateRequest"
        private const val RENAME_TEMPLATE_RESULT_KEY = "renameTemplateActionResult"
        private const val RENAME_TEMPLATE_RESULT_ID_KEY = "renameTemplateIdActionResult"
        private const val RENAME_REGULAR_REQUEST_KEY = "renameRegularRequest"
        private const val RENAME_REGULAR_RESULT_KEY = "renameRegularResult"
    }
}
