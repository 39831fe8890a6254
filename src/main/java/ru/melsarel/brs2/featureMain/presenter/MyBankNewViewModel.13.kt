package ru.melsarel.brs2.featureMain.presenter

import android.graphics.Point
import android.util.Size

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import ru.melsarel.brs2.common_functionality.domain.CloseUserBannerUseCase
import ru.melsarel.brs2.common_functionality.ui.second_zone_banner.UserBannerUiModel
import ru.melsarel.brs2.featureMain.domain.my_bank.CloseNotificationBanner
import ru.melsarel.brs2.featureMain.model.ViewState
import ru.melsarel.brs2.featureMain.model.data.OpenProductOfferModel
import ru.melsarel.brs2.featureMain.model.ui_model.AccountProductUiModel
import ru.melsarel.brs2.featureMain.model.ui_model.BonusProductUIModel
import ru.melsarel.brs2.featureMain.model.ui_model.CardProductUIModel
import ru.melsarel.brs2.featureMain.model.ui_model.CreditProductUIModel
import ru.melsarel.brs2.featureMain.model.ui_model.DepositProductUiModel
import ru.melsarel.brs2.featureMain.model.ui_model.ExternalProductUIModel
import ru.melsarel.brs2.featureMain.model.ui_model.InvisibleProductUIModel
import ru.melsarel.brs2.featureMain.model.ui_model.NotificationItemUIModel
import ru.melsarel.brs2.featureMain.model.ui_model.ProductInfo
import ru.melsarel.brs2.featureMain.model.ui_model.user_notuce.NoticeType
import ru.melsarel.brs2.featureMain.navigation.MainNavDependencies
import ru.melsarel.brs2.featureMain.navigation.MainScreen
import ru.melsarel.brs2.featureMain.navigation.StartingLoadParamsForMainScreen
import ru.melsarel.brs2.featureOtpVerificationApi.ShowCustomResultDialogCallback
import ru.melsarel.brs2.feature_payments_help.model.products.CardProductModel
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.auto_update.AutoUpdateChangedListener
import ru.melsarel.brs2.utils.general_models.models.BonusProgramModel
import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.ProductType
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.ImageData

