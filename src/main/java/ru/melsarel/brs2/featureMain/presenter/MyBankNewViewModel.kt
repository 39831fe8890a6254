/*
 * Drives the main bank screen: it keeps one StateFlow of UI state, holding the ordered list of
 * main items and the header flags, and a second StateFlow that carries one-off events such as
 * dialogs, selectors and OTP prompts. loadAllData starts many use cases at once. Their callbacks
 * either write into allProductsClientState under mutexAllProductsClient or change the UI state
 * directly under mutexUpdateUI. A collector started from init turns every new
 * allProductsClientState value into UI items through InitSubscriptionLoadedProductsStep. The click
 * handlers from MainItemsActions route to navigation screens, dialogs or events, and most of them
 * first check the full-version flag and show sendVantaDialog when it is off.
 */
package ru.melsarel.brs2.featureMain.presenter

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex
import ru.melsarel.brs2.api.PrefsManager
import ru.melsarel.brs2.common_functionality.domain.CloseUserBannerUseCase
import ru.melsarel.brs2.common_functionality.domain.CoolingOffPeriodUseCase
import ru.melsarel.brs2.common_functionality.domain.UserBannersUseCase
import ru.melsarel.brs2.common_functionality_api.BannersCache
import ru.melsarel.brs2.core_app_links_api.AppLinkHandler
import ru.melsarel.brs2.core_session_api.SessionManager
import ru.melsarel.brs2.featureMain.domain.ContextUseCase
import ru.melsarel.brs2.featureMain.domain.my_bank.AppTour
import ru.melsarel.brs2.featureMain.domain.my_bank.AppUpdaterManager
import ru.melsarel.brs2.featureMain.domain.my_bank.Cashback
import ru.melsarel.brs2.featureMain.domain.my_bank.CheckoutCardForCreditOrder
import ru.melsarel.brs2.featureMain.domain.my_bank.CloseNotificationBanner
import ru.melsarel.brs2.featureMain.domain.my_bank.CommonNotice
import ru.melsarel.brs2.featureMain.domain.my_bank.ConfirmGetHiddenProducts
import ru.melsarel.brs2.featureMain.domain.my_bank.CreateGetHiddenProducts
import ru.melsarel.brs2.featureMain.domain.my_bank.CreditCardOrders
import ru.melsarel.brs2.featureMain.domain.my_bank.CreditHistoryInfoUseCase
import ru.melsarel.brs2.featureMain.domain.my_bank.CreditOrderRegistered
import ru.melsarel.brs2.featureMain.domain.my_bank.HiddenProducts
import ru.melsarel.brs2.featureMain.domain.my_bank.HideOrShowProductUseCase
import ru.melsarel.brs2.featureMain.domain.my_bank.Installment
import ru.melsarel.brs2.featureMain.domain.my_bank.InsuranceSport
import ru.melsarel.brs2.featureMain.domain.my_bank.NotificationsList
import ru.melsarel.brs2.featureMain.domain.my_bank.OpenProductOffer
import ru.melsarel.brs2.featureMain.domain.my_bank.ProfileStickerCounter
import ru.melsarel.brs2.featureMain.domain.my_bank.QuickActionsUseCase
import ru.melsarel.brs2.featureMain.domain.my_bank.RefinanceProductGetterUseCase
import ru.melsarel.brs2.featureMain.domain.my_bank.SetAppealsNotificationShowed
import ru.melsarel.brs2.featureMain.domain.my_bank.SplashBanner
import ru.melsarel.brs2.featureMain.domain.my_bank.StoryLoader
import ru.melsarel.brs2.featureMain.domain.my_bank.StoryRepository
import ru.melsarel.brs2.featureMain.domain.my_bank.SuggestionPreapproved
import ru.melsarel.brs2.featureMain.domain.my_bank.UnknownCreditOrderStatusText
import ru.melsarel.brs2.featureMain.domain.my_bank.UserActivityEventSecondZoneBannerOpenUseCase
import ru.melsarel.brs2.featureMain.domain.my_bank.UserActivityEventSecondZoneBannerShowUseCase
import ru.melsarel.brs2.featureMain.domain.my_bank.UserActivityEventSplashBannerUseCase
import ru.melsarel.brs2.featureMain.domain.my_bank.UserInfo
import ru.melsarel.brs2.featureMain.domain.my_bank.ViewEsiaBannerUseCase
import ru.melsarel.brs2.featureMain.domain.suggestion.SuggestionByFrontId
import ru.melsarel.brs2.featureMain.model.ViewState
import ru.melsarel.brs2.featureMain.model.data.AllProductsClientModel
import ru.melsarel.brs2.featureMain.navigation.MainNavDependencies
import ru.melsarel.brs2.featureOtpVerificationApi.ShowCustomResultDialogCallback
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache
import ru.melsarel.brs2.feature_payments_help.api.ProductsCache
import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.utils.auto_update.AutoUpdateChangedListener
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.InstallmentModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.help_data.EventData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import ru.melsarel.brs2.core_app_links_api.ShowMenuEventStateUseCase
import ru.melsarel.brs2.featureMain.model.ui_model.AccountProductUiModel
import ru.melsarel.brs2.featureMain.model.ui_model.BonusProductUIModel
import ru.melsarel.brs2.featureMain.model.ui_model.CardProductUIModel
import ru.melsarel.brs2.featureMain.model.ui_model.DepositProductUiModel
import ru.melsarel.brs2.featureMain.model.ui_model.InvisibleProductUIModel
import ru.melsarel.brs2.feature_promotions.domain.HasInviteFriendPromotionUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.melsarel.brs2.featureMain.model.data.CardRequestInfoModel
import ru.melsarel.brs2.featureMain.model.mapper.toModelWithBalance
import ru.melsarel.brs2.featureMain.model.ui_model.ProductInfo
import ru.melsarel.brs2.featureMain.model.ui_model.ProductItem
import ru.melsarel.brs2.feature_payments_help.model.products.CardProductModel
import ru.melsarel.brs2.utils.general_models.CardOrderInfoModel
import ru.melsarel.brs2.utils.general_models.data.CreditOrderRegisteredModel
import ru.melsarel.brs2.utils.general_models.models.BonusProgramModel
import ru.melsarel.brs2.utils.general_models.models.ProductType
import ru.melsarel.brs2.utils.general_models.models.StatusProduct
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.common_functionality.model.SecondZoneBannerAction
import ru.melsarel.brs2.common_functionality.model.UserBanner
import ru.melsarel.brs2.featureMain.model.ui_model.CreditProductUIModel
import ru.melsarel.brs2.featureMain.model.ui_model.ExternalProductUIModel
import ru.melsarel.brs2.featureMain.model.ui_model.MainItemsUIModel
import ru.melsarel.brs2.featureMain.model.ui_model.StoriesItemUIModel
import ru.melsarel.brs2.featureMain.navigation.MainScreen
import ru.melsarel.brs2.featureOtpVerification.domain.model.OtpFeatureModel
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.general_models.models.CardModel
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.isNotNull
import kotlinx.coroutines.flow.collect
import ru.melsarel.brs2.featureMain.R
import ru.melsarel.brs2.featureMain.model.ui_model.InsuranceProductUIModel
import ru.melsarel.brs2.utils.getVersionNameWithoutBetaSuffix
import ru.melsarel.brs2.utils.general_models.models.insurance.InsuranceSportModel
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.use_case.None
import ru.melsarel.brs2.featureMain.model.data.CommonNoticeModel
import ru.melsarel.brs2.featureMain.model.data.CreditHistoryInfoModel
import ru.melsarel.brs2.featureMain.model.data.NotificationModel
import ru.melsarel.brs2.rest_api.RequestResult
import kotlinx.coroutines.flow.catch
import ru.melsarel.brs2.common_functionality.model.SecondZoneBanner
import ru.melsarel.brs2.core_app_links.model.AdditionalInfo
import ru.melsarel.brs2.core_app_links.model.QueryOrigin
import ru.melsarel.brs2.featureMain.model.data.RefinancingProductModel
import ru.melsarel.brs2.featureMain.model.data.UserInfoModel
import ru.melsarel.brs2.uikit.selector_bottom_sheet.SelectorBottomSheet
import ru.melsarel.brs2.uikit.selector_bottom_sheet.models.ItemForSelectorBS
import ru.melsarel.brs2.utils.general_models.models.PaymentSystem
import timber.log.Timber
import ru.melsarel.brs2.featureMain.model.data.SuggestedPreapprovedCardType
import ru.melsarel.brs2.featureMain.model.data.SuggestionPreapprovedModel
import ru.melsarel.brs2.featureMain.model.mapper.toOneContractOperations
import ru.melsarel.brs2.featureMain.model.ui_model.toUiCardData
import ru.melsarel.brs2.featureMain.model.ui_model.toUiCreditData
import ru.melsarel.brs2.featureMain.model.ui_model.toUiAccountData
import ru.melsarel.brs2.featureMain.model.ui_model.toUiData
import ru.melsarel.brs2.featureMain.model.ui_model.toUiDataForCard
import ru.melsarel.brs2.featureMain.model.ui_model.toUiDataForCredit
import ru.melsarel.brs2.featureMain.model.ui_model.toUiDepositData
import ru.melsarel.brs2.featureMain.model.ui_model.toUiExternalData
import ru.melsarel.brs2.featureMain.model.ui_model.toUiInvisibleData
import ru.melsarel.brs2.feature_payments_help.model.OtpDialogData
import ru.melsarel.brs2.utils.general_models.models.otp.OperationType
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import ru.melsarel.brs2.featureMain.model.data.StoryModel
import ru.melsarel.brs2.rest_api.glide.imageLoader
import ru.melsarel.brs2.featureMain.model.data.OpenProductOfferModel
import ru.melsarel.brs2.featureMain.model.data.SplashBannerModel
import ru.melsarel.brs2.featureMain.model.data.SplashBannerType
import ru.melsarel.brs2.featureMain.model.mapper.getAppealRegNumber
import ru.melsarel.brs2.featureMain.model.ui_model.ApplicationProductUIModel
import ru.melsarel.brs2.featureMain.model.ui_model.QrAndSbpButtonsUIModel
import ru.melsarel.brs2.featureMain.model.ui_model.InstallmentProductUIModel
import ru.melsarel.brs2.featureMain.model.ui_model.LoadingProductUIModel
import ru.melsarel.brs2.featureMain.model.ui_model.NotificationItemUIModel
import ru.melsarel.brs2.featureMain.model.ui_model.StoryItemUIModel
import ru.melsarel.brs2.featureMain.model.ui_model.SuggestionPreapprovedProductUIModel
import ru.melsarel.brs2.feature_contacts.ui.ContactsInputType
import ru.melsarel.brs2.utils.general_models.models.notification.NotificationType
import android.graphics.Point
import android.util.Size
import ru.melsarel.brs2.common_functionality.ui.second_zone_banner.UserBannerUiModel
import ru.melsarel.brs2.featureMain.model.ui_model.user_notuce.NoticeType
import ru.melsarel.brs2.featureMain.model.ui_model.user_notuce.NoticeUiModel
import ru.melsarel.brs2.featureMain.navigation.StartingLoadParamsForMainScreen
import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen
import ru.melsarel.brs2.utils.help_data.ImageData
import ru.melsarel.brs2.feature_result_info.impl.ResultInfoLayout
import ru.melsarel.brs2.feature_result_info.models.ColorResult
import ru.melsarel.brs2.feature_result_info.models.IconResult
import ru.melsarel.brs2.feature_result_info.models.NameResult
import ru.melsarel.brs2.feature_result_info.models.PlacementResult
import ru.melsarel.brs2.feature_result_info.builder.ResultInfoLayoutBuilder
import android.app.Dialog
import ru.melsarel.brs2.utils.general_models.models.PassportStatus
import ru.melsarel.brs2.utils.isNotNullWithObject
import ru.melsarel.brs2.utils.isNull
import ru.melsarel.brs2.feature_payments_help.model.products.toModel
import ru.melsarel.brs2.feature_payments_help.model.products.toProductModel
import ru.melsarel.brs2.utils.combineMultiCurrencyCards
import ru.melsarel.brs2.featureMain.model.ui_model.UserBannerItemUiModel

/**
 * Every dependency comes through constructor injection. Members marked internal can be reached
 * from the helper classes in this module that receive this instance, such as
 * InitSubscriptionLoadedProductsStep, UserBannersHandler and TotalBalanceUpdater. The class
 * implements MainItemsActions for the list callbacks and ShowCustomResultDialogCallback for
 * confirming and resending the OTP that unlocks hidden products.
 */
