/*
 * Loads exchange rates and news for the More screen as soon as the view model is created. Each
 * result is published as a state flow that starts in Loading and moves to Success, Empty or Error.
 * The two loads run as separate coroutines in viewModelScope on the IO dispatcher, so they may
 * finish in either order and are cancelled when the view model is cleared. Navigation methods pass
 * screens from the injected navigation dependencies to the global router. The nested factory
 * builds the view model from providers.
 */
package ru.melsarel.brs2.feature_more.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import ru.melsarel.brs2.feature_more.domain.ApiInteractor
import ru.melsarel.brs2.feature_more.presentation.navigation.MoreNavigationDependencies
import ru.melsarel.brs2.feature_more.presentation.navigation.Screen
import ru.melsarel.brs2.feature_more.presentation.state.ExchangeRatesState
import ru.melsarel.brs2.feature_news.feature_news.presentation.model.NewsState
import ru.melsarel.brs2.feature_news.feature_news.domain.model.NewsResult
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen
import ru.melsarel.brs2.utils.set

/**
 * ViewModel для Еще, управляющий действиями
 */
internal class MoreFragmentViewModel @Inject constructor(
    private val interactor : ApiInteractor,
    private val navigation : MoreNavigationDependencies,
) : ViewModel() {

    class Factory @Inject constructor(
        private val apiInteractorProvider: Provider<ApiInteractor>,
        private val navigation : Provider<MoreNavigationDependencies>,
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Only this class can be built here. Other classes fail the require, which keeps the
            // unchecked cast valid.
            require(modelClass == MoreFragmentViewModel::class.java)
            return MoreFragmentViewModel(
                apiInteractorProvider.get(),
                navigation.get(),
            ) as T
        }
    }

    /**
     * Only loadNews writes this backing flow. The UI observes the read-only newsList.
     */
    private val _newsList = MutableStateFlow<NewsState>(NewsState.Loading)
    val newsList: StateFlow<NewsState> = _newsList.asStateFlow()

    private val _exchangeRates = MutableStateFlow<ExchangeRatesState>(ExchangeRatesState.Loading)
    val exchangeRates: StateFlow<ExchangeRatesState> = _exchangeRates.asStateFlow()

    /**
     * Loading starts on construction. Each flow leaves Loading once its own coroutine finishes.
     */
    init {
        loadExchangeRates()
        loadNews()
    }

    private fun loadExchangeRates() {
        viewModelScope.launch(Dispatchers.IO) {
            interactor.getExchangeRates()
                .isSuccess {
                    // A successful but null payload is shown as Empty rather than Success.
                    it?.let {
                        _exchangeRates.set(ExchangeRatesState.Success(exchangeRates = it))
                    } ?: _exchangeRates.set(ExchangeRatesState.Empty)
                }.isFailure {
                    _exchangeRates.set(ExchangeRatesState.Error(message = it.message ?: ""))
                }
        }
    }

    private fun loadNews() {
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = interactor.getNews()) {
                is NewsResult.Success -> {
                    _newsList.value = if (result.news.isEmpty()) NewsState.Empty
                                      else NewsState.Success(news = result.news)
                }
                is NewsResult.Error -> {
                    // An error result still carries a news list. If that list is non-empty, the
                    // Error state keeps it together with the message. For example, an error with
                    // three items gives Error holding those three, while an error with none gives
                    // Empty and drops the message.
                    _newsList.value = if (result.news.isEmpty()) NewsState.Empty
                                      else NewsState.Error(message = result.message, news = result.news)
                }
            }
        }
    }

    /**
     * A new bottom sheet screen is built on every read rather than held.
     */
    val mainMenuScreen: BottomSheetScreen
        get() = navigation.BottomMainMenuScreen()

    fun openContactsScreen() {
        // Unlike the other targets, the contacts screen comes from the local Screen class instead
        // of the navigation dependencies.
        navigation.globalRouter.navigateTo(Screen.ContactsScreen())
    }

    fun openEventsScreen() {
        navigation.globalRouter.navigateTo(navigation.EventsScreen())
    }

    fun openExchangeScreen() {
        navigation.globalRouter.navigateTo(navigation.ExchangeScreen())
    }

    fun openNewsScreen() {
        navigation.globalRouter.navigateTo(navigation.NewsScreen())
    }

    fun openOfficesAndATMsScreen() {
        navigation.globalRouter.navigateTo(navigation.OfficesAndATMsScreen())
    }

    fun openSettingsScreen() {
        navigation.globalRouter.navigateTo(navigation.SettingsScreen())
    }

}
