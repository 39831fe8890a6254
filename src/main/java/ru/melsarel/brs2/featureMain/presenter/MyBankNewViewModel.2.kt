package ru.melsarel.brs2.featureMain.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import ru.melsarel.brs2.api.PrefsManager
import ru.melsarel.brs2.common_functionality.domain.CloseUserBannerUseCase
import ru.melsarel.brs2.common_functionality.domain.CoolingOffPeriodUseCase
import ru.melsarel.brs2.common_functionality.domain.UserBannersUseCase
import ru.melsarel.brs2.common_functionality_api.BannersCache
import ru.melsarel.brs2.core_app_links_api.AppLinkHandler
import ru.melsarel.brs2.core_app_links_api.ShowMenuEventStateUseCase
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
import ru.melsarel.brs2.featureMain.model.ui_model.AccountProductUiModel
import ru.melsarel.brs2.featureMain.model.ui_model.BonusProductUIModel
import ru.melsarel.brs2.featureMain.model.ui_model.CardProductUIModel
import ru.melsarel.brs2.featureMain.model.ui_model.DepositProductUiModel
import ru.melsarel.brs2.featureMain.model.ui_model.InvisibleProductUIModel
import ru.melsarel.brs2.featureMain.navigation.MainNavDependencies
import ru.melsarel.brs2.featureOtpVerificationApi.ShowCustomResultDialogCallback
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache
import ru.melsarel.brs2.feature_payments_help.api.ProductsCache
import ru.melsarel.brs2.feature_promotions.domain.HasInviteFriendPromotionUseCase
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.help_data.EventData

/**
 * Main "My bank" screen state. It keeps ui state, one-shot events and client product data as
 * StateFlows. The init blocks wire the use-case controllers to viewModelScope.
 */
internal class MyBankNewViewModel @Inject constructor(
    private val allProductsCache: ProductsCache,
    private val hiddenProducts: HiddenProducts,
    private val creditOrderRegistered: CreditOrderRegistered,
    internal val suggestionPreapproved: SuggestionPreapproved,
    private val insuranceSport: InsuranceSport,
    private val installment: Installment,
    private val cashback: Cashback,
    private val checkoutCardForCreditOrder: CheckoutCardForCreditOrder,
    private val navigation: MainNavDependencies,
    private val prefsManager: PrefsManager,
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

    // Скрытые продукты; невидимый продукт скрыт всегда
    internal var currentProductsWithHiddenList: Set<String> =
        (prefsManager.getIsHideListForProductItem()
            .toMutableSet().apply {
                // The invisible product's class name is always added, whatever the preferences
                // hold. Empty preferences therefore still give a one-element set.
                add(InvisibleProductUIModel::class.java.name)
            })

    // Доступные продукты
    private var availableUserProducts = prefsManager.userProductsAvailability

    // The invite button starts from the stored preference. The promotion use case later overwrites
    // it with live values.
    private val _uiState = MutableStateFlow(
        getStarterData().copy(
            isSplashBannerLoadFail = false,
            hasInviteFriendButton = prefsManager.hasInviteFriendButton()
        )
    )
    // A StateFlow always hands its current value to a new collector, so subscribers first receive
    // the no-op None wrapper.
    private val _eventsState = MutableStateFlow(EventData<ViewState.Events>(ViewState.Events.None))
    private val eventState = _eventsState.asStateFlow()

    // Стейт для хранения расширенной инфы о продуктах-клиента
    internal val allProductsClientState = MutableStateFlow(AllProductsClientModel())
    private var allBalancesProducts: Map<CurrencyIsoCode, ProductBalance> = mapOf()

    /** Для очередности исполнения корутин апдейта UI */
    internal val mutexUpdateUI = Mutex()

    init {
        appLinkHandler.checkForDeferredLink()
        // When preferences hold no availability, all five product types are treated as available.
        // This replacement lives only in memory and is not written back here. The invisible type
        // stays hidden through currentProductsWithHiddenList.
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
            // Only an explicit true opens the main menu. False or null does nothing.
            if (it.value == true) {
                sendEvent(ViewState.Events.ShowMainMenu)
            }
        }.launchIn(viewModelScope)

        userNoticeOrganizer.getShowNoticeEvent().onEach {
            // A null event or an event with a null value is skipped.
            it?.value?.let {
                sendEvent(ViewState.Events.UserNotice(it))
            }
        }.launchIn(viewModelScope)

        // The use case gets the scope before it is invoked. The resulting flow is collected in
        // viewModelScope, so it stops when the ViewModel is cleared.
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
        // Each controller receives viewModelScope, so its work is cancelled with the ViewModel.
        // They are initialised before the balance and banner observers below start.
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

        observeTotalBalance()
        observeUserBanners()
    }

    /** Для очередности исполнения корутин загрузки продуктов */
    internal val mutexAllProductsClient = Mutex()

    // Kotlin runs property initializers and init blocks in declaration order. This block runs only
    // after mutexAllProductsClient is assigned, so anything started here that locks that mutex
    // finds it set. Moved into the first init block, it would run while the field is still null.
    init {
        initSubscriptionLoadedProducts()
    }
}
