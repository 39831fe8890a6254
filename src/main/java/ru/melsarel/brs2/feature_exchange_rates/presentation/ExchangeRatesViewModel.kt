/*
 * Holds the exchange rates screen state as a StateFlow that starts as Loading. On creation it
 * hands the use case the view model's scope and starts one load. A success with a value becomes
 * Success, a success with null becomes Empty, and a failure becomes Error. Clearing the view model
 * unsubscribes the use case. Factory builds it with a use case from an injected Provider.
 */
package ru.melsarel.brs2.feature_exchange_rates.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.melsarel.brs2.feature_exchange_rates.domain.LoadExchangeRatesUseCase
import ru.melsarel.brs2.feature_exchange_rates.presentation.model.ExchangeRatesState
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.set

class ExchangeRatesViewModel @Inject constructor(
    private val exchangeRatesUseCase: LoadExchangeRatesUseCase,
) : ViewModel() {

    private val _exchangeRates = MutableStateFlow<ExchangeRatesState>(ExchangeRatesState.Loading)
    val exchangeRates = _exchangeRates.asStateFlow()

    init {
        // The scope is handed to the use case before the first invocation below.
        exchangeRatesUseCase.init(viewModelScope)
        loadExchangeRates()
    }

    private fun loadExchangeRates() {
        exchangeRatesUseCase(Unit) {
            it.isSuccess {
                if (it != null) {
                    _exchangeRates.set(ExchangeRatesState.Success(it))
                } else {
                    _exchangeRates.set(ExchangeRatesState.Empty)
                }
            } isFailure {
                // A failure with a null errorStr still yields Error, with an empty message.
                _exchangeRates.set(ExchangeRatesState.Error(it.errorStr ?: ""))
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        exchangeRatesUseCase.unsubscribe()
    }

    class Factory @Inject constructor(
        private val loadExchangeProvider: Provider<LoadExchangeRatesUseCase>
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Any other requested class makes require throw IllegalArgumentException.
            require(modelClass == ExchangeRatesViewModel::class.java)
            @Suppress("UNCHECKED_CAST")
            return ExchangeRatesViewModel(
                loadExchangeProvider.get()
            ) as T
        }
    }

}
