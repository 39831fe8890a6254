/*
 * Loads the list of deposit showcase items into a state flow that the screen observes, and sends
 * taps on those items to the matching navigation screen. When the view model is built, it hands
 * viewModelScope to the passport checker and to the use case, then starts loading. The state
 * therefore moves from Empty to Loading and then to Success or Error. When the view model is
 * cleared, only the passport checker is released.
 */
package ru.melsarel.brs2.featureOpenDeposit.presentation.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import ru.elletix.mobbank.feature_check_user_passport.api.CheckPassportViewModelApi
import ru.melsarel.brs2.featureOpenDeposit.domain.AllDepositsUseCase
import ru.melsarel.brs2.featureOpenDeposit.navigation.OpenDepositNavDependencies
import ru.melsarel.brs2.featureOpenDeposit.navigation.Screen
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.set
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.savings_products.DepositShowcaseModel
import ru.melsarel.brs2.utils.ui_base.state.ScreenState

class DepositShowcaseViewModel @Inject constructor(
    private val navigation: OpenDepositNavDependencies,
    private val allDepositsUseCase: AllDepositsUseCase,
    val checkPassport: CheckPassportViewModelApi
) : ViewModel() {
    /**
     * Screen state for the showcase list. It starts as Empty and is written only by
     * loadAllDeposits.
     */
    private val _allDeposits =
        MutableStateFlow<ScreenState<List<DepositShowcaseModel>>>(ScreenState.Empty)

    init {
        // The scopes are handed over before loadAllDeposits calls the use case, which keeps this
        // order.
        checkPassport.init(viewModelScope)
        allDepositsUseCase.init(viewModelScope)
        loadAllDeposits()
    }

    /**
     * Passes the currency as its code value, and only the id and code reach the detail screen.
     */
    private fun openDepositDetail(id: Int, currency: CurrencyIsoCode) {
        navigation.globalRouter.navigateTo(
            Screen.DepositOfferDetailScreen(
                id,
                currency.code
            )
        )
    }

    private fun openDepositSelection() {
        navigation.globalRouter.navigateTo(Screen.DepositSelectionScreen())
    }

    /**
     * Exposed read-only, so observers cannot change the state.
     */
    val allDepositsShowcases: StateFlow<ScreenState<List<DepositShowcaseModel>>>
        get() = _allDeposits.asStateFlow()

    override fun onCleared() {
        super.onCleared()
        checkPassport.onCleared()
    }

    /**
     * Deposit cards open the offer detail by productId and currency. The selection banner opens
     * the deposit selection screen.
     */
    fun onDepositClick(deposit: DepositShowcaseModel) {
        when (deposit) {
            is DepositShowcaseModel.Deposit -> openDepositDetail(
                deposit.productId,
                deposit.currency
            )

            is DepositShowcaseModel.DepositSelectionBanner -> openDepositSelection()
        }
    }

    private fun loadAllDeposits() {
        // Loading is set before the request starts, so the UI shows progress until a result
        // arrives.
        _allDeposits.set(ScreenState.Loading)
        allDepositsUseCase(Unit) { result ->
            result.isSuccess {
                _allDeposits.set(ScreenState.Success(it))
            }.isFailure {
                // A missing error text becomes an empty string, so Error always carries a non-null
                // message.
                _allDeposits.set(ScreenState.Error(it.errorStr ?: ""))
            }
        }
    }

}