internal class MyBankNewViewModel(
    private val getProductsUseCase: GetProductsUseCase,
    private val endPaymentHistoryUseCase: EndPaymentHistoryUseCase,
    private val getFullClientPhone: GetFullClientPhone,
    private val getUserInfoTaxalUseCase: GetUserInfoTaxalUseCase,
    private val getMessagesUseCase: GetMessagesUseCase,
    private val loadAllStoriesUseCase: LoadAllStoriesUseCase,
    private val loadLocalStoriesUseCase: LoadLocalStoriesUseCase,
    private val updateStoriesFlowUseCase: UpdateStoriesFlowUseCase,
    private val updateBonusProgramsUseCase: UpdateBonusProgramsUseCase,
    private val getBonusProductUIModelMapper: GetBonusProductUIModelMapper,
    private val getInvisibleProductUIModelMapper: GetInvisibleProductUIModelMapper,
    private val getCommonNoticeUseCase: GetCommonNoticeUseCase,
    private val getCommonNoticeMapper: GetCommonNoticeMapper,
    private val getNotificationUseCase: GetNotificationUseCase,
    private val getNotificationUiMapper: GetNotificationUiMapper,
    private val updateBonusProductsUseCase: UpdateBonusProductsUseCase,
    private val getAppTourSlidesMapper: GetAppTourSlidesMapper,
    private val getStapSliderUiModelMapper: GetStapSliderUiModelMapper,
    private val apiVersionUseCase: ApiVersionUseCase,
    private val loadHiddenProductsUseCase: LoadHiddenProductsUseCase,
    private val loadBannersUseCase: LoadBannersUseCase,
    private val loadAppTourSlidesUseCase: LoadAppTourSlidesUseCase,
    private val getUserBannerUiMapper: GetUserBannerUiMapper,
    private val loadCreditOrderRegisteredProducts: LoadCreditOrderRegisteredProducts,
    private val loadSuggestionPreapprovedProducts: LoadSuggestionPreapprovedProducts,
    private val getCreditOrderRegisteredMapper: GetCreditOrderRegisteredMapper,
    private val loadInstallmentProductsUseCase: LoadInstallmentProductsUseCase,
    private val getCardInstallmentUIModelMapper: GetCardInstallmentUIModelMapper,
    private val loadOpenProductOfferUseCase: LoadOpenProductOfferUseCase,
    private val getOpenProductOfferUIModelMapper: GetOpenProductOfferUIModelMapper,
    private val loadCreditCardOrdersUseCase: LoadCreditCardOrdersUseCase,
    private val getCreditCardOrderMapper: GetCreditCardOrderMapper,
    private val getInsuranceUIModelMapper: GetInsuranceUIModelMapper,
    private val loadInsuranceProductsUseCase: LoadInsuranceProductsUseCase,
    private val getRefinanceUIModelMapper: GetRefinanceUIModelMapper,
    private val loadRefinanceProductsUseCase: LoadRefinanceProductsUseCase,
    private val getCreditHistoryUIModelMapper: GetCreditHistoryUIModelMapper,
    private val loadCreditHistoryUseCase: LoadCreditHistoryUseCase,
    private val getStickerInfoUseCase: GetStickerInfoUseCase,
    private val checkIsFullVantaUseCase: CheckIsFullVantaUseCase,
    private val navigation: MainNavDependencies,
    private val closeUserBannerUseCase: CloseUserBannerUseCase,
    private val closeNotificationBanner: CloseNotificationBanner,
    private val userNoticeOrganizer: UserNoticeOrganizer,
) : ViewModel(), MainItemsActions, ShowCustomResultDialogCallback {
    private val _uiState: MutableStateFlow<ViewState.UI>
    val eventState: StateFlow<EventData<ViewState.Events>>
    private var isInitialise = false
    private var lastUpdateTime = 0L

    var autoUpdateChangedListener: AutoUpdateChangedListener? = null

    // Callers get a read-only view. Only this class writes to _uiState.
    val uiState: StateFlow<ViewState.UI>
        get() = _uiState.asStateFlow()

    override fun closeNotification(notification: NotificationItemUIModel) {
        // Without the full version the action does not run; the Vanta dialog is shown instead.
        if (!checkIsFullVersion()) {
            sendVantaDialog()
            return
        }
        // The notification is removed only on a successful result. On failure it stays in the
        // list.
        closeNotificationBanner.invoke(
            notification.parentData
        ) { res ->
            res.isSuccess {
                closeNotificationSuccess(notification)
            }
        }
    }

    override fun closeUserBanner(banner: UserBannerUiModel) {
        if (!checkIsFullVersion()) {
            sendVantaDialog()
            return
        }
        closeUserBannerUseCase.invoke(banner.dataModel) {
            // The list update runs on Dispatchers.Default rather than in the callback itself.
            viewModelScope.launch(Dispatchers.Default) {
                updateUiListWithBanner(banner)
            }
        }
    }

    fun getMainMenuScreen(): BottomSheetScreen {
        return navigation.BottomMainMenuScreen()
    }

    fun inviteFriendButtonClick() {
        if (!checkIsFullVersion()) {
            sendVantaDialog()
            return
        }
        navigation.globalRouter.navigateTo(navigation.InviteFriendScreen())
    }

    fun loadAllData(
        version: String,
        isNeedingClearUI: Boolean = false,
        showLoading: Boolean = false,
    ) {
        viewModelScope.launch(Dispatchers.Default) {
            // A reload within five seconds of the previous one only checks for app updates
            if (System.currentTimeMillis() - lastUpdateTime < 5000 && !isNeedingClearUI) {
                checkAppUpdateInfo()
                return@launch
            }
            // The timestamp is taken before any loading starts, so a second call within 5000 ms
            // only checks for app updates, even while this pass is still running.
            lastUpdateTime = System.currentTimeMillis()
            if (isNeedingClearUI) {
                clearUiState()
                // updateUiList runs in its own coroutine so that rebuilding the cleared list does
                // not hold up the loads below.
                viewModelScope.launch(Dispatchers.Default) {
                    updateUiList()
                }
            }
            if (uiState.value.isFullScreenLoading()) {
                // This is a child of the outer coroutine, so the outer job does not complete until
                // fullScreenLoadingJob returns.
                launch {
                    fullScreenLoadingJob()
                }
            }
            val isShowBalance = isShowBalance()
            updateShowBalance(isShowBalance)
            loadUserInfo()
            loadProductsClient(showLoading)
            loadStories(showLoading)
            // Bonus and invisible product loaders are started before the loads and stopped after
            // them. canShowLoader decides per model class whether a loader is shown at all.
            if (showLoading) {
                if (canShowLoader(BonusProductUIModel::class.java.name)) {
                    viewModelScope.launch(Dispatchers.Default) {
                        startLoadingBonusProduct()
                    }
                }
                if (canShowLoader(InvisibleProductUIModel::class.java.name)) {
                    viewModelScope.launch(Dispatchers.Default) {
                        startLoadingInvisibleProduct()
                    }
                }
            }
            loadCommonNotice()
            loadNotifications()
            loadBonusesProducts()
            loadHiddenProducts()
            loadAppTourSlides()
            // isInitialise becomes true only after all loads are started, so the splash banner is
            // requested only during the first pass.
            if (!isInitialise) {
                loadSplashBanner(version)
            }
            loaAllBanners()
            loadCreditOrderRegisteredProducts()
            loadInstallmentProducts()
            loadSuggestionPreapprovedProducts()
            loadOpenProductOffer()
            loadCreditCardOrders()
            loadInsuranceProducts()
            loadRefinanceProducts()
            loadCreditHistory()
            isInitialise = true
            loadStickerInfo()
            if (showLoading) {
                viewModelScope.launch(Dispatchers.Default) {
                    stopLoadingBonusProduct()
                }
                viewModelScope.launch(Dispatchers.Default) {
                    stopLoadingInvisibleProduct()
                }
            }
            checkAppUpdateInfo()
        }
    }

    fun loadDataByParams(version: String, loadingParams: StartingLoadParamsForMainScreen) {
        // Before the first full load the params are ignored and everything loads without clearing
        // the UI.
        if (!isInitialise) {
            loadAllData(version = version)
        } else {
            when (loadingParams) {
                StartingLoadParamsForMainScreen.ALL -> {
                    // ALL clears the UI, which also bypasses the five-second throttle.
                    loadAllData(version = version, isNeedingClearUI = true)
                }

                StartingLoadParamsForMainScreen.STORIES -> {
                    updateStories()
                }

                StartingLoadParamsForMainScreen.MAIN_PRODUCTS -> {
                    loadProductsClient()
                    loadOpenProductOffer()
                }

                StartingLoadParamsForMainScreen.NONE -> {}
            }
        }
    }

    override fun longClickProduct(product: ProductInfo, pointClick: Point?, size: Size?) {
        if (!checkIsFullVersion()) {
            sendVantaDialog()
            return
        }
        // Bonus products read their id from BonusProgramModel and the others from
        // CardProductModel. An unlisted type or a failed cast gives null.
        val productId = when (product) {
            is BonusProductUIModel -> {
                (product.parentData as? BonusProgramModel)?.productId
            }
            is InvisibleProductUIModel -> {
                (product.parentData as? CardProductModel)?.productId
            }
            is CardProductUIModel -> {
                (product.parentData as? CardProductModel)?.productId
            }
            is DepositProductUiModel -> {
                (product.parentData as? CardProductModel)?.productId
            }
            is ExternalProductUIModel -> {
                (product.parentData as? CardProductModel)?.productId
            }
            is AccountProductUiModel -> {
                (product.parentData as? CardProductModel)?.productId
            }
            is CreditProductUIModel -> {
                val parentData = (product.parentData)
                val productId = (parentData as? CardProductModel)?.productId
                // An open product offer has no CardProductModel. It gets a placeholder ProductId
                // with both ids null and type CREDIT, so quick actions still open for it.
                productId ?: if (product.parentData is OpenProductOfferModel) {
                    ProductId(null, null, type = ProductType.CREDIT)
                } else {
                    null
                }
            }
            else -> {
                null
            }
        }
        // No quick-action event is sent when no id could be found.
        productId?.let {
            // productCode is set only for bonus programs and productOfferId only for open product
            // offers. A non-ImageModel image falls back to ImageModel.NULL.
            sendEvent(
                ViewState.Events.QuickActionProducts(
                    MainScreen.QuickActionsForProductScreen(
                        it,
                        image = (product.image as? ImageData.ImageModel)?.image ?: ImageModel.NULL,
                        pointClick = pointClick,
                        size = size,
                        productCode = (product.parentData as? BonusProgramModel)?.code,
                        title = product.title,
                        productOfferId = (product.parentData as? OpenProductOfferModel)?.productOfferId,
                    )
                )
            )
        }
    }

    fun notificationsButtonClick() {
        navigation.globalRouter.navigateTo(
            navigation.NotificationsMessagesScreen()
        )
    }

    override fun onCancelNotice(type: NoticeType) {
        // Cancelling a notice is recorded the same way as showing it.
        userNoticeOrganizer.markAsShowed(type)
    }
}
