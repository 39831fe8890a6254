/*
 * Keeps the menu's state in two private MutableStateFlows and exposes them read-only. The exchange
 * rates state starts at Loading and becomes Success, Empty or Error when the use case calls back.
 * The unread news count starts at 0. Both loads start in init, so they run once per view model
 * instead of once per view, and the use case is unsubscribed in onCleared.
 */
package ru.melsarel.brs2.feature_main_menu.feature.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.melsarel.brs2.feature_exchange_rates.presentation.model.ExchangeRatesState
import ru.melsarel.brs2.feature_main_menu.feature.domain.ExchangeRatesUseCase
import ru.melsarel.brs2.feature_main_menu.feature.navigation.MainMenuNavDependencies
import ru.melsarel.brs2.feature_news.news_api.NewsInteractor
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.set

/**
 * The bottom main menu: loads the exchange rates table and the unread news count, and opens the
 * screens its items lead to on the global router.
 */
class BottomMainMenuViewModel @Inject constructor(
    private val exchangeRatesUseCase: ExchangeRatesUseCase,
    private val newsInteractor: NewsInteractor,
    private val navigation: MainMenuNavDependencies,
) : ViewModel() {

    private val _exchangeRates = MutableStateFlow<ExchangeRatesState>(ExchangeRatesState.Loading)
    val exchangeRates = _exchangeRates.asStateFlow()

    private val _unreadNewsCount = MutableStateFlow(0)
    val unreadNewsCount = _unreadNewsCount.asStateFlow()

    init {
        // The use case gets the view model's scope before loadExchangeRates first invokes it.
        exchangeRatesUseCase.init(viewModelScope)
        loadExchangeRates()
        viewModelScope.launch {
            // Any exception thrown by the interactor is caught, and the count stays 0, so the menu
            // then shows the plain news title.
            _unreadNewsCount.set(runCatching { newsInteractor.getUnreadNewsCount() }.getOrDefault(0))
        }
    }

    private fun loadExchangeRates() {
        exchangeRatesUseCase(Unit) {
            it.isSuccess {
                // A success that carries no data is shown as Empty, not as an empty table.
                if (it != null) {
                    _exchangeRates.set(ExchangeRatesState.Success(it))
                } else {
                    _exchangeRates.set(ExchangeRatesState.Empty)
                }
            } isFailure {
                // A failure without error text still becomes Error, with an empty message.
                _exchangeRates.set(ExchangeRatesState.Error(it.errorStr ?: ""))
            }
        }
    }

    fun openOfficesAndATMs() = navigation.globalRouter.navigateTo(navigation.OfficesAndATMsScreen())

    fun openNews() = navigation.globalRouter.navigateTo(navigation.NewsScreen())

    fun openLogs() = navigation.globalRouter.navigateTo(navigation.LogsScreen())

    fun openSettings() = navigation.globalRouter.navigateTo(navigation.SettingsScreen())

    fun openBankContacts() = navigation.globalRouter.navigateTo(navigation.SipScreen())

    override fun onCleared() {
        super.onCleared()
        // Pairs with the init call above and ends the use case's subscription when the view model
        // is cleared.
        exchangeRatesUseCase.unsubscribe()
    }
}