class MyBankNewViewModel @Inject constructor(
    private val allProductsCache: ProductsCache,
    private val hiddenProducts: HiddenProducts,
    private val creditOrderRegistered: CreditOrderRegistered,
    internal val suggestionPreapproved: SuggestionPreapproved,
    private val insuranceSport: InsuranceSport,
    private val installment: Installment,
    private val cashback: Cashback,
    private val checkoutCardForCreditOrder: CheckoutCardForCreditOrder,
    private val navigation: MainNavDependencies,
    internal val prefsManager: PrefsManager,
    private val userBannersUseCase: UserBannersUseCase,
    private val bannersCache: BannersCache,
    private val closeUserBannerUseCase: CloseUserBannerUseCase,
    private val notificationsList: NotificationsList,
    private val closeNotificationBanner: CloseNotificationBanner,
    private val storiesLoader: StoryLoader,
    internal val contextUseCase: ContextUseCase,
    internal val storyRepository: StoryRepository,
    private val appLinkHandler: AppLinkHandler,
    private val userInfoUseCase: UserInfo,
    private val commonNotice: CommonNotice,
    private val stickerCounter: ProfileStickerCounter,
    private val appTour: AppTour,
    internal val splashBanner: SplashBanner,
    private val suggestionByFrontId: SuggestionByFrontId,
    internal val userNoticeOrganizer: UserNoticeOrganizer,
    private val refinanceProductGetterUseCase: RefinanceProductGetterUseCase,
    private val confirmGetHiddenProducts: ConfirmGetHiddenProducts,
    private val createGetHiddenProducts: CreateGetHiddenProducts,
    internal val quickActionsUseCase: QuickActionsUseCase,
    internal val hideOrShowProductUseCase: HideOrShowProductUseCase,
    private val balanceCache: BalanceCache,
    private val creditCardOrders: CreditCardOrders,
    hasInviteFriendPromotionUseCase: HasInviteFriendPromotionUseCase,
    private val viewEsiaBannerUseCase: ViewEsiaBannerUseCase,
    showMenuEventStateUseCase: ShowMenuEventStateUseCase,
    private val openProductOffer: OpenProductOffer,
    private val creditHistoryInfoUseCase: CreditHistoryInfoUseCase,
    private val appUpdaterManager: AppUpdaterManager,
    internal val coolingOffPeriodUseCase: CoolingOffPeriodUseCase,
    private val unknownCreditOrderStatusText: UnknownCreditOrderStatusText,
    internal val sessionManager: SessionManager,
    private val userActivityEventSplashBannerUseCase: UserActivityEventSplashBannerUseCase,
    private val userActivityEventSecondZoneBannerShowUseCase: UserActivityEventSecondZoneBannerShowUseCase,
    private val userActivityEventSecondZoneBannerOpenUseCase: UserActivityEventSecondZoneBannerOpenUseCase,
    private val setAppealsNotificationShowed: SetAppealsNotificationShowed,
) : ViewModel(), MainItemsActions, ShowCustomResultDialogCallback {

    // Holds the pending delayed save started by updateAvailableProducts. Each new call cancels it
    // and replaces it, so of several calls made within five seconds only the last one writes to
    // prefs.
    private var updateAvailableProductsJob: Job? = null
    // Holds the collector of allProductsCache.allProductsState started by loadProductsClient. It
    // is cancelled before each new collection, so repeated product loads do not pile up parallel
    // collectors over the same flow.
    private var allProductsStateJob: Job? = null
    // Notified from setIsUpdateAvailable once the pref has been written. While it is null the flag
    // is still saved, but nobody is told.
    internal var autoUpdateChangedListener: AutoUpdateChangedListener? = null
    // Epoch milliseconds of the last full pass of loadAllData. It starts at 0, so on the first
    // call the difference from the current time is far above 5000 and the full load always runs.
    private var lastUpdateTime: Long = 0L
    // Read by cardProductClick, which hands it to the card carousel, and by
    // installmentProductClick. When it is null, installmentProductClick opens the installment
    // screen with all card ids and no installment data.
    internal var installmentModel: InstallmentModel? = null
    // Marks which OTP flow is in progress. createGetHiddenProducts sets it before the request and
    // a successful confirmation clears it. showCustomResultDialog and onResendOtp act only while
    // it equals CREATE_GET_HIDDEN_PRODUCTS.
    internal var processedOtp: NetworkOTP? = null
    // Becomes true once a loadAllData pass has started all its loads. clearUiState resets it.
    // While it is false, loadAllData also loads the splash banner, and loadDataByParams ignores
    // its params and runs a full load.
    internal var isInitialise = false


    // Скрытые продукты; невидимый продукт скрыт всегда
    internal var currentProductsWithHiddenList: Set<String> =
        (prefsManager.getIsHideListForProductItem()
            .toMutableSet().apply {
                // The invisible group's class name is always added, whatever is stored in prefs,
                // so that group starts collapsed. Being a set, a stored duplicate of the same name
                // collapses into one entry.
                add(InvisibleProductUIModel::class.java.name)
            })

    // Доступные продукты
    private var availableUserProducts = prefsManager.userProductsAvailability

    // getStarterData reads availableUserProducts and currentProductsWithHiddenList, so both must
    // be declared above this line, because Kotlin runs property initializers and init blocks in
    // the order they are written. At this point availableUserProducts still holds the raw stored
    // value. The fallback to the default set in the init block below happens afterwards.
    private val _uiState = MutableStateFlow(
        getStarterData().copy(
            hasInviteFriendButton = prefsManager.hasInviteFriendButton()
        )
    )
    // Starts as None. sendEvent replaces the value each time. As a StateFlow it keeps only the
    // latest event, so a collector that is slower than two quick sendEvent calls sees only the
    // second one.
    private val _eventsState = MutableStateFlow(EventData<ViewState.Events>(ViewState.Events.None))
    val eventState = _eventsState.asStateFlow()

    // Стейт для хранения расширенной инфы о продуктах-клиента
    internal val allProductsClientState = MutableStateFlow(AllProductsClientModel())
    // Replaced wholesale from observeTotalBalance. An empty map makes checkTotalBalance return
    // zero, and the map's key order is the cycle order used by changeTotalBalanceCurrency.
    private var allBalancesProducts: Map<CurrencyIsoCode, ProductBalance> = mapOf()

    /** Для очередности исполнения корутин апдейта UI */
    internal val mutexUpdateUI = Mutex()

    // This first init block runs before mutexAllProductsClient, which is declared below it, is
    // initialized. The second init block, which starts the product subscription, comes after that
    // field for that reason.
    init {
        appLinkHandler.checkForDeferredLink()
        // When nothing has been stored yet, the bonus, invisible, card, deposit and account groups
        // count as available. This set later decides whether canShowLoader allows the bonus and
        // invisible loaders.
        if (availableUserProducts.isEmpty()) {
            availableUserProducts = setOf(
                BonusProductUIModel::class.java.name,
                InvisibleProductUIModel::class.java.name,
                CardProductUIModel::class.java.name,
                DepositProductUiModel::class.java.name,
                AccountProductUiModel::class.java.name
            )
        }

        showMenuEventStateUseCase.getShowMenuEventState().onEach {
            if (it.getValue() == true) {
                sendEvent(ViewState.Events.ShowMainMenu)
            }
        }.launchIn(viewModelScope)

        // Notices from userNoticeOrganizer are forwarded as UserNotice events. A null event, or an
        // event whose getValue returns null, is dropped.
        userNoticeOrganizer.showNoticeEvent.onEach {
            it?.getValue()?.let {
                sendEvent(ViewState.Events.UserNotice(it))
            }
        }.launchIn(viewModelScope)

        // The promotion use case gets the scope before it is invoked. Each Boolean it emits
        // overwrites hasInviteFriendButton, so the value read from prefs at construction only
        // holds until the first emission.
        hasInviteFriendPromotionUseCase.run {
            init(viewModelScope)
            invoke(Unit) {
                it.onEach { hasButton ->
                    _uiState.update { state -> state.copy(hasInviteFriendButton = hasButton) }
                }.launchIn(viewModelScope)
            }
        }

        /** Контроллеры UseCases. Init. */
        allProductsCache.init(viewModelScope)
        quickActionsUseCase.init(viewModelScope)
        hideOrShowProductUseCase.init(viewModelScope)
        suggestionByFrontId.init(viewModelScope)
        creditCardOrders.init(viewModelScope)
        userBannersUseCase.init(viewModelScope)
        closeUserBannerUseCase.init(viewModelScope)
        viewEsiaBannerUseCase.init(viewModelScope)
        openProductOffer.init(viewModelScope)
        creditHistoryInfoUseCase.init(viewModelScope)
        notificationsList.init(viewModelScope)
        unknownCreditOrderStatusText.init(viewModelScope)

        // Total balances and user banners are observed for the whole life of the ViewModel from
        // here, independently of any loadAllData call.
        observeTotalBalance()
        observeUserBanners()
    }

    /** Для очередности исполнения корутин загрузки продуктов */
    internal val mutexAllProductsClient = Mutex()


    // Runs after mutexAllProductsClient exists. From this point every value of
    // allProductsClientState, including the initial empty AllProductsClientModel, reaches
    // InitSubscriptionLoadedProductsStep.
    init {
        initSubscriptionLoadedProducts()
    }

    companion object {
        /**
         * CASH_CREDIT_REQUEST and the private CASH_CREDIT_REQUEST_KEY hold the same string. The
         * navigation calls in this class use the private one, together with the passport and
         * account keys.
         */
        const val CASH_CREDIT_ACCOUNT_KEY = "CASH_CREDIT_ACCOUNT_KEY"
        const val CASH_CREDIT_PASSPORT_KEY = "CASH_CREDIT_PASSPORT_KEY"
        const val CASH_CREDIT_REQUEST = "CASH_CREDIT_REQUEST"

        /**
         * Compared with BonusProgramModel.code in bonusProgramClick. Only an inactive program with
         * exactly this code leads to the connect screen.
         */
        private const val BONUS_PROGRAM_CHES_CASH_BACK = "RS_CASHB"

        private const val CASH_CREDIT_REQUEST_KEY = "CASH_CREDIT_REQUEST"
    }


    // TODO Refactoring нужно получить нижеописанное как-то красиво
    private fun accountProductClick(product: ProductInfo) {
        ((product.parentData as? CardProductModel))?.let { productModel ->
            navigation.globalRouter.navigateTo(
                navigation.AccountDetailScreen(
                    productModel.toModelWithBalance(),
                    getUIData().listContent
                        .filterIsInstance<ProductItem<*>>()
                        .firstOrNull {
                            // The carousel list is rebuilt from the current UI state. It takes the
                            // first group whose type is AccountProductUiModel and maps each
                            // product whose parentData is a CardProductModel; products with other
                            // parent data are dropped. Without an account group the list is empty,
                            // and the tapped account still opens.
                            it.typeProducts == AccountProductUiModel::class.java
                        }?.products
                        ?.mapNotNull { (it.parentData as? CardProductModel)?.toModelWithBalance() }
                        ?: listOf()
                )
            )
        }
    }

    // The parent data type is checked in this order: registered credit order, card request, card
    // order. A product with any other parent data does nothing.
    private fun applicationProductClick(product: ProductInfo) {
        if (product.parentData is CreditOrderRegisteredModel)
            (product.parentData as? CreditOrderRegisteredModel)?.let(::creditOrderClick)
        else if (product.parentData is CardRequestInfoModel)
            (product.parentData as? CardRequestInfoModel)?.let(::cardRequestClick)
        else if (product.parentData is CardOrderInfoModel)
            (product.parentData as? CardOrderInfoModel)?.let(::cardOrderClick)
    }

    // An active program opens its detail screen together with every bonus program found in the
    // bonus group. An inactive program with the cash-back code opens the connect screen. Any other
    // inactive program, and any product whose parent data is not a BonusProgramModel, does
    // nothing.
    private fun bonusProgramClick(product: ProductInfo) {
        val bonusProgram = product.parentData
        if (bonusProgram is BonusProgramModel) {
            if (bonusProgram.balance.active) {
                navigation.globalRouter.navigateTo(
                    navigation.BonusProgramDetailScreen(
                        bonusProgram,
                        (getUIData().listContent.filterIsInstance(ProductItem::class.java).find { it.typeProducts == BonusProductUIModel::class.java }?.products?.map {
                            // Entries whose parentData is not a BonusProgramModel become null here
                            // and are then removed by filterIsInstance.
                            if (it.parentData is BonusProgramModel)
                                it.parentData
                            else
                                null
                        }?.filterIsInstance(BonusProgramModel::class.java) ?: emptyList()) as ArrayList
                    )
                )
            } else if (bonusProgram.code == BONUS_PROGRAM_CHES_CASH_BACK) {
                navigation.globalRouter.navigateTo(navigation.BonusProgramConnectScreen())
            }
        }
    }

    // True only when the class name is in the available set and not in the collapsed set. For
    // example, with the default set and the bonus group expanded, the bonus check gives true. The
    // invisible name is added to the collapsed set at construction and updateHideOrShowList never
    // changes it, so the invisible check gives false while that entry stays.
    internal fun canShowLoader(className: String): Boolean {
        return availableUserProducts.contains(className) && !currentProductsWithHiddenList.contains(className)
    }

    // Dispatches on the order status. Client-info confirmation opens that screen for a CARD. The
    // four informational statuses mark the order as seen and then show its statusInfo text. The
    // production statuses open the application front or choose-services screens, documents
    // verification opens the add-documents screen, and anything else asks for the unknown-status
    // text.
    internal fun cardOrderClick(cardOrderInfoModel: CardOrderInfoModel) {
        when (cardOrderInfoModel.status) {
            StatusProduct.CLIENT_INFO_CONFIRMATION -> navigateToClientInfoConfirmationScreen(cardOrderInfoModel.contractId, ProductType.CARD)
            StatusProduct.NEW,
            StatusProduct.CANCELED,
            StatusProduct.DENIED,
            StatusProduct.APPROVED_CONFIRM_DECISION -> {
                // This runs on Default. The order is marked as seen before the dialog is built.
                // When statusInfo is null, no dialog appears, but the order is still marked.
                viewModelScope.launch(Dispatchers.Default) {
                    creditCardOrders.markUserSawCreditCardOrder(cardOrderInfoModel)

                    cardOrderInfoModel.statusInfo?.toTextData()?.let { message ->
                        sendDialog(
                            DialogData.get(message).copy(
                                negativeButtonAction = {
                                    if (cardOrderInfoModel.status == StatusProduct.DENIED || cardOrderInfoModel.status == StatusProduct.APPROVED_CONFIRM_DECISION)
                                        loadCreditCardOrders()
                                },
                                onNegativeButtonAndDismissAreSame = true
                            )
                        )
                    }
                }
            }
            // These three statuses open the same card-front application screen, keyed by contract
            // id. EMBOSSED_PICKUP goes instead to the choose-services screen.
            StatusProduct.PENDING_CARD_IMAGE_SELECTION,
            StatusProduct.IN_PROCESS_BY_BANK,
            StatusProduct.TRANSFERRED_TO_YOU -> onApplicationOnCardFrontClick(cardOrderInfoModel.contractId)
            StatusProduct.EMBOSSED_PICKUP -> onApplicationOnCardChooseServicesClick(cardOrderInfoModel.contractId)
            StatusProduct.DOCUMENTS_VERIFICATION_REQUIRED -> navigateToAddDocumentForCreditCard(cardOrderInfoModel)
            else -> handleUnknownOrderStatusClick()
        }
    }

    // Works like the account click, but takes the card group and also passes installmentModel,
    // which may be null. Products whose parent data is not a CardProductModel do nothing.
    private fun cardProductClick(product: ProductInfo) {
        (product.parentData as? CardProductModel)?.let { productModel ->
            // TODO Refactoring: Придумать как можно выкрутиться почище чтобы получить из ui_model модели??
            navigation.globalRouter.navigateTo(
                navigation.CardCarouselScreen(
                    productModel.toModelWithBalance(),
                    getUIData().listContent
                        .filterIsInstance<ProductItem<*>>()
                        .firstOrNull {
                            it.typeProducts == CardProductUIModel::class.java
                        }?.products
                        ?.mapNotNull { (it.parentData as? CardProductModel)?.toModelWithBalance() }
                        ?: listOf(),
                    installmentModel
                )
            )
        }
    }

    // Only CLIENT_INFO_CONFIRMATION leads to the confirmation screen. Every other status opens the
    // card application screen for the same contract id.
    private fun cardRequestClick(cardRequestInfoModel: CardRequestInfoModel) {
        if(cardRequestInfoModel.status == StatusProduct.CLIENT_INFO_CONFIRMATION){
            return navigateToClientInfoConfirmationScreen(cardRequestInfoModel.contractId, ProductType.CARD)
        }
        return onApplicationOnCardClick(cardRequestInfoModel.contractId)
    }

    // Keeps the old balance when it was received later than the new one;
    // the cooling-off period is always taken from the old product.
    internal fun List<CardProductModel>.checkActualBalancesByTimeAndCoolingOffPeriod(
        newList: List<CardProductModel>
    ): List<CardProductModel> {
        // The result follows newList in size and order. Old products with no match in the new list
        // are dropped. Matching uses productId.equalsId. For example, old time 200 and new time
        // 150 keep the old balance, while new time 250 keeps the new one. If either product has no
        // balance, the new product's balance stays. The cooling-off model comes from the matched
        // old product, or is null when there is none.
        val resultList = ArrayList<CardProductModel>(newList.size)
        for (newProduct in newList) {
            // A linear search of the old list for each new product, so the cost grows with the
            // product of the two list sizes.
            val oldProduct = find { it.productId.equalsId(newProduct.productId) }
            val oldProductReceiveBalanceTime = oldProduct?.cardBalance?.timeReceive
            val modifiedProduct = if (
                newProduct.cardBalance != null &&
                oldProduct?.cardBalance != null
            ) {
                val newProductReceiveBalanceTime = newProduct.cardBalance?.timeReceive
                if (
                    newProductReceiveBalanceTime != null &&
                    oldProductReceiveBalanceTime != null &&
                    oldProductReceiveBalanceTime > newProductReceiveBalanceTime
                ) {
                    newProduct.copy(
                        cardBalance = oldProduct.cardBalance,
                        coolingOffPeriodModel = oldProduct.coolingOffPeriodModel
                    )
                } else {
                    newProduct.copy(
                        coolingOffPeriodModel = oldProduct.coolingOffPeriodModel
                    )
                }
            } else {
                // Also reached when there is no old product at all. In that case the cooling-off
                // model is set to null, replacing whatever the new product carried.
                newProduct.copy(
                    coolingOffPeriodModel = oldProduct?.coolingOffPeriodModel
                )
            }
            resultList.add(
                modifiedProduct
            )
        }
        return resultList
    }

    // appUpdaterManager calls back with the available version. The list change itself happens in
    // MyBankNewViewModelAppUpdateListUpdate, on Default.
    private fun checkAppUpdateInfo() {
        appUpdaterManager.checkUpdateInfo { availableVersion ->
            // The current UI data is read again under the lock, so only the update item changes
            // and the rest of the list stays as it is at that moment.
            viewModelScope.launch(Dispatchers.Default) {
                MyBankNewViewModelAppUpdateListUpdate(this@MyBankNewViewModel, availableVersion).update()
            }
        }
    }

    // Returns false when versionName equals the saved version. Otherwise it saves versionName and
    // returns true. So only the first call with a new version gives true: with "1.2" saved, a call
    // with "1.3" returns true and saves it, and a second call with "1.3" returns false.
    internal fun checkIsAppVersionUpdated(versionName: String): Boolean {
        return if (
            versionName == prefsManager.getSavedAppVersion() || (
            versionName == prefsManager.getSavedAppVersion() && prefsManager.getSavedAppVersion()
                .isNotEmpty())
        ) {
            false
        } else {
            prefsManager.saveCurrentAppVersion(versionName)
            true
        }
    }

    private fun checkIsFullVersion(): Boolean {
        return prefsManager.getIsFullVersion()
    }

    // An empty map, meaning no balances have been received yet, gives zero in the requested
    // currency. A non-empty map without that currency gives null. For example, with only RUB
    // present, a request for USD returns null, not zero.
    internal fun checkTotalBalance(currency: CurrencyIsoCode): ProductBalance? {
        if (allBalancesProducts.isEmpty())
            return ProductBalance.ZERO.copy(
                currency = currency
            )
        return allBalancesProducts[currency]
    }

    // Resets the event to None and clears isInitialise, so the next loadAllData pass loads the
    // splash banner again.
    private fun clearUiState() {
        sendEvent(ViewState.Events.None)
        isInitialise = false
    }

    private fun confirmGetHiddenProducts(
        otpModel: OtpFeatureModel,
        onFailure: (ApiException) -> Unit
    ) {
        // On success processedOtp is cleared, so later OTP callbacks do nothing for this flow. On
        // failure it stays set, so a resend or a new confirmation still routes here.
        confirmGetHiddenProducts.invoke(otpModel) { result ->
            result.isSuccess { processedOtp = null }
                .isFailure { onFailure(it) }
        }
    }

    private fun createGetHiddenProducts(
        onSuccess: (Otp) -> Unit,
        onFailure: (ApiException) -> Unit
    ) {
        // Set before the request goes out, so the OTP callbacks route to the hidden-products flow
        // even while the request is still running or after it has failed.
        processedOtp = NetworkOTP.CREATE_GET_HIDDEN_PRODUCTS
        createGetHiddenProducts.invoke(Unit) { result ->
            result.isSuccess { otp -> onSuccess(otp) }
                .isFailure { onFailure(it) }
        }
    }

    private fun creditOrderClick(creditOrder: CreditOrderRegisteredModel) {
        // Branches are chosen by the position of the status in StatusProduct
        when (creditOrder.status.ordinal) {
            // These positions open the credit application screen with the whole order. If the
            // constants of StatusProduct are reordered or new ones are inserted, this routing
            // changes with them.
            5, 6, 7, 10, 12 -> {
                navigation.globalRouter.navigateTo(
                    MainScreen.ApplicationOnCreditScreen(
                        creditOrder
                    )
                )
            }

            // Both positions open client-info confirmation, keyed by orderId, with the CREDIT
            // product type.
            8, 20 -> {
                navigateToClientInfoConfirmationScreen(
                    creditOrder.orderId,
                    ProductType.CREDIT
                )
            }

            // Starts the card checkout with the full-screen loader. The outcome decides between
            // completing the order and the cash-credit result info.
            11 -> handleApprovedCheckoutProductCreditOrder(
                creditOrder
            )

            21 -> {
                navigateToAddDocumentForCredit(creditOrder)
            }

            26 -> navigateToGosuslugiScreen()

            else -> {
                handleUnknownOrderStatusClick()
            }
        }
    }

    // Returns without navigating when parentData is not a CardProductModel. Otherwise it passes
    // the tapped credit and the card models of the credit group. Suggestion, offer and history
    // entries in that group are left out because their parent data has another type.
    private fun creditProductClick(product: ProductInfo) {
        val cardModel = (product.parentData as? CardProductModel) ?: return

        navigation.globalRouter.navigateTo(
            navigation.CreditDetailScreen(
                credit = cardModel.toModelWithBalance(),
                listCredits = getListForCarousel<CreditProductUIModel, CardProductModel, CardModel>(
                    CardProductModel::toModelWithBalance
                ) as ArrayList<CardModel>
            )
        )
    }

    // Same pattern as the credit click, applied to the deposit group. A deposit without
    // CardProductModel parent data does nothing.
    private fun depositProductClick(product: ProductInfo) {
        val cardModel = (product.parentData as? CardProductModel) ?: return

        navigation.globalRouter.navigateTo(
            navigation.DepositInfoScreen(
                depositModel = cardModel.toModelWithBalance(),
                depositsList = getListForCarousel<DepositProductUiModel, CardProductModel, CardModel>(
                    CardProductModel::toModelWithBalance
                )
            )
        )
    }

    // Same pattern as the credit click, applied to the external-card group.
    private fun externalProductClick(product: ProductInfo) {
        val cardModel = (product.parentData as? CardProductModel) ?: return

        navigation.globalRouter.navigateTo(
            navigation.ExternalCardDetailScreen(
                card = cardModel.toModelWithBalance(),
                cardList = getListForCarousel<ExternalProductUIModel, CardProductModel, CardModel>(
                    CardProductModel::toModelWithBalance
                )
            )
        )
    }

    // Keeps an action when it is enabled for Android in the current theme. For example, in dark
    // theme an action with darkTheme enabled and lightTheme disabled is kept, and the reverse
    // action is dropped. Missing parameters or actions give an empty list.
    private fun filterUserBannerActions(
        banner: UserBanner,
        isDarkTheme: Boolean
    ): List<SecondZoneBannerAction> {
        return banner.mobileParameters?.actions?.filter { action ->
            (action.darkTheme.isEnabledAndroid && isDarkTheme) || (action.lightTheme.isEnabledAndroid && !isDarkTheme)
        } ?: emptyList()
    }

    // Finds the first group whose typeProducts is T and maps each product's parentData of type M
    // through map. Null parent data, or parent data of another type, is skipped. Without such a
    // group the list is empty. M is reified, so the safe cast really checks the type at run time.
    private inline fun <reified T : Any, reified M, R> getListForCarousel(
        map: (M) -> R
    ): List<R> {
        return getUIData().listContent
            .filterIsInstance<ProductItem<*>>()
            .firstOrNull { items -> items.typeProducts == T::class.java }
            ?.products
            ?.mapNotNull { item ->
                if (item.parentData != null) {
                    (item.parentData as? M)?.let(map)
                } else {
                    null
                }
            } ?: emptyList()
    }

    // Returns the first list item of type T, or null when there is none, reading the current UI
    // snapshot.
    private inline fun <reified T : MainItemsUIModel> getMainItem(): T? {
        return getUIData().listContent.firstOrNull { (it as? T).isNotNull() } as? T
    }

    // Builds the placeholder list from the availability set. Each group whose class name is in the
    // collapsed set is marked isHideList. The stories row is inserted at index 0, ahead of
    // everything else.
    private fun getStarterData(): ViewState.UI {
        val starter = getListDefaultProducts(availableUserProducts)
            .map { model ->
                if (model is ProductItem<*>) {
                    model.copy(isHideList = currentProductsWithHiddenList.contains(model.typeProducts.name))
                } else {
                    model
                }
            }
            .toMutableList()
            .apply {
                add(0, StoriesItemUIModel.initialModel())
            }
            .toList()

        return ViewState.UI(
            listContent = starter
        )
    }

    // A plain snapshot of the current value. Code that changes it and writes it back takes
    // mutexUpdateUI first, as updateUI, updateUIList and updateShowBalance do, so that concurrent
    // writers do not overwrite each other.
    fun getUIData(): ViewState.UI = _uiState.value

    private fun handleApprovedCheckoutProductCreditOrder(creditOrder: CreditOrderRegisteredModel) {
        // The loader is switched off only in fnFinally, so it is cleared on success and on failure
        // alike.
        updateShowFullScreenLoading(true)
        checkoutCardForCreditOrder.invoke(None()) {
            it.result(
                fnSuccess = {
                    if (it) {
                        navigation.globalRouter.navigateTo(
                            navigation.CompleteCreditOrderScreen(creditOrder)
                        )
                    } else {
                        // A false result means no suitable account. This shows the result info
                        // with the account text and the button that leads to issuing a digital
                        // card.
                        processingListenerOfReceivingCashCredit(true, null)
                    }
                },
                fnFailure = {
                    sendDialog(
                        DialogData(
                            title = TextData.set(R.string.info),
                            message = it.errorStr?.toTextData() ?: TextData.set(R.string.failure_try_action_later)
                        )
                    )
                },
                fnFinally = {
                    updateShowFullScreenLoading(false)
                }
            )
        }
    }

    // The loader is on while the text is fetched. Success shows that text in a dialog with links
    // and an OK button. Failure shows the server message, or the generic retry text when the
    // server gave none.
    private fun handleUnknownOrderStatusClick() {
        updateShowFullScreenLoading(true)
        unknownCreditOrderStatusText.invoke(Unit) {
            it.result(
                fnSuccess = {
                    sendEvent(ViewState.Events.CustomDialogWithLinks(DialogData.getWithButtonOK(it)))
                },
                fnFailure = {
                    sendDialog(
                        DialogData(
                            title = TextData.set(R.string.info),
                            message = it.errorStr?.toTextData() ?: TextData.set(R.string.failure_try_action_later)
                        )
                    )
                },
                fnFinally = {
                    updateShowFullScreenLoading(false)
                }
            )
        }
    }

    // Collects allProductsClientState on Default for as long as the scope lives. After each value
    // has been processed it clears the full-screen loader. Each call adds another collector;
    // loadAllData calls it again when the loader is still on.
    private fun initSubscriptionLoadedProducts() {
        viewModelScope.launch(Dispatchers.Default) {
            allProductsClientState.onEach {
                InitSubscriptionLoadedProductsStep(this@MyBankNewViewModel)(it)
                updateShowFullScreenLoading(false)
            }.collect()
        }
    }

    // Opens the insurance detail with every InsuranceSportModel in the insurance group. Other
    // parent data, or none, does nothing.
    private fun insuranceProductClick(product: ProductInfo) {
        product.parentData?.let { data ->
            if (data is InsuranceSportModel) {
                val products = getUIData().listContent.filterIsInstance<ProductItem<*>>().find { it.typeProducts == InsuranceProductUIModel::class.java}?.products?.mapNotNull {
                    it.parentData as? InsuranceSportModel
                } ?: emptyList()
                navigation.globalRouter.navigateTo(
                    navigation.InsuranceDetailScreen(data, ArrayList(products))
                )
            }
        }
    }

    private fun installmentProductClick() {
        val instModel = installmentModel
        // Without installment data the screen receives the ids of all client cards, and nothing
        // opens when there are none.
        if (instModel == null) {
            val listCards = allProductsClientState.value.cards.map { it.productId }
            if (listCards.isNotEmpty()) {
                navigation.globalRouter.navigateTo(
                    navigation.IssuedInstallmentInfoScreen(
                        listCards
                    )
                )
            }
        } else {
            // Collects the contract ids that appear in installments or operations, so a card
            // qualifies when either list mentions its contract.
            val allContractsRassrochka =
                (instModel.installments.map { it.contractId } + instModel.operations.map { it.contractId }).toSet()
            val listCards = allProductsClientState.value.cards.filter {
                it.productId.productType == ProductType.CARD
            }
            val listCardWithPrefRassrochka = listCards.filter {
                it.productId.contractId in allContractsRassrochka
            }
            // The first card of CARD type always leads, followed by every card with an installment
            // contract. For example, cards A(1), B(2) and C(3) with contracts {2} give [A, B].
            // With contracts {1}, A appears twice. With no CARD cards the list is empty.
            val listCardForNavigate =
                (listOfNotNull(listCards.firstOrNull()) + listCardWithPrefRassrochka)
                    .map { it.productId }
            navigation.globalRouter.navigateTo(
                navigation.IssuedInstallmentInfoScreen(
                    installment = instModel,
                    products = listCardForNavigate
                )
            )
        }
    }

    // Reads the flag from the UI state, so it reflects the last updateShowBalance write that has
    // landed.
    private fun isShowBalance(): Boolean {
        return uiState.value.isShowBalance
    }

    // Forces a fresh banner request. The results come back through the banner flows that
    // observeUserBanners listens to.
    private fun loaAllBanners() {
        bannersCache.forceRequestBanners()
    }

    // Reads the app version without its beta suffix and passes it to the app tour use case. The
    // result goes to handleAppTourResult with the same version.
    private fun loadAppTourSlides() {
        contextUseCase.actionWithAppContext { context ->
            val versionApp = context.getVersionNameWithoutBetaSuffix()
            appTour.invoke(versionApp) {
                handleAppTourResult(versionApp, it)
            }
        }
    }

    // Every emission of the cashback flow reloads the bonus list, not only the first one.
    private fun loadBonusesProducts() {
        cashback.invoke(None()) {
            it.onEach { bonusPrograms ->
                loadBonusesProductsList(bonusPrograms)
            }.collect()
        }
    }

    // Both outcomes are handled: success shows the notice, and failure goes to
    // onCommonNoticeError.
    private fun loadCommonNotice() {
        commonNotice.invoke(Unit) { result: RequestResult<CommonNoticeModel?> ->
            result.isSuccess { showCommonNotice(it) }
                .isFailure { onCommonNoticeError(it) }
        }
    }

    // Runs on Default so that the cooling-off requests for each product do not block the collector
    // that triggered them.
    private fun loadCoolingOffPeriod(allProducts: ProductsCache.MainProductsWithState) {
        viewModelScope.launch(Dispatchers.Default) {
            loadCoolingOffPeriodProducts(allProducts)
        }
    }

    // Failures are ignored, and the orders already in the state stay as they are.
    private fun loadCreditCardOrders() {
        creditCardOrders.invoke(Unit) { result: RequestResult<List<CardOrderInfoModel>> ->
            result.isSuccess { onCreditCardOrdersLoaded(it) }
        }
    }

    private fun loadCreditHistory() {
        creditHistoryInfoUseCase.invoke(Unit) { result: RequestResult<CreditHistoryInfoModel> ->
            result.isSuccess { onCreditHistoryLoaded(it) }
        }
    }

    // Success and failure each have their own handler, unlike the card-order load.
    private fun loadCreditOrderRegisteredProducts() {
        creditOrderRegistered.invoke(None()) { result: RequestResult<List<CreditOrderRegisteredModel>> ->
            result.isSuccess { onCreditOrderRegisteredProductsLoaded(it) }
                .isFailure { onCreditOrderRegisteredProductsError(it) }
        }
    }

    // Success is handled and failure is ignored.
    private fun loadHiddenProducts() {
        hiddenProducts.invoke(None()) { result: RequestResult<List<CardProductModel>> ->
            result.isSuccess { handleHiddenProducts(it) }
        }
    }

    private fun loadInstallmentProducts() {
        installment.invoke(None()) { result: RequestResult<InstallmentModel> ->
            result.isSuccess { handleInstallmentProducts(it) }
                .isFailure { handleInstallmentError(it) }
        }
    }

    private fun loadInsuranceProducts() {
        insuranceSport.invoke(None()) { result: RequestResult<List<InsuranceSportModel>> ->
            result.isSuccess { onInsuranceProductsLoaded(it) }
        }
    }

    private fun loadNotifications() {
        notificationsList.invoke(None()) { result: RequestResult<List<NotificationModel>> ->
            result.isSuccess { onNotificationsLoaded(it) }
        }
    }

    private fun loadOpenProductOffer(
    ) {
        // The literal "CREDIT" selects which product offers are requested. Success and failure
        // have separate handlers.
        openProductOffer.invoke("CREDIT") { result ->
            result.isSuccess {
                onOpenProductOfferLoaded(it)
            }.isFailure {
                onOpenProductOfferError(it)
            }
        }
    }

    private fun loadProductsClient(
        showLoading: Boolean = true
    ) {
        // Shows the product loaders at once, before any data arrives. showLoading is passed on to
        // decide whether they are shown.
        viewModelScope.launch(Dispatchers.Default) {
            updateUiWithProductLoaders(this@MyBankNewViewModel, this@MyBankNewViewModel, showLoading)
        }
        balanceCache.refreshTotalBalance()
        allProductsCache.getAllProducts()
        // Stops the previous collector, so each product load has exactly one listener on the cache
        // state.
        allProductsStateJob?.cancel()
        allProductsStateJob = allProductsCache.allProductsState.onEach { allProducts ->
            val client = allProductsCache.sortProductsClient(allProducts.data)
            // Every emission, including the intermediate ones read from cache, is sorted and
            // merged into the client state in its own coroutine.
            viewModelScope.launch(Dispatchers.Default) {
                updateLoadedProductsClient(
                    this@MyBankNewViewModel,
                    this@MyBankNewViewModel,
                    newMainProducts = client,
                )
            }

            when (allProducts.status) {
                ProductsCache.StatusReceivingProductData.START_LOAD_BALANCES_FROM_CACHE -> println("TEST_LOADING: Загрузка данных из кэша")
                ProductsCache.StatusReceivingProductData.END_LOAD_BALANCES_FROM_CACHE -> println("TEST_LOADING: Загрузка данных из кэша завершена")
                // Only when the main data has finished loading are the products shown in full,
                // quick actions requested for all product ids and the cooling-off periods loaded.
                ProductsCache.StatusReceivingProductData.END_LOADING_MAIN_DATA -> {
                    viewModelScope.launch(Dispatchers.Default) {
                        updateUiWithProducts()
                    }

                    quickActionsUseCase.loadQuickActionsForProductList(allProducts.data.map { it.productId })
                    loadCoolingOffPeriod(allProducts)
                    println("TEST_LOADING: Загрузка данных завершена")
                }

                // On a loading error the product loaders are stopped, so the list does not stay in
                // its loading state.
                ProductsCache.StatusReceivingProductData.ERROR_DURING_LOADING_MAIN_DATA -> {
                    viewModelScope.launch(Dispatchers.Default) {
                        stopLoadingProductUiUpdate()
                    }
                    println("TEST_LOADING: Произошла ошибка при загрузке данных")
                }

                else -> Unit
            }
        }.catch {
        }.launchIn(viewModelScope)
    }

    // The single offers result becomes a one-element refinances list, replacing whatever was there
    // before.
    private fun loadRefinanceProducts() {
        refinanceProductGetterUseCase.invoke(Unit) { result ->
            result.isSuccess { offers ->
                updateLoadedProducts { copy(refinances = listOf(offers)) }
            }
        }
    }

    // Whatever the outcome, the splash slot is marked as loaded, so the notice organizer can move
    // on.
    private fun loadSplashBanner(version: String) {
        splashBanner.invoke(version) { result ->
            result.isSuccess { banner ->
                // With no banner for this session the slot counts as shown, so later notices go on.
                if (banner != null) {
                    userNoticeOrganizer.markAsLoaded(
                        NoticeType.SPLASH_BANNER,
                        NoticeUiModel.SplashBanners(isLoaded = true, banner = banner)
                    )
                } else {
                    userNoticeOrganizer.markAsLoaded(NoticeType.SPLASH_BANNER)
                }
            }.isFailure {
                userNoticeOrganizer.markAsLoaded(NoticeType.SPLASH_BANNER)
            }
        }
    }

    // The sticker count is written straight into the UI state under the UI lock. Failure leaves
    // the previous count.
    private fun loadStickerInfo() {
        stickerCounter.invoke(None()) { result ->
            result.isSuccess { count ->
                updateUI { it.copy(profileSticker = count) }
            }
        }
    }

    private fun loadStories(
        showLoading: Boolean = true
    ) {
        // Runs on Default. showLoading decides whether the stories row shows its loader.
        viewModelScope.launch(Dispatchers.Default) {
            loadStoriesBody(showLoading)
        }
    }

    private fun loadSuggestionPreapprovedProducts() {
        suggestionPreapproved.invoke(None()) { result ->
            result.isSuccess {
                // Preapproved offers are handled by PreapprovedProductsHandler, which receives
                // this ViewModel.
                PreapprovedProductsHandler(this@MyBankNewViewModel)(it)
            }
        }
    }

    private fun loadUserInfo() {
        userInfoUseCase(Unit) {
            // Every emission of user info is passed to UserInfoCollector for this ViewModel.
            it.collect(UserInfoCollector(this@MyBankNewViewModel))
        }
    }

    private fun mapUserBannerActionsForSelector(
        banners: List<SecondZoneBannerAction>,
        isDarkTheme: Boolean
    ): List<ItemForSelectorBS.TextIcon> {
        // The title is the name, followed by the full name in parentheses when there is one; for
        // example name "A" and full name "B" give "A (B)". The icon follows the theme. Every row
        // except the first gets a divider. A tap processes the action's link.
        return banners.mapIndexed { index, model ->
            ItemForSelectorBS.TextIcon(
                title = (model.name + (model.fullName?.let { " ($it)" } ?: "")).toTextData(),
                icon = (if (isDarkTheme) model.darkTheme else model.lightTheme).image.toImageData(),
                showDivider = index != 0
            ) {
                processAppLink(model.link)
            }
        }
    }

    private fun navigateToAddDocumentForCredit(creditOrder: CreditOrderRegisteredModel) {
        navigation.globalRouter.navigateTo(
            navigation.AddDocumentsForCreditScreen(creditOrder)
        )
    }

    private fun navigateToAddDocumentForCreditCard(cardOrderInfoModel: CardOrderInfoModel) {
        navigation.globalRouter.navigateTo(
            navigation.AddDocumentsForCreditCardScreen(cardOrderInfoModel)
        )
    }

    private fun navigateToAppealDetailScreen(regNumber: String) {
        navigation.globalRouter.navigateTo(
            navigation.AppealDetailScreen(regNumber)
        )
    }

    // Shared by card and credit orders. The id is the contract id for cards and the order id for
    // credits.
    private fun navigateToClientInfoConfirmationScreen(contractId: Int, productType: ProductType) {
        navigation.globalRouter.navigateTo(
            navigation.ClientInfoConfirmationScreen(contractId, productType)
        )
    }

    private fun navigateToGosuslugiScreen() {
        navigation.globalRouter.navigateTo(
            navigation.GosuslugiScreen()
        )
    }

    private fun navigateToIssueDigitalCardScreen() {
        navigation.globalRouter.navigateTo(
            navigation.IssueDigitalCardScreen()
        )
    }

    // The map is stored first, so checkTotalBalance and changeTotalBalanceCurrency see the new
    // balances before the UI is updated with the currency selected in prefs.
    private fun observeTotalBalance() {
        balanceCache.getTotalBalancesFlow().onEach { model ->
            allBalancesProducts = model.totalBalances
            val selectedCurrency =
                CurrencyIsoCode.codeOf(prefsManager.totalBalanceCurrency)
            viewModelScope.launch(Dispatchers.Default) {
                TotalBalanceUpdater(this@MyBankNewViewModel, model, this@MyBankNewViewModel, selectedCurrency).update()
            }
        }.launchIn(viewModelScope)
    }

    private fun observeUserBanners() {
        // Each emitted banner list is handed to UserBannersHandler. This runs for the whole life
        // of the ViewModel.
        userBannersUseCase(Unit) { flow ->
            flow.onEach { banners: List<UserBanner> ->
                UserBannersHandler(this@MyBankNewViewModel)(banners)
            }.collect()
        }
    }

    private fun onApplicationOnCardChooseServicesClick(contractId: Int) {
        navigation.globalRouter.navigateTo(
            navigation.ApplicationOnCardChooseServicesScreen(contractId)
        )
    }

    private fun onApplicationOnCardClick(contractId: Int) {
        navigation.globalRouter.navigateTo(
            navigation.ApplicationOnCardScreen(contractId)
        )
    }

    private fun onApplicationOnCardFrontClick(contractId: Int) {
        navigation.globalRouter.navigateTo(
            navigation.ApplicationOnCardFrontScreen(contractId)
        )
    }

    /**
     * All three arguments default to null.
     */
    private fun onCashCreditClick(suggestionId: Int? = null, term: Int? = null, amount: Int? = null) {
        navigation.globalRouter.navigateTo(
            navigation.CashCreditScreen(
                requestKey = CASH_CREDIT_REQUEST_KEY,
                passportKey =  CASH_CREDIT_PASSPORT_KEY,
                accountKey = CASH_CREDIT_ACCOUNT_KEY,
                suggestionId = suggestionId,
                term = term,
                amount = amount
            )
        )
    }

    private fun onIssueCardClick() {
        navigation.globalRouter.navigateTo(
            navigation.IssueCardScreen()
        )
    }

    private fun onIssueCreditCardClick(productId: Int, paymentSystem: PaymentSystem, amount: Int? = null, suggestionId: Int?= null) {
        navigation.globalRouter.navigateTo(
            navigation.IssueCreditCardScreen(productId, paymentSystem, amount, suggestionId)
        )
    }

    private fun onIssueDigitalCard(id: Int, paymentSystem: PaymentSystem) {
        navigation.globalRouter.navigateTo(
            navigation.IssueDigitalCardScreen(id = id, paymentSystem)
        )
    }

    private fun onIssueVirtualCard() {
        navigation.globalRouter.navigateTo(
            navigation.IssueVirtualCardScreen()
        )
    }

    // Exactly one action opens its link directly. More than one opens a selector sheet with no
    // title. No enabled actions does nothing.
    private fun onMultiActionUserBannerClick(banner: UserBanner, isDarkTheme: Boolean) {
        val actions = filterUserBannerActions(banner, isDarkTheme)

        if (actions.size == 1)
            actions.firstOrNull()?.let {
                processAppLink(it.link)
            }

        if (actions.size > 1) {
            val items = mapUserBannerActionsForSelector(actions, isDarkTheme)
            val selectorBottomSheet = SelectorBottomSheet().apply {
                setTitle(null)
                addItems(items)
            }

            sendEvent(ViewState.Events.Selector(selectorBottomSheet))
        }
    }

    private fun onOpenAccountClick() {
        navigation.globalRouter.navigateTo(
            navigation.ProductAccountShowcaseScreen()
        )
    }

    private fun onOpenDepositClick() {
        navigation.globalRouter.navigateTo(
            navigation.SavingsShowcaseScreen()
        )
    }

    private fun onOpenNewExternalCard() {
        navigation.globalRouter.navigateTo(
            navigation.AddExternalCard()
        )
    }

    // The screen opens unless isDisplayScreen is false and a link is present; a null or empty link
    // still falls back to the screen.
    private fun portfolioCompanyBannerClick(banner: SecondZoneBanner.SuggestionModel){
        // Only an explicit "false" means the screen must not be shown
        if (banner.isDisplayScreen != false) {
            navigation.globalRouter.navigateTo(navigation.PortfolioCompanyScreen(banner.id))
        } else {
            if (banner.linkMb.isNullOrEmpty()) {
                navigation.globalRouter.navigateTo(navigation.PortfolioCompanyScreen(banner.id))
            } else banner.linkMb?.let { processAppLink(it) }
        }
    }

    // Every link handled here is tagged with the PRIVATE query origin. additionalInfo is optional
    // and defaults to null.
    private fun processAppLink(link: String, additionalInfo: AdditionalInfo? = null) {
        appLinkHandler.handleAppLink(link = link, queryOriginName = QueryOrigin.PRIVATE, additionalInfo = additionalInfo)
    }

    // Passes the cash-credit keys with the link, so the screen opened from it uses the same keys
    // as onCashCreditClick.
    private fun processCreditBanner(link: String) {
        processAppLink(
            link = link,
            additionalInfo = AdditionalInfo.CashCreditScreenLink(
                requestKey = CASH_CREDIT_REQUEST_KEY,
                passportKey = CASH_CREDIT_PASSPORT_KEY,
                accountKey = CASH_CREDIT_ACCOUNT_KEY
            )
        )
    }

    // Passes PaymentSystem.Mir with the link for the card-issue screen.
    private fun processMirCardBanner(link: String) {
        processAppLink(
            link = link, additionalInfo = AdditionalInfo.IssueCardScreenLink(PaymentSystem.Mir)
        )
    }

    // Portfolio banners act only when they are clickable. For CARD banners the checks run in this
    // order: refinance, an amount for a credit card, then the two fixed display product ids. A
    // card banner matching none of them does nothing. Unknown product types are only logged.
    fun processSecondZoneSuggestionModel(banner: SecondZoneBanner.SuggestionModel) {
        if (banner.isPortfolioCompany) {
            if (banner.isPortfolioCompanyClickable) {
                portfolioCompanyBannerClick(banner)
            }
        } else {
            when(banner.productType) {
                ProductType.CARD -> {
                    if (banner.isRefinanceBanner) {
                        refinanceBannerClick()
                    } else if (banner.amount != null) onIssueCreditCardClick(banner.displayProductId, banner.paymentSystem, banner.amount)
                    else if (banner.displayProductId == 63) onIssueVirtualCard()
                    else if (banner.displayProductId == 93) onIssueDigitalCard(banner.displayProductId, banner.paymentSystem)
                }
                ProductType.DEPOSIT -> onOpenDepositClick()
                ProductType.CREDIT -> onCashCreditClick(banner.id, banner.term, banner.amount)
                else -> Timber.d("New type of banner ${banner.id} ${banner.productType}")
            }
        }


    }

    // Runs the action only when the product's parent data is of type T
    private inline fun <reified T> ProductInfo.productDataStartAction(action: (T) -> Unit) {
        // A local copy of the property, so the null check and the type check apply to one value
        // that can then be passed to action.
        val parentData = parentData
        if (parentData != null && parentData is T) {
            action(parentData)
        }
    }

    // Opens the refinance screen only when the refinancing model has a card id. Otherwise nothing
    // happens.
    private fun refinanceProductClick(product: ProductInfo) {
        product.productDataStartAction<RefinancingProductModel> {
            it.productId.cardId?.let { cardId ->
                navigation.globalRouter.navigateTo(navigation.RefinanceScreen(cardId))
            }
        }
    }

    private fun refinanceBannerClick(){
        navigation.globalRouter.navigateTo(navigation.CreateRefinanceScreen())
    }

    // Wraps the dialog in a Dialog event, so it goes through the same single event flow as every
    // other event.
    private fun sendDialog(dialog: DialogData) {
        sendEvent(ViewState.Events.Dialog(dialog))
    }

    // Replaces the current event. A collector that has not read the previous one loses it.
    internal fun sendEvent(event: ViewState.Events) {
        _eventsState.value = EventData(event)
    }

    // Shown by most click handlers when the app is not the full version. The positive button opens
    // VantaScreen, and the negative button uses the not-now text.
    private fun sendVantaDialog() {
        sendDialog(
            DialogData(
                R.string.info.toTextData(),
                R.string.identification_alert_text.toTextData(),
                R.string.pass_identification.toTextData(),
                { navigation.globalRouter.navigateTo(navigation.VantaScreen()) },
                R.string.not_now.toTextData()
            )
        )
    }

    // Puts the invisible group into its loading state, then requests a code. Success raises an OTP
    // confirmation for CONFIRM_GET_HIDDEN_PRODUCTS with the received OTP. Failure shows the server
    // error, or the generic retry text, under an error title.
    private fun showInvisibleProductsList() {
        startLoadingProduct<InvisibleProductUIModel>()
        createGetHiddenProducts(
            {
                sendEvent(
                    ViewState.Events.OtpConfirmation(
                        OtpDialogData(
                            NetworkOTP.CONFIRM_GET_HIDDEN_PRODUCTS,
                            it,
                            title = R.string.confirmation.toTextData(),
                            type = OperationType.Base
                        )
                    )
                )
            },
            {
                sendDialog(
                    DialogData.get(
                        (it.errorStr?.toTextData() ?: R.string.failure_try_action_later.toTextData())
                    ).setErrorTitle()
                )
            }
        )
    }

    // For every group of type T, shows or hides the money loading mark on each product of a copy
    // of the group.
    private inline fun <reified T : ProductInfo> List<MainItemsUIModel>.showOrHideLoadingBalance(isShow: Boolean): List<MainItemsUIModel> {
        return with(MyBankProcessingItemsHelper) {
            updateMatchingData<T> {
                it.copy().changeProducts { products ->
                    products.onEach { product -> if (isShow) product.showLoadingMoney() else product.hideLoadingMoney() }
                }
            }
        }
    }

    // List extension: passes incrementLoading on a copy of each matching group to
    // updateMatchingData. The member function with the same name further down calls this one
    // through updateUIList.
    private inline fun <reified T : ProductInfo> List<MainItemsUIModel>.startLoadingProduct(): List<MainItemsUIModel> {
        return with(MyBankProcessingItemsHelper) {
            updateMatchingData<T> {
                it.copy().incrementLoading()
            }
        }
    }

    // List counterpart of startLoadingProduct that passes decrementLoading instead.
    private inline fun <reified T : ProductInfo> List<MainItemsUIModel>.stopLoadingProduct(): List<MainItemsUIModel> {
        return with(MyBankProcessingItemsHelper) {
            updateMatchingData<T> {
                it.copy().decrementLoading()
            }
        }
    }

    private fun suggestionPreapprovedProduct(product: ProductInfo) {
        val parentData = product.parentData
        if (parentData !is SuggestionPreapprovedModel) {
            return
        }
        when (parentData.cardType) {
            // For credit cards, the display product id, payment system, limit (converted with
            // toInt) and suggestion id are passed to the issue screen.
            SuggestedPreapprovedCardType.CREDIT_CARD -> onIssueCreditCardClick(
                productId = parentData.displayProductId,
                paymentSystem = parentData.paymentSystem,
                amount = parentData.limit.amount.toInt(),
                suggestionId = parentData.id
            )

            // a suggestion without a card type is a cash credit offer
            null -> onCashCreditClick(parentData.id, parentData.term, parentData.limit.amount.toInt())

            else -> Unit
        }
    }

    private fun toCreditHistoryScreen() {
        navigation.globalRouter.navigateTo(navigation.CreditHistoryScreen())
    }

    // Builds the UI items for each group from the client model. Every mapper receives the negation
    // of the state's show-balance flag. In the full version all ten groups are updated; otherwise
    // only applications, cards and credits. Each updateUIList call runs in its own coroutine, and
    // the availability save is scheduled afterwards.
    internal fun transformProductsToUi(products: AllProductsClientModel) {
        val isShowBalance = isShowBalance().not()
        val productUIModels = ArrayList<ApplicationProductUIModel>().apply {
            addAll(products.creditOrderRegistered.map { product ->
                product.toUiData().also {
                    it.parentData = product
                }
            })
            // Credit card orders are added without setting parentData here, unlike the registered
            // credit orders and card requests around them.
            addAll(products.creditCardOrders.map { product -> product.toUiData() })
            addAll(products.cardRequests.map { product ->
                product.toUiData().also { it.parentData = product }
            })
        }.toList()
        val cardUiModels = ArrayList<CardProductUIModel>().apply {
            addAll(products.cards.map { product ->
                product.toUiCardData(isShowBalance).also { it.parentData = product }
            })
            addAll(products.suggestionPreapprovedCards
                .map { product ->
                    product.toUiDataForCard().also { it.parentData = product }
                })
            addAll(products.refinances
                .map { product ->
                    product.toUiData().also { it.parentData = product }
                })
        }.toList()
        val creditUiModels = ArrayList<CreditProductUIModel>().apply {
            addAll(products.credits.map { product ->
                product.toUiCreditData(isShowBalance).also { it.parentData = product }
            })
            addAll(products.suggestionPreapprovedCredits
                .map { product ->
                    product.toUiDataForCredit().also { it.parentData = product }
                })
            addAll(products.openProductOffers
                .map { product ->
                    product.toUiDataForCredit().also { it.parentData = product }
                })
            // The credit history entry is added only when it exists and is not marked hidden.
            products.creditHistory?.let { model ->
                if (!model.isHidden) {
                    model.toUiDataForCredit().also {
                        it.parentData = model
                        add(it)
                    }
                }
            }
        }.toList()
        // Installments are merged into one model, and the installment group always receives
        // exactly one element, even when there are no installments.
        val installments = products.installments.toOneContractOperations()
        val installmentUiModel = installments
            .toUiData(isShowBalance).also { it.parentData = installments }
        val depositUiModels = products.deposits
            .map { product ->
                product.toUiDepositData(
                    isShowBalance
                ).also { it.parentData = product }
            }
        val accountUiModels = products.accounts
            .map { product ->
                product.toUiAccountData(isShowBalance).also { it.parentData = product }
            }
        val insUiModels = products.insurances
            .map { product -> product.toUiData().also { it.parentData = product } }
        val bonusUiModels = products.bonuses
            .map { product -> product.toUiData(isShowBalance).also { it.parentData = product } }
        val externalUiModels = products.external
            .map { product -> product.toUiExternalData().also { it.parentData = product } }
        // Invisible cards are ordered by sortOrder, ascending, before mapping, as the hidden list is.
        val invisibleUiModels = products.invisibleCards.sortedBy { it.sortOrder }
            .map { product -> product.toUiInvisibleData(isShowBalance).also { it.parentData = product } }

        // Read from prefs at the moment of mapping, so a change of the version flag shows up on
        // the next transform.
        if (prefsManager.getIsFullVersion()) {
            updateUIList {
                it.updateProducts(productUIModels)
                    .updateProducts(cardUiModels)
                    .updateProducts(creditUiModels)
                    .updateProducts(listOf(installmentUiModel))
                    .updateProducts(depositUiModels)
                    .updateProducts(accountUiModels)
                    .updateProducts(insUiModels)
                    .updateProducts(bonusUiModels)
                    .updateProducts(externalUiModels)
                    .updateProducts(invisibleUiModels)
            }
        } else {
            updateUIList {
                it.updateProducts(productUIModels)
                    .updateProducts(cardUiModels)
                    .updateProducts(creditUiModels)
            }
        }

        updateAvailableProducts()
    }

    // Waits five seconds, cancelling any earlier wait, then records which item types are in the
    // list. A group with products is stored under its product type; an empty group or any other
    // item is stored under its own class name. For example, a card group with two products stores
    // the CardProductUIModel name. LinkedHashSet keeps the list's order.
    private fun updateAvailableProducts() {
        updateAvailableProductsJob?.cancel()
        updateAvailableProductsJob = viewModelScope.launch(Dispatchers.Default) {
            // Откладываем сохранение, пока список не перестанет меняться
            delay(5000L)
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

    // If the list has no group for T, one is first added from the defaults, taking the collapsed
    // set into account. The products of the T group are then replaced by uiProducts.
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
            productsList.getListMainUiItemsWithTOrDefault<T>(currentProductsWithHiddenList)
        }
        //Обновляем список продуктов
        newList.updateProductsMatchingData<T> { uiProducts }
    }

    // Each call runs in its own coroutine. The mutex serializes it with the other writers of
    // allProductsClientState, and every new value reaches the subscription started in init.
    internal fun updateLoadedProducts(action: AllProductsClientModel.() -> AllProductsClientModel) {
        viewModelScope.launch(Dispatchers.Default) {
            mutexAllProductsClient.withLock {
                allProductsClientState.update(action)
            }
        }
    }

    fun updateHideOrShowList(layoutProduct: ProductItem<ProductInfo>) {
        // For any group other than the invisible one, the collapse state is saved to prefs and the
        // collapsed set is updated. For example, an expanded deposit group stores true and adds
        // its name.
        if (layoutProduct.typeProducts != InvisibleProductUIModel::class.java) {
            viewModelScope.launch(Dispatchers.Default) {
                prefsManager.setIsHideListForProductItem(layoutProduct.typeProducts.name, !layoutProduct.isHideList)
                currentProductsWithHiddenList = currentProductsWithHiddenList.toMutableSet().apply {
                    if (!layoutProduct.isHideList) {
                        add(layoutProduct.typeProducts.name)
                    } else {
                        remove(layoutProduct.typeProducts.name)
                    }
                }
            }
        }
        // This coroutine is separate from the one above, so the collapsed set may change after the
        // UI toggle. It flips isHideList on every group of the same type, under the UI lock, and
        // re-sorts the list.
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

    // Writes without taking any lock. Callers that read and modify the state hold mutexUpdateUI
    // around the read and this write.
    internal fun updateUi(uiData: ViewState.UI) {
        _uiState.value = uiData
    }

    // Under the UI lock, every product group is passed through ChangeHideMoneyInProducts with the
    // new value, and the flag is stored in the state. The finally block releases the lock even if
    // the change throws.
    private fun updateShowBalance(newValue: Boolean) {
        viewModelScope.launch(Dispatchers.Default) {
            mutexUpdateUI.lock()
            try {
                val currentUi = getUIData()
                val updatedItems = currentUi.listContent.map { item ->
                    if (item is ProductItem<*>) {
                        (item as ProductItem<ProductInfo>).changeProducts(ChangeHideMoneyInProducts(newValue))
                    } else {
                        item
                    }
                }
                val newUi = currentUi.copy(
                    listContent = updatedItems,
                    isShowBalance = newValue
                )
                updateUi(newUi)
            } finally {
                mutexUpdateUI.unlock()
            }
        }
    }

    // Only the loader flag changes, under the same lock, so it cannot be overwritten by a list
    // update running at the same time.
    internal fun updateShowFullScreenLoading(newValue: Boolean) {
        viewModelScope.launch(Dispatchers.Default) {
            mutexUpdateUI.lock()
            try {
                val currentUi = getUIData()
                val newUi = currentUi.copy(isFullScreenLoading = newValue)
                updateUi(newUi)
            } finally {
                mutexUpdateUI.unlock()
            }
        }
    }

    private fun updateStories() {
        // Runs on IO and reloads stories with true passed to loadStories. Only a successful result
        // reaches updateStoriesWithUi; failure leaves the row unchanged.
        viewModelScope.launch(Dispatchers.IO) {
            val result = storyRepository.loadStories(true)

            result.isSuccess {
                updateStoriesWithUi(it)
            }
        }
    }

    // Applies update to the current state under the UI lock. Unlike updateUIList, it does not
    // re-sort the list.
    private fun updateUI(update: (ViewState.UI) -> ViewState.UI) {
        viewModelScope.launch(Dispatchers.Default) {
            mutexUpdateUI.lock()
            try {
                val newUi = update(getUIData())
                updateUi(newUi)
            } finally {
                mutexUpdateUI.unlock()
            }
        }
    }

    // After every change the list is re-sorted by MyBankSortedUIItemsHelper.sortedMainItem, so the
    // item order never depends on the order in which groups were added.
    private fun updateUIList(update: (List<MainItemsUIModel>) -> List<MainItemsUIModel>) {
        viewModelScope.launch(Dispatchers.Default) {
            mutexUpdateUI.lock()
            try {
                val currentUI = getUIData()
                val newUi = currentUI.copy(
                    listContent = MyBankSortedUIItemsHelper.sortedMainItem(update(currentUI.listContent))
                )
                updateUi(newUi)
            } finally {
                mutexUpdateUI.unlock()
            }
        }
    }

    // An empty story list leaves only the QR and SBP buttons. Otherwise the first slide image of
    // each story with slides is preloaded for the current theme, and then the row is rebuilt.
    internal suspend fun updateUiStories(newStories: List<StoryModel>) {
        if (newStories.isEmpty()) {
            withContext(Dispatchers.Default) {
                updateUIList {
                    updateEmptyStoryList(it)
                }
            }
        } else {
            withContext(Dispatchers.Default) {
                // Preload the first slide image of every non-empty story for the current theme
                contextUseCase.actionWithAppContext { context ->
                    newStories.map {
                        it.slides
                    }.filter {
                        it.isNotEmpty()
                    }.forEach {
                        context.imageLoader().load(
                            if (contextUseCase.isDarkThemeOn()) it[0].darkTheme.image else it[0].lightTheme.image
                        ).preload()
                    }
                }
                updateUIList {
                    updateStoryList(it, newStories)
                }
            }
        }
    }

    /** With no stories the row keeps only the QR and SBP buttons. */
    private fun updateEmptyStoryList(list: List<MainItemsUIModel>): List<MainItemsUIModel> =
        with(MyBankProcessingItemsHelper) {
            // The stories row loses its loader and keeps a single entry, the QR and SBP buttons
            // object.
            list.changeMatchingItem(StoriesItemUIModel(isLoading = false, stories = listOf(QrAndSbpButtonsUIModel)))
        }

    /** The QR and SBP buttons lead the row, followed by the stories that have an image for the theme. */
    private fun updateStoryList(list: List<MainItemsUIModel>, stories: List<StoryModel>): List<MainItemsUIModel> =
        with(MyBankProcessingItemsHelper) {
            // The theme is read when this runs, so the image mapper picks the dark or the light
            // image at that moment.
            val storiesItem = stories.toUiData(StoryImageMapper(contextUseCase.isDarkThemeOn()))
            list.changeMatchingItem(storiesItem.copy(stories = listOf(QrAndSbpButtonsUIModel) + storiesItem.stories))
        }

    override fun changeHideOrShowList(layoutProduct: ProductItem<ProductInfo>) {
        // Expanding the collapsed invisible group goes through the OTP flow when getting hidden
        // products by code is active. Every other toggle, including collapsing that group, is a
        // plain toggle.
        if (layoutProduct.typeProducts == InvisibleProductUIModel::class.java && layoutProduct.isHideList && prefsManager.isGettingHiddenProductsByCodeActive) {
            showInvisibleProductsList()
        } else {
            updateHideOrShowList(layoutProduct)
        }
    }

    fun changeInvisibleBalance() {
        // newValue is the flipped show flag, and prefs store the opposite. For example, while
        // balances are shown, newValue is false and true is stored as the invisible-balance
        // setting.
        val newValue = !isShowBalance()
        prefsManager.setInvisibleBalance(!newValue)
        updateShowBalance(newValue)
    }

    /** Переключает валюту общего баланса на следующую из доступных, по кругу. */
    fun changeTotalBalanceCurrency() {
        // Cycles through the keys in the map's own order. With keys [RUB, USD, EUR], USD moves to
        // EUR, and EUR goes past the end and back to RUB. A currency not among the keys moves to
        // the first one. An empty map keeps the current currency.
        val currencies = allBalancesProducts.map { it.key }
        val currentCurrency = uiState.value.totalBalanceCurrency
        var index = currencies.indexOf(currentCurrency)
        if (index != -1) {
            index++
            if (index > currencies.size - 1) {
                index = 0
            }
        } else {
            index = 0
        }
        val code = currencies.getOrNull(index) ?: currentCurrency
        updateUI { it.copy(totalBalanceCurrency = code) }
    }

    override fun clickNotification(notification: NotificationItemUIModel) {
        // The order of checks here is the same as in most handlers: without the full version only
        // the Vanta dialog appears.
        if (!checkIsFullVersion()) {
            sendVantaDialog()
        }
        else {
            when (notification.parentData.typeCode) {
                // Marks the banner as viewed and then opens the screen that
                // navigateToGosuslugiScreen leads to.
                NotificationType.ESIA_AUTO_UPDATE_DOCUMENTS -> {
                    viewEsiaBannerUseCase.invoke(Unit)
                    navigateToGosuslugiScreen()
                }
                NotificationType.APPEALS_DOCUMENT -> {
                    // Without a registration number in the params nothing happens, and the
                    // notification is not marked as shown either.
                    notification.parentData.notifyParams?.getAppealRegNumber()?.let {
                        setAppealsNotificationShowed.invoke(it)
                        navigateToAppealDetailScreen(it)
                    }

                }
                else -> {
                    // Any other type opens its deep link, with the notification type attached as
                    // additional info.
                    appLinkHandler.handleAppLink(
                        notification.parentData.deepLink,
                        QueryOrigin.PRIVATE,
                        AdditionalInfo.NotificationLink(notification.parentData.typeCode)
                    )
                }
            }
        }
    }

    /** Клик по сторис на главном экране. */
    override fun clickStory(story: StoryItemUIModel) {
        // Only stories with slides enabled open. The screen receives the tapped id and every story
        // in the row. The QR and SBP entry is not a StoryItemUIModel, so it drops out of that
        // list.
        story.parentData?.takeIf { it.isSlidesEnabled }?.let { tapped ->
            val allStories = getUIData().listContent
                .firstOrNull { it is StoriesItemUIModel }
                ?.let { (it as StoriesItemUIModel).stories }
                ?.mapNotNull { (it as? StoryItemUIModel)?.parentData }
                ?: emptyList()
            navigation.globalRouter.navigateTo(
                MainScreen.StoriesScreen(
                    tapped.storyId,
                    ArrayList<StoryModel>().apply { addAll(allStories) }
                )
            )
        }
    }

    override fun clickProduct(product: ProductInfo) {
        // Application products react even without the full version; every other product type shows
        // the Vanta dialog instead.
        if (checkIsFullVersion() || product is ApplicationProductUIModel) {
            when (product) {
                is AccountProductUiModel -> {
                    accountProductClick(product)
                }
                is ApplicationProductUIModel -> {
                    applicationProductClick(product)
                }
                is BonusProductUIModel -> {
                    bonusProgramClick(product)
                }
                is CardProductUIModel -> {
                    // Card groups contain several kinds of parent data. The checks run in this
                    // order: preapproved suggestion, refinancing, card order, and a real card
                    // last.
                    when {
                        (product.parentData as? SuggestionPreapprovedModel).isNotNull() -> {
                            suggestionPreapprovedProduct(product)
                        }
                        (product.parentData as? RefinancingProductModel).isNotNull() -> {
                            refinanceProductClick(product)
                        }
                        (product.parentData as? CardOrderInfoModel).isNotNull() -> {
                            (product.parentData as? CardOrderInfoModel)?.let {
                                cardOrderClick(it)
                            }
                        }
                        else -> {
                            cardProductClick(product)
                        }
                    }
                }
                is CreditProductUIModel -> {
                    // Credit groups hold suggestions, offers and the credit history. Only items
                    // whose parent data is none of these open the credit detail.
                    when {
                        (product.parentData as? SuggestionPreapprovedModel).isNotNull() -> {
                            suggestionPreapprovedProduct(product)
                        }
                        (product.parentData as? OpenProductOfferModel).isNotNull() -> {
                            onCashCreditClick()
                        }
                        (product.parentData as? CreditHistoryInfoModel).isNotNull() -> {
                            toCreditHistoryScreen()
                        }
                        else -> {
                            creditProductClick(product)
                        }
                    }
                }
                is DepositProductUiModel -> {
                    depositProductClick(product)
                }
                is ExternalProductUIModel -> {
                    externalProductClick(product)
                }
                is InstallmentProductUIModel -> {
                    installmentProductClick()
                }
                is InvisibleProductUIModel -> Unit
                is SuggestionPreapprovedProductUIModel -> {
                    suggestionPreapprovedProduct(product)
                }
                LoadingProductUIModel -> Unit
                is InsuranceProductUIModel -> {
                    insuranceProductClick(product)
                }
            }
        } else {
            sendVantaDialog()
        }
    }

    override fun clickAdditionalButtonInProduct(layoutProduct: ProductItem<ProductInfo>) {
        if (!checkIsFullVersion()) {
            sendVantaDialog()
        } else {
            // Only these five group types have an additional button action; the others do nothing.
            when (layoutProduct.typeProducts) {
                CardProductUIModel::class.java -> {
                    onIssueCardClick()
                }
                CreditProductUIModel::class.java -> {
                    onCashCreditClick()
                }
                AccountProductUiModel::class.java -> {
                    onOpenAccountClick()
                }
                DepositProductUiModel::class.java -> {
                    onOpenDepositClick()
                }
                ExternalProductUIModel::class.java -> {
                    onOpenNewExternalCard()
                }
            }
        }
    }

    override fun clickQR() {
        if (!checkIsFullVersion()) {
            sendVantaDialog()
        } else {
            navigation.globalRouter.navigateTo(navigation.QrScannerScreen())
        }
    }

    /** Баннер RuStore на главном экране. */
    override fun clickRuStoreBanner() {
        // Unlike processAppLink, this passes null for both the query origin and the additional
        // info.
        appLinkHandler.handleAppLink(
            "https://www.rustore.ru/catalog/app/ru.melsarel.brs2.mobbank",
            null,
            null
        )
    }

    override fun clickSBP() {
        if (!checkIsFullVersion()) {
            sendVantaDialog()
        } else {
            navigation.globalRouter.navigateTo(navigation.ContactsScreen(ContactsInputType.TransferByPhone))
        }
    }

    override fun clickSplashBanner(banner: SplashBannerModel) {
        if (!checkIsFullVersion()) {
            sendVantaDialog()
        } else {
            // The activity event is recorded before the banner type is acted on.
            userActivityEventSplashBannerUseCase.invoke(banner)
            when (banner.type) {
                SplashBannerType.CREDIT -> {
                    // A non-empty deep link takes priority. Without one, the banner's frontBlankId
                    // is matched against the order ids held by userNoticeOrganizer.
                    if (banner.deepLink.isNotEmpty())
                        processAppLink(banner.deepLink)
                    else
                        userNoticeOrganizer.creditOrderList?.find {
                            // Nothing happens if creditOrderList is null or no order matches; a
                            // null frontBlankId matches no order.
                            it.orderId.toLong() == banner.frontBlankId
                        }?.let {
                            creditOrderClick(it)
                        }
                }
                SplashBannerType.CREDIT_CARD -> {
                    // A banner without a contract id does nothing. Otherwise the order is looked
                    // up on Default and opened like a tapped card order when it is found.
                    banner.contractId?.let {
                        viewModelScope.launch(Dispatchers.Default) {
                            creditCardOrders.getCreditCardOrderByContractId(it).isSuccess { cardOrder ->
                                cardOrder?.let { cardOrderClick(it) }
                            }
                        }
                    }
                }
                SplashBannerType.PREAPPROVAL -> {
                    // The loader goes off on each emission of the suggestion flow. A missing
                    // frontId is sent as -1.
                    updateShowFullScreenLoading(true)
                    suggestionByFrontId.invoke(banner.frontId ?: -1) { result ->
                        result.onEach { updateShowFullScreenLoading(false) }.collect()
                    }
                }
                else -> {
                    if (banner.deepLink.isNotEmpty()) processAppLink(banner.deepLink)
                }
            }
        }
    }

    // Each read returns a new read-only wrapper over the same MutableStateFlow, so every collector
    // sees the same values.
    val uiState: StateFlow<ViewState.UI>
        get() = _uiState.asStateFlow()

    override fun closeNotification(notification: NotificationItemUIModel) {
        if (!checkIsFullVersion()) {
            sendVantaDialog()
            return
        }
        // Only a successful close runs CloseNotificationAction. On failure the notification stays
        // in the list.
        closeNotificationBanner.invoke(
            notification.parentData
        ) { res ->
            res.isSuccess {
                CloseNotificationAction(this@MyBankNewViewModel, notification)(None())
            }
        }
    }

    override fun closeUserBanner(banner: UserBannerUiModel) {
        if (!checkIsFullVersion()) {
            sendVantaDialog()
            return
        }
        // CloseUserBannerUpdate runs once the use case calls back, without looking at the
        // callback's value.
        closeUserBannerUseCase.invoke(banner.dataModel) {
            viewModelScope.launch(Dispatchers.Default) {
                CloseUserBannerUpdate(this@MyBankNewViewModel, banner)()
            }
        }
    }

    // Returns a screen description only; showing it is left to the caller.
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
        // This pass runs on Default. A call within five seconds of the last full load, without a
        // clear, only re-checks for updates: a call at 10000 ms followed by one at 12000 ms does
        // only that. With isNeedingClearUI it always reloads. The time is stored before the loads
        // start.
        viewModelScope.launch(Dispatchers.Default) {
            // A reload within five seconds of the previous one only checks for app updates
            if (System.currentTimeMillis() - lastUpdateTime < 5000 && !isNeedingClearUI) {
                checkAppUpdateInfo()
                return@launch
            }
            lastUpdateTime = System.currentTimeMillis()
            if (isNeedingClearUI) {
                clearUiState()
                viewModelScope.launch(Dispatchers.Default) {
                    updateUIList()
                }
            }
            // When the loader is still on, a new product subscription is started in this
            // coroutine's scope.
            if (uiState.value.isFullScreenLoading) {
                launch {
                    initSubscriptionLoadedProducts()
                }
            }
            // Writes back the current flag, which re-applies money visibility to every product
            // item.
            val isShowBalance = isShowBalance()
            updateShowBalance(isShowBalance)
            loadUserInfo()
            loadProductsClient(showLoading)
            loadStories(showLoading)
            // The bonus and invisible loaders start only when both showLoading and canShowLoader
            // allow it.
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
            // The splash banner is requested only on the first pass, or after clearUiState has
            // reset the flag.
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
            // Set after all loads have been started, so a reload that begins later skips the
            // splash banner.
            isInitialise = true
            loadStickerInfo()
            // The bonus stop runs in its own coroutine. The invisible stop is not gated by
            // canShowLoader, unlike its start.
            if (showLoading) {
                viewModelScope.launch(Dispatchers.Default) {
                    stopLoadingBonusProduct()
                }
                stopLoadingProduct<InvisibleProductUIModel>()
            }
            checkAppUpdateInfo()
        }
    }

    fun loadDataByParams(version: String, loadingParams: StartingLoadParamsForMainScreen) {
        // Until the first load, params are ignored and a full load without clearing runs.
        if (!isInitialise) {
            loadAllData(version = version)
        } else {
            when (loadingParams) {
                StartingLoadParamsForMainScreen.ALL -> {
                    loadAllData(version = version, isNeedingClearUI = true)
                }

                StartingLoadParamsForMainScreen.STORIES -> {
                    updateStories()
                }

                // Reloads only the products and the credit product offer, leaving stories, banners
                // and notices as they are.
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
        // Most group types take the product id from CardProductModel parent data, and bonuses take
        // it from BonusProgramModel. Product types not listed here give null.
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
                // A credit offer has no card model, so it gets a ProductId with null ids and the
                // CREDIT type.
                productId ?: if (product.parentData is OpenProductOfferModel) {
                    ProductId(null, null, productType = ProductType.CREDIT)
                } else {
                    null
                }
            }
            else -> {
                null
            }
        }
        // No product id means no quick-actions event. The event carries the image, or
        // ImageModel.NULL, along with the tap point, the bonus code and the offer id when present.
        productId?.let {
            sendEvent(
                ViewState.Events.QuickActionProducts(
                    MainScreen.QuickActionsForProductScreen(
                        it,
                        imageModel = (product.image as? ImageData.ImageModel)?.image ?: ImageModel.NULL,
                        pointClick = pointClick,
                        sizeClickView = size,
                        bonusProgramCode = (product.parentData as? BonusProgramModel)?.code,
                        productName = product.title,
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
        // Cancelling a notice counts as shown for that notice type.
        userNoticeOrganizer.markAsShowed(type)
    }

    override fun showCustomResultDialog(
        otpModel: OtpFeatureModel,
        onSuccess: () -> Unit,
        onFailure: (ApiException?) -> Unit,
    ) {
        // The confirmation runs only while the create flow is active. It is keyed on
        // CREATE_GET_HIDDEN_PRODUCTS, the value that createGetHiddenProducts set.
        when (processedOtp) {
            NetworkOTP.CREATE_GET_HIDDEN_PRODUCTS -> {
                confirmGetHiddenProducts(otpModel, onFailure)
            }
            else -> {}
        }
    }

    override fun onResendOtp(
        onSuccess: (Otp) -> Unit,
        onFailure: (ApiException?) -> Unit,
    ) {
        // A resend requests a new code through the same create call, which sets processedOtp
        // again.
        when (processedOtp) {
            NetworkOTP.CREATE_GET_HIDDEN_PRODUCTS -> {
                createGetHiddenProducts(onSuccess, onFailure)
            }
            else -> {}
        }
    }

    override fun openUserBanner(
        banner: UserBannerUiModel,
        isDarkTheme: Boolean,
    ) {
        if (!checkIsFullVersion()) {
            sendVantaDialog()
            return
        }
        // The open event is recorded before any check of the banner's content.
        userActivityEventSecondZoneBannerOpenUseCase.invoke(banner.dataModel)
        when {
            banner.dataModel.elements.bannerId != null -> {
                // With exactly one action its link is opened without the theme filter. With more,
                // onMultiActionUserBannerClick filters by theme and then opens one link, a
                // selector, or nothing.
                if (banner.dataModel.mobileParameters?.actions?.size == 1) {
                    banner.dataModel.mobileParameters?.actions?.firstOrNull()?.let {
                        it.link?.let { link ->
                            processAppLink(link)
                        }
                    }
                } else if ((banner.dataModel.mobileParameters?.actions?.size ?: 0) > 1) {
                    onMultiActionUserBannerClick(banner.dataModel, isDarkTheme)
                }
            }
            else -> {
                when (banner.dataModel.elements.productType) {
                    ProductType.PORTF_CAMPAIGN -> {
                        // The screen receives suggestionId, or bannerId when it is null, parsed as
                        // an integer. A non-numeric id opens nothing. With the flag false and a
                        // link present, the link is processed; with the flag null, nothing
                        // happens.
                        if (banner.dataModel.elements.isDisplayScreen == true) {
                            (banner.dataModel.elements.suggestionId ?: banner.dataModel.elements.bannerId)
                                ?.toIntOrNull()
                                ?.let {
                                    navigation.globalRouter.navigateTo(
                                        navigation.PortfolioCompanyScreen(it),
                                    )
                                }
                        } else if (
                            banner.dataModel.elements.isDisplayScreen == false &&
                            banner.dataModel.elements.linkMb != null
                        ) {
                            banner.dataModel.elements.linkMb?.let {
                                processAppLink(it)
                            }
                        }
                    }
                    ProductType.CREDIT -> {
                        onCashCreditClick(
                            suggestionId = banner.dataModel.elements.suggestionId?.toIntOrNull(),
                            term = banner.dataModel.elements.term,
                            amount = banner.dataModel.elements.creditAmount,
                        )
                    }
                    // A credit card opens only with an amount, a numeric display product id and a
                    // known payment system. Without an amount, the two fixed display product ids
                    // lead to the virtual or the digital card. Any other case does nothing.
                    ProductType.CARD -> {
                        val creditCardAmount = banner.dataModel.elements.creditCardAmount
                        val displayProductId = banner.dataModel.elements.displayProductId?.toIntOrNull()
                        val paymentSystem = PaymentSystem.nameOf(banner.dataModel.elements.paymentSystem)
                        if (creditCardAmount != null && displayProductId != null && paymentSystem != PaymentSystem.Unknown) {
                            onIssueCreditCardClick(
                                productId = displayProductId,
                                paymentSystem = paymentSystem,
                                amount = banner.dataModel.elements.creditCardAmount,
                                suggestionId = banner.dataModel.elements.suggestionId?.toIntOrNull(),
                            )
                        } else if (
                            creditCardAmount == null &&
                            banner.dataModel.elements.displayProductId == "63"
                        ) {
                            onIssueVirtualCard()
                        } else if (
                            creditCardAmount == null &&
                            displayProductId != null &&
                            banner.dataModel.elements.displayProductId == "93"
                        ) {
                            onIssueDigitalCard(id = displayProductId, paymentSystem = paymentSystem)
                        }
                    }
                    ProductType.DEPOSIT -> {
                        onOpenDepositClick()
                    }
                    else -> Timber.d("New type of banner ${banner.dataModel.elements.bannerId} ${banner.dataModel.elements.productType}")
                }
            }
        }
    }

    // The listed use cases are unsubscribed before the base class cleans up the scope.
    override fun onCleared() {
        creditOrderRegistered.unsubscribe()
        suggestionPreapproved.unsubscribe()
        insuranceSport.unsubscribe()
        installment.unsubscribe()
        cashback.unsubscribe()
        storiesLoader.unsubscribe()
        userInfoUseCase.unsubscribe()
        commonNotice.unsubscribe()
        splashBanner.unsubscribe()
        refinanceProductGetterUseCase.unsubscribe()
        createGetHiddenProducts.unsubscribe()
        confirmGetHiddenProducts.unsubscribe()
        super.onCleared()
    }

    fun processingListenerOfReceivingCashCredit(
        accountNeeding: Boolean,
        passportStatus: PassportStatus?,
    ) {
        // Nothing is shown when no account is needed and there is no passport status. A needed
        // account takes priority: with (true, EXPIRED) only the account text is shown.
        if (accountNeeding || !passportStatus.isNull()) {
            val builder =
                ResultInfoLayout
                    .Builder()
                    .wrapContent()
                    .setResultName(NameResult.Info)
                    .setIcon(IconResult.Info)
                    .setColor(ColorResult.Orange)

            if (accountNeeding) {
                builder
                    .setSubtitle(
                        TextData.set(R.string.credit_empty_account_info),
                    ).addButtonActionFillMaxWidth(
                        title = TextData.set(R.string.release),
                        buttonStyle = R.style.Widget_RSB_MobileBank_Button_Height_40_Accent,
                        placementResult = PlacementResult.MainContainer,
                        onClick = { onReleaseCreditAccountClick(it) },
                    )
            } else {
                // Runs fillPassportStatusInfo only when the status is not null.
                passportStatus.isNotNullWithObject { fillPassportStatusInfo(builder, this) }
            }

            sendEvent(ViewState.Events.ResultInfo(builder))
        }
    }

    /** Without a suitable account the client is offered a digital card first. */
    private fun onReleaseCreditAccountClick(dialog: Dialog) {
        // The dialog is dismissed before navigating, so it does not stay over the new screen.
        dialog.dismiss()
        navigateToIssueDigitalCardScreen()
    }

    /** An expired passport can be updated from here; while it is being checked only the text shows. */
    private fun fillPassportStatusInfo(builder: ResultInfoLayoutBuilder, passportStatus: PassportStatus) {
        // Any status other than EXPIRED gets the processing text and no button.
        if (passportStatus == PassportStatus.EXPIRED) {
            builder
                .setSubtitle(TextData.set(R.string.passport_expired_info))
                .addButtonActionFillMaxWidth(
                    title = TextData.set(R.string.update_passport_info),
                    buttonStyle = R.style.Widget_RSB_MobileBank_Button_Height_40_Accent,
                    placementResult = PlacementResult.MainContainer,
                    onClick = { dialog ->
                        dialog.dismiss()
                        navigation.globalRouter.navigateTo(navigation.UserPassportScreen())
                    },
                )
        } else {
            builder.setSubtitle(TextData.set(R.string.credit_passport_processing_info))
        }
    }

    // Opens the product showcase only in the full version, following the same check as the other
    // header buttons.
    fun productShowcaseButtonClick() {
        if (!checkIsFullVersion()) {
            sendVantaDialog()
            return
        }
        navigation.globalRouter.navigateTo(
            navigation.ProductShowcaseScreen(),
        )
    }

    // The profile opens without the full-version check.
    fun profileButtonClick() {
        navigation.globalRouter.navigateTo(
            navigation.ProfileScreen(),
        )
    }

    override fun selectedUserBannerPosition(position: Int) {
        // Logs a show event for the banner at the given position. An out-of-range position logs
        // nothing, but the position update still runs.
        viewModelScope.launch(Dispatchers.Default) {
            with(MyBankProcessingItemsHelper) {
                uiState.value.listContent.findItem<UserBannerItemUiModel>()
            }?.list?.getOrNull(position)?.dataModel?.let {
                userActivityEventSecondZoneBannerShowUseCase.invoke(it)
            }

            SelectedUserBannerPositionUpdate(this@MyBankNewViewModel, position).update()
        }
    }

    /**
     * Может вызываться на любом потоке и устанавливает, доступное ли ОБНОВЛЕНИЕ приложения или его нет
     * @param isAvailable - false, если апдейта нет и true, если есть
     */
    fun setIsUpdateAvailable(isAvailable: Boolean) {
        // The pref is written on IO first, and the listener is notified afterwards, so it reads
        // the new value.
        viewModelScope.launch(Dispatchers.IO) {
            prefsManager.setUpdateAvailable(isAvailable)
            autoUpdateChangedListener?.onSettingsChanged()
        }
    }

    /**
     * Скрыть или отобразить информацию о продукте
     * */
    fun showOrHideProduct() {
        // With an empty hidden list nothing changes, so any earlier invisibleCards stay.
        // Multi-currency cards are merged only when at least one is marked true. The resulting
        // list replaces invisibleCards under the products lock.
        val hidden = hideOrShowProductUseCase.hiddenProducts
        if (hidden.isNotEmpty()) {
            // Мультивалютные карты объединяются в одну запись
            val displayList = if (hidden.any { it.isMultiCurrency == true }) {
                hidden.map { it.toModel() }.combineMultiCurrencyCards().map { it.toProductModel() }.toMutableList()
            } else {
                hidden
            }
            viewModelScope.launch(Dispatchers.Default) {
                mutexAllProductsClient.withLock {
                    allProductsClientState.update { clientModel ->
                        clientModel.copy(invisibleCards = displayList)
                    }
                }
            }
        }
    }

    /**
     * Начать загрузку данных для продукта*/
    private inline fun <reified T : ProductInfo> startLoadingProduct() {
        // The member version goes through updateUIList, so it runs under the UI lock and the list
        // is re-sorted. Inside the lambda the call resolves to the list extension with the same
        // name.
        updateUIList { it.startLoadingProduct<T>() }
    }

    /**
     * Остановить загрузку данных для продукта
     * */
    private inline fun <reified T : ProductInfo> stopLoadingProduct() {
        // The decrement counterpart of startLoadingProduct, also run through updateUIList.
        updateUIList { it.stopLoadingProduct<T>() }
    }

}
