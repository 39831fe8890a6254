/*
 * The view model behind the main activity. Lifecycle and session intents arrive through sendIntent
 * and are read by a collector started in init, which turns them into start, pause, continue, stop
 * and unsubscribe calls on the balance cache and the product target list. A second collector maps
 * debounced network status to a top snackbar state. Unread chat counts and new accrual counts feed
 * a per-screen map of bottom navigation badges. Other members forward to caches, preferences, the
 * chat API and the router, and the nested Factory builds the instance from injected providers.
 */
package ru.melsarel.brs2.mobbank.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.github.terrakok.cicerone.Router

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.api.PrefsManager
import ru.melsarel.brs2.common_functionality_api.BannersCache
import ru.melsarel.brs2.featureMainApi.MainApi
import ru.melsarel.brs2.feature_chat.api.ChatViewModelApi
import ru.melsarel.brs2.feature_payments.feature.domain.NewAccrualsCountUseCase
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache
import ru.melsarel.brs2.feature_payments_help.api.PaymentsCache
import ru.melsarel.brs2.feature_payments_help.api.PaymentsCacheWithStructure
import ru.melsarel.brs2.feature_payments_help.api.ProductsCache
import ru.melsarel.brs2.feature_payments_help.api.ProductsTargetList
import ru.melsarel.brs2.feature_promotions.presentation.shared.BottomNavNotificationItem
import ru.melsarel.brs2.feature_promotions.presentation.shared.BottomNavNotificationsState
import ru.melsarel.brs2.mobbank.model.MainActivityIntents
import ru.melsarel.brs2.mobbank.model.TopSnackbarState
import ru.melsarel.brs2.mobbank.navigation.main.MainNavCommandProvider
import ru.melsarel.brs2.rest_api.NetworkMonitor
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.set
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.help_data.EventData

/**
 * MainApi is injected as a Provider, so it is resolved anew through get() each time
 * preloadProducts or stopPreloadProducts runs, including from onCleared.
 */
