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

/**
 * Constructor-injected dependencies. The internal ones can also be read from outside this class
 * within the same module.
 */
class MyBankNewViewModel(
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
    private val viewEsiaBannerUseCase: ViewEsiaBannerUseCase,
    private val openProductOffer: OpenProductOffer,
    private val creditHistoryInfoUseCase: CreditHistoryInfoUseCase,
    private val appUpdaterManager: AppUpdaterManager,
    internal val coolingOffPeriodUseCase: CoolingOffPeriodUseCase,
    private val unknownCreditOrderStatusText: UnknownCreditOrderStatusText,
    internal val sessionManager: SessionManager,
    private val userActivityEventSplashBannerUseCase: UserActivityEventSplashBannerUseCase,
    private val userActivityEventSecondZoneBannerShowUseCase: UserActivityEventSecondZoneBannerShowUseCase,
    private val userActivityEventSecondZoneBannerOpenUseCase: UserActivityEventSecondZoneBannerOpenUseCase,
    private val setAppealsNotificationShowed: SetAppealsNotificationShowed
) : ViewModel(), MainItemsActions, ShowCustomResultDialogCallback {

    // Null until the first update job is assigned.
    private var updateAvailableProductsJob: Job? = null
    // A StateFlow needs a starting value, so it begins with an EventData holding null.
    private val _eventsState = MutableStateFlow(EventData<ViewState.Events>(null))
    // Read-only view of the same flow, so values can only be emitted through _eventsState.
    private val eventState: StateFlow<EventData<ViewState.Events>> = _eventsState
    // Starts with Loading = true, so the first UI state is the loading state until a new state is
    // emitted.
    private val _uiState: MutableStateFlow<ViewState.UI> = MutableStateFlow(ViewState.UI(Loading = true))
    private var autoUpdateChangedListener: AutoUpdateChangedListener? = null
    // Holds 0L until the first update time is stored.
    private var lastUpdateTime: Long = 0L
    internal var installmentModel: InstallmentModel? = null
    internal var processedOtp: NetworkOTP? = null
    // A lateinit property throws UninitializedPropertyAccessException if it is read before it is
    // assigned, so every read must come after the first assignment.
    internal lateinit var currentProductsWithHiddenList: Set<String>
    // Same lateinit rule: it must be assigned before any read.
    private lateinit var availableUserProducts: Set<String>
    // Same lateinit rule: it holds balances keyed by currency code and must be assigned before any
    // read.
    private lateinit var allBalancesProducts: Map<CurrencyIsoCode, ProductBalance>
    // Starts from a default-constructed model, so collectors always receive a value.
    internal val allProductsClientState: MutableStateFlow<AllProductsClientModel> = MutableStateFlow(AllProductsClientModel())
    // False at construction.
    internal var isInitialise = false

    // Kotlinx Mutex is not reentrant, so locking mutexUpdateUI again inside its own lock suspends
    // forever. Keeping a separate lock per state lets UI updates and product-client updates
    // proceed without blocking each other.
    internal val mutexUpdateUI: Mutex = Mutex()
    // Guards allProductsClientState separately from mutexUpdateUI. Code that holds both locks
    // should take them in the same order everywhere, or two coroutines can wait on each other.
    internal val mutexAllProductsClient: Mutex = Mutex()

    // Each key's string value equals its constant name.
    companion object {
        const val CASH_CREDIT_ACCOUNT_KEY = "CASH_CREDIT_ACCOUNT_KEY"
        const val CASH_CREDIT_PASSPORT_KEY = "CASH_CREDIT_PASSPORT_KEY"
        const val CASH_CREDIT_REQUEST = "CASH_CREDIT_REQUEST"
    }

}
