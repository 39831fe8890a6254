/*
 * Backs the total-balance settings screen: it exposes one TotalBalanceUiModel through a StateFlow
 * and keeps it in step with the balance cache and the saved preferences. On creation it asks the
 * cache to refresh and collects the cache's total-balance flow. Each initialized emission reloads
 * the currency and filter flags from PrefsManager, then picks the balance for the selected
 * currency. Toggle handlers set the flag in the state, save it and trigger a cache refresh, whose
 * next emission comes back through the same collector. Tapping the balance cycles the shown
 * currency through the currencies in the latest emission.
 */
package ru.melsarel.brs2.feature_settings.presenter.total_balance

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import ru.melsarel.brs2.api.PrefsManager
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache
import ru.melsarel.brs2.feature_settings.model.ui.total_balance.TotalBalanceUiModel
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.ProductBalance

class TotalBalanceViewModel @Inject constructor(
    private val prefsManager: PrefsManager,
    private val balanceCache: BalanceCache
) : ViewModel() {

    private val _uiState = MutableStateFlow(
        TotalBalanceUiModel()
    )

    val uiState: StateFlow<TotalBalanceUiModel>
        get() = _uiState.asStateFlow()

    /**
     * Latest per-currency totals from the cache flow. Overwritten on every emission, including
     * uninitialized ones, and read by checkBalance and onBalanceClicked.
     */
    private var balances: Map<CurrencyIsoCode, ProductBalance> = mapOf()

    init {
        // Runs in its own coroutine so the collector below starts without waiting for the refresh.
        viewModelScope.launch {
            balanceCache.refreshTotalBalance()
        }
        viewModelScope.launch {
            balanceCache.getTotalBalancesFlow().collect {
                balances = it.totalBalances
                if (it.isInitialized) {
                    // isUpdate is set only by positiveOnlyChecked. While it is on, each
                    // initialized emission replaces it with the cache's loading flag, so it clears
                    // once an emission arrives with isLoading false.
                    if (uiState.value.isUpdate) {
                        updateUI { uiModel ->
                            uiModel.copy(isUpdate = it.isLoading)
                        }
                    }
                    // checkClientSettings launches on IO and returns at once; it runs checkBalance
                    // itself once the saved currency is applied.
                    checkClientSettings()
                }
            }
        }
    }

    private fun checkBalance() {
        val uiModel = uiState.value
        // An empty map yields a zero balance in the selected currency. Otherwise the lookup
        // returns null when the selected currency has no entry, and that null is stored as the
        // total.
        val balance = if (balances.isEmpty()) {
            ProductBalance.ZERO.copy(currency = uiModel.currency)
        } else {
            balances[uiModel.currency]
        }
        updateUI {
            it.copy(totalBalance = balance)
        }
    }

    private fun checkClientSettings() {
        viewModelScope.launch(Dispatchers.IO) {
            // A stored code that codeOf maps to UNKNOWN falls back to RUB.
            val currency = CurrencyIsoCode.codeOf(prefsManager.totalBalanceCurrency).let {
                if (it is CurrencyIsoCode.UNKNOWN) {
                    CurrencyIsoCode.RUB
                } else {
                    it
                }
            }
            updateUI {
                // the balance is kept, the second flag is reset to false
                it.copy(
                    it.totalBalance,
                    false,
                    currency = currency,
                    isDebitCardActive = prefsManager.isActiveDebitCardForTotalBalance,
                    isCreditCardActive = prefsManager.isActiveCreditCardForTotalBalance,
                    isVirtualCardActive = prefsManager.isActiveVirtualCardForTotalBalance,
                    isDepositActive = prefsManager.isActiveDepositForTotalBalance,
                    isAccountActive = prefsManager.isActiveAccountForTotalBalance,
                    isPositiveOnly = prefsManager.isPositiveOnlyForTotalBalance,
                )
            }
            // Runs after the state update so the lookup uses the currency just loaded from
            // preferences.
            checkBalance()
        }
    }

    private fun updateUI(block: (TotalBalanceUiModel) -> TotalBalanceUiModel) {
        // Applies the transform to the current value and publishes the result. Every state change
        // in this class goes through here.
        _uiState.value = block(_uiState.value)
    }

    fun debitCardChecked(checked: Boolean) {
        viewModelScope.launch(Dispatchers.Default) {
            // An unchanged value returns early, so a repeated callback neither writes preferences
            // nor triggers a refresh.
            if (uiState.value.isDebitCardActive != checked) {
                updateUI {
                    it.copy(
                        isDebitCardActive = checked,
                    )
                }
                prefsManager.setDebitCardForTotalBalance(checked)
                // The filter toggles recompute the total from the cached balances. The
                // positive-only toggle below uses the default instead.
                balanceCache.refreshTotalBalance(fromCache = true)
            }
        }
    }

    /**
     * Same sequence as debitCardChecked, for the credit-card flag.
     */
    fun creditCardChecked(checked: Boolean) {
        viewModelScope.launch(Dispatchers.Default) {
            if (uiState.value.isCreditCardActive != checked) {
                updateUI {
                    it.copy(
                        isCreditCardActive = checked,
                    )
                }
                prefsManager.setCreditCardForTotalBalance(checked)
                balanceCache.refreshTotalBalance(fromCache = true)
            }
        }
    }

    /**
     * Same sequence as debitCardChecked, for the virtual-card flag.
     */
    fun virtualCardChecked(checked: Boolean) {
        viewModelScope.launch(Dispatchers.Default) {
            if (uiState.value.isVirtualCardActive != checked) {
                updateUI {
                    it.copy(
                        isVirtualCardActive = checked,
                    )
                }
                prefsManager.setVirtualCardForTotalBalance(checked)
                balanceCache.refreshTotalBalance(fromCache = true)
            }
        }
    }

    /**
     * Same sequence as debitCardChecked, for the deposit flag.
     */
    fun depositChecked(checked: Boolean) {
        viewModelScope.launch(Dispatchers.Default) {
            if (uiState.value.isDepositActive != checked) {
                updateUI {
                    it.copy(
                        isDepositActive = checked,
                    )
                }
                prefsManager.setDepositForTotalBalance(checked)
                balanceCache.refreshTotalBalance(fromCache = true)
            }
        }
    }

    /**
     * Same sequence as debitCardChecked, for the account flag.
     */
    fun accountChecked(checked: Boolean) {
        viewModelScope.launch(Dispatchers.Default) {
            if (uiState.value.isAccountActive != checked) {
                updateUI {
                    it.copy(
                        isAccountActive = checked,
                    )
                }
                prefsManager.setAccountForTotalBalance(checked)
                balanceCache.refreshTotalBalance(fromCache = true)
            }
        }
    }

    fun onBalanceClicked() {
        val possibleCurrencies = balances.map { it.key }
        val current = uiState.value.currency
        // Moves to the next key in the map's iteration order and wraps at the end. With keys RUB,
        // USD, EUR and USD selected, the index is 1 + 1 = 2, so EUR. With EUR selected it becomes
        // 3, which the check below resets to 0, so RUB. A currency that is not a key starts at 0.
        var newCurrencyIndex = possibleCurrencies.indexOf(current).takeIf { it != -1 }?.plus(1) ?: 0
        if (newCurrencyIndex > possibleCurrencies.size - 1) {
            newCurrencyIndex = 0
        }
        // With no balances, getOrNull(0) is null and the current currency is kept.
        val currency = possibleCurrencies.getOrNull(newCurrencyIndex) ?: current
        updateUI { uiModel ->
            uiModel.copy(currency = currency)
        }
        viewModelScope.launch(Dispatchers.Default) {
            prefsManager.setTotalBalanceCurrency(currency.code)
        }
        // Runs at once on the caller's thread with the new currency already in the state, without
        // waiting for the preference write.
        checkBalance()
    }

    fun positiveOnlyChecked(checked: Boolean) {
        viewModelScope.launch(Dispatchers.Default) {
            if (uiState.value.isPositiveOnly != checked) {
                updateUI {
                    it.copy(
                        isPositiveOnly = checked,
                        isUpdate = true
                    )
                }
                prefsManager.setPositiveOnlyForTotalBalance(checked)
                balanceCache.refreshTotalBalance()
            }
        }
    }

}