class MainActivityViewModel @Inject constructor(
    private val paymentsCache: PaymentsCache,
    private val allProductsCache: ProductsCache,
    private val paymentsCacheWithStructure: PaymentsCacheWithStructure,
    private val prefsManager: PrefsManager,
    private val newAccrualsCountUseCase: NewAccrualsCountUseCase,
    private val mainNavCommandProvider: MainNavCommandProvider,
    private val chatViewModelApi: ChatViewModelApi,
    private val mainApi: Provider<MainApi>,
    private val balanceCache: BalanceCache,
    private val productsTargetList: ProductsTargetList,
    private val bannersCache: BannersCache,
    private val networkMonitor: NetworkMonitor,
    private val router: Router,
) : ViewModel() {

    /**
     * Holds one badge entry per bottom navigation screen key. updateNavNotification replaces the
     * whole state with a copy so that collectors receive a new value.
     */
    private val _bottomNavNotificationsState = MutableStateFlow(BottomNavNotificationsState())
    /**
     * Starts with MainActivityIntents.None, which the collector matches in its else branch and
     * ignores.
     */
    private val _intents = MutableStateFlow<EventData<MainActivityIntents>>(EventData(MainActivityIntents.None))

    /**
     * Serialises the writes to _intents made by the coroutines that sendIntent launches.
     */
    private val intentMutex = Mutex()
    private val _topSnackbarState = MutableStateFlow(TopSnackbarState())

    internal var isChangingConfigurations: Boolean = false
    /**
     * Keeps the pending two-second hide job so that a later network status can cancel it before it
     * fires.
     */
    private var cancelSnackbarJob: Job? = null

    init {

        // The callback receives the chat unread count. A count of 3 gives a visible badge carrying
        // 3, and a count of 0 gives a hidden one.
        chatViewModelApi.init(viewModelScope) {
            updateNavNotification(
                mainNavCommandProvider.ChatScreen().screenKey,
                BottomNavNotificationItem(it != 0, it)
            )
        }

        // Both collectors run in viewModelScope, so they stop when the view model is cleared.
        observeIntents()
        observeNetworkState()
    }

    private fun observeIntents() {
        viewModelScope.launch {
            _intents.collect { eventData ->
                when (val intent = eventData.getValue()) {
                    is MainActivityIntents.StartSession -> {
                        // Only a non-null session that was not loaded from the database starts the
                        // balance cache and the product target list. A null session or a session
                        // with fromDb set changes nothing here.
                        if (intent.session != null && !intent.session.fromDb) {
                            balanceCache.init()
                            balanceCache.startTimer()
                            productsTargetList.init()
                        }
                    }

                    is MainActivityIntents.OnResume -> {
                        // Foreground state is reported whether or not a session is active. Only
                        // the balance timer depends on isActiveSession.
                        networkMonitor.setAppForegroundState(true)
                        if (intent.isActiveSession)
                            balanceCache.continueTimer()
                    }

                    is MainActivityIntents.OnStart -> {
                        if (intent.isActiveSession)
                            balanceCache.startTimer()
                    }

                    is MainActivityIntents.OnPause -> {
                        networkMonitor.setAppForegroundState(false)
                        if (intent.isActiveSession) {
                            balanceCache.pauseTimer()
                        }
                    }

                    is MainActivityIntents.OnStop -> {
                        if (intent.isActiveSession) {
                            balanceCache.stopTimer()
                        }
                    }

                    is MainActivityIntents.StopSession -> {
                        // Unlike OnStop, StopSession stops the timer unconditionally and then
                        // drops both subscriptions.
                        balanceCache.stopTimer()
                        balanceCache.unsubscribe()
                        productsTargetList.unsubscribe()
                    }
                    else -> {}
                }
            }

        }
    }

    private fun observeNetworkState() {
        viewModelScope.launch {
            // Only a status that stays unchanged for 300 ms is handled. If the network goes
            // offline and back online within that window, only the final online value reaches the
            // collector.
            networkMonitor.networkStatus
                .debounce(300)
                .collect { isOnline ->
                    cancelSnackbarJob?.cancel()

                    if (!isOnline) {
                        _topSnackbarState.value = TopSnackbarState(
                            isVisible = true,
                            text = R.string.there_is_no_enternet.toTextData(),
                        )
                    } else {
                        // The green "internet available" bar is shown only if a bar is already
                        // visible, which in practice means the offline bar. Coming online while no
                        // bar is visible leaves the state as it is.
                        if (_topSnackbarState.value.isVisible) {
                            _topSnackbarState.value =
                                TopSnackbarState(
                                    isVisible = true,
                                    text = R.string.internet_is_available.toTextData(),
                                    background = R.color.green_status
                                )

                            cancelSnackbarJob = viewModelScope.launch {
                                delay(2000)
                                // Only visibility is cleared. The text and green background are
                                // kept, so the bar keeps its last content while it hides.
                                _topSnackbarState.value =
                                    _topSnackbarState.value.copy(isVisible = false)
                            }
                        }
                    }
                }
        }
    }

    private fun updateNavNotification(screenKey: String, item: BottomNavNotificationItem) {
        val state = getBottomNavNotificationsState().value
        // Adds the entry or overwrites it for the same key. For example, {chat: A} plus (payments
        // to B) gives {chat: A, payments: B}, while a second chat entry C gives {chat: C}.
        _bottomNavNotificationsState.set(state.copy((state.map + (screenKey to item)).toMutableMap()))
    }

    fun clearPaymentsDataBase() {
        // The three caches are cleared one after another on the IO dispatcher. The call returns
        // before the clearing finishes.
        viewModelScope.launch(Dispatchers.IO) {
            allProductsCache.clearAllProducts()
            paymentsCache.clearAllPayments()
            paymentsCacheWithStructure.clearAllPayments()
        }
    }

    fun destroyChatSession() =
        chatViewModelApi.destroyChatSession()

    fun getAllPaymentsWithCacheInDb() {
        paymentsCache.initPayments(viewModelScope)
        // The structured payments cache is loaded only when the new payments design preference is
        // on. The plain cache is always loaded.
        if (prefsManager.isPaymentsNewDesign()) {
            paymentsCacheWithStructure.initPayments(viewModelScope)
        }
    }

    fun getBanners() =
        bannersCache.initBanners(viewModelScope)

    fun getBottomNavNotificationsState() =
        _bottomNavNotificationsState

    fun getIsFullVersion(): Boolean {
        return prefsManager.getIsFullVersion()
    }

    fun getNewAccrualsCount() =
        newAccrualsCountUseCase(Unit) {
            // The badge is updated only on a successful result. Visibility comes from the count
            // being non-zero, and unlike the chat badge no count is passed.
            it.isSuccess {
                updateNavNotification(
                    mainNavCommandProvider.PaymentsScreen().screenKey,
                    BottomNavNotificationItem(it != 0)
                )
            }
        }

    fun getThemeColor(): String {
        return prefsManager.getThemeColor()
    }

    fun getTopSnackbarState() =
        _topSnackbarState

    fun initChatSession() =
        chatViewModelApi.initChatSession()

    fun isUpdateAppAvailable(): Boolean {
        return prefsManager.updateAvailable
    }

    fun isUpdateOnlyWiFi(): Boolean {
        return prefsManager.uploadUpdateOnlyWiFi
    }

    /**
     * Besides the chat API, clearing stops any product preload and shuts down the network monitor,
     * which this view model does not own exclusively.
     */
    override fun onCleared() {
        super.onCleared()
        chatViewModelApi.onCleared()
        stopPreloadProducts()
        networkMonitor.shutdown()
    }

    fun openVantaScreen() =
        router.navigateTo(mainNavCommandProvider.VantaScreen())

    fun pauseChatSession() =
        chatViewModelApi.pauseChatSession()

    fun preloadProducts() {
        mainApi.get().preloadMainProductsUseCase().preloadMainProducts()
    }

    fun resumeChatSession() =
        chatViewModelApi.resumeChatSession()

    fun sendIntent(intent: MainActivityIntents) {
        // The value is set inside a launched coroutine, so the call returns before _intents
        // changes.
        viewModelScope.launch { intentMutex.withLock { _intents.value = EventData(intent) } }
    }

    fun setFullScreenIntentDialogWasShown() =
        prefsManager.setFullScreenIntentDialogWasShown(true)

    fun setThemeColor(color: String) {
        prefsManager.setThemeColor(color)
    }

    fun stopPreloadProducts() {
        mainApi.get().preloadMainProductsUseCase().stopPreload()
    }

    fun wasFullScreenIntentDialogShown() =
        prefsManager.wasFullScreenIntentDialogShown()

    class Factory @Inject constructor(
        private val paymentsCache: Provider<PaymentsCache>,
        private val productsCache: Provider<ProductsCache>,
        private val paymentsCacheWithStructure: Provider<PaymentsCacheWithStructure>,
        private val prefsManager: Provider<PrefsManager>,
        private val newAccrualsCountUseCase: Provider<NewAccrualsCountUseCase>,
        private val mainNavCommandProvider: Provider<MainNavCommandProvider>,
        private val chatViewModel: Provider<ChatViewModelApi>,
        private val mainApi: Provider<MainApi>,
        private val cacheBalance: Provider<BalanceCache>,
        private val productsTargetList: Provider<ProductsTargetList>,
        private val bannersCache: Provider<BannersCache>,
        private val networkMonitor: Provider<NetworkMonitor>,
        private val router: Provider<Router>,
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Any other class makes require throw IllegalArgumentException, and this check is what
            // keeps the unchecked cast at the end valid.
            require(modelClass == MainActivityViewModel::class.java)
            // Each provider is resolved once per create call, except mainApi, which is passed as
            // the Provider itself.
            return MainActivityViewModel(
                paymentsCache.get(),
                productsCache.get(),
                paymentsCacheWithStructure.get(),
                prefsManager.get(),
                newAccrualsCountUseCase.get(),
                mainNavCommandProvider.get(),
                chatViewModel.get(),
                mainApi,
                cacheBalance.get(),
                productsTargetList.get(),
                bannersCache.get(),
                networkMonitor.get(),
                router.get(),
            ) as T
        }
    }
}
