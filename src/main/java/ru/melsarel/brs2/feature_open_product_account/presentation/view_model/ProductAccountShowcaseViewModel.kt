/*
 * Backs a screen that lists account products available to open. It loads showcases for a product
 * type through the use case and publishes each stage as a ScreenState flow. When an item is
 * tapped, it routes to a current-account or saving-account detail screen. The passport checker and
 * the use case are bound to viewModelScope at construction and released in onCleared. The
 * navigation for a tap sits inside the callback passed to checkPassport.checkPassport.
 */
package ru.melsarel.brs2.feature_open_product_account.presentation.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.elletix.mobbank.feature_check_user_passport.api.CheckPassportViewModelApi
import ru.melsarel.brs2.feature_open_product_account.domain.AccountShowcaseUseCase
import ru.melsarel.brs2.feature_open_product_account.navigation.OpenProductAccountNavDependencies
import ru.melsarel.brs2.feature_open_product_account.navigation.Screen
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.set
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.ShowCaseProductTypeEnum
import ru.melsarel.brs2.utils.general_models.models.savings_products.AccountShowcaseModel
import ru.melsarel.brs2.utils.general_models.models.savings_products.AccountType
import ru.melsarel.brs2.utils.ui_base.state.ScreenState

class ProductAccountShowcaseViewModel @Inject constructor(
    private val accountShowcaseUseCase: AccountShowcaseUseCase,
    private val navigation: OpenProductAccountNavDependencies,
    val checkPassport: CheckPassportViewModelApi
) : ViewModel() {

    /**
     * Runs in declaration order, so both collaborators are initialised with viewModelScope before
     * _showcasesState exists; their scoped work is tied to this view model's lifetime.
     */
    init {
        checkPassport.init(viewModelScope)
        accountShowcaseUseCase.init(viewModelScope)
    }

    /**
     * Holds Empty until the first getShowcases call. After that, each call moves it to Loading and
     * then to Success or Error.
     */
    private val _showcasesState =
        MutableStateFlow<ScreenState<List<AccountShowcaseModel>>>(ScreenState.Empty)
    val showcasesState: StateFlow<ScreenState<List<AccountShowcaseModel>>> = _showcasesState.asStateFlow()

    fun getShowcases(code: ShowCaseProductTypeEnum) {
        // Loading is set before the request so the UI can show progress. The callback then
        // overwrites it with the list, or with errorStr, which becomes an empty string when null.
        _showcasesState.set(ScreenState.Loading)
        accountShowcaseUseCase(code) { result ->
            result.isSuccess { list ->
                _showcasesState.set(ScreenState.Success(list))
            }.isFailure { error ->
                _showcasesState.set(ScreenState.Error(error.errorStr ?: ""))
            }
        }
    }

    fun onBackButtonPressed() {
        navigation.globalRouter.exit()
    }

    /**
     * Releases the use case subscription and the passport checker that init set up.
     */
    override fun onCleared() {
        super.onCleared()
        accountShowcaseUseCase.unsubscribe()
        checkPassport.onCleared()
    }

    /**
     * Branches on accountType. Current accounts are keyed by productConditionId, while saving
     * accounts use productTemplateId and also carry clausesList and image.
     */
    fun onShowcaseItemClicked(showcase: AccountShowcaseModel) {
        checkPassport.checkPassport {
            when (showcase.accountType) {
                AccountType.CURRENT_ACCOUNT -> {
                    toCurrentAccountDetailFragment(
                        showcase.productConditionId,
                        showcase.currency
                    )
                }

                AccountType.SAVING_ACCOUNT -> {
                    toAccountDetailFragment(
                        showcase.productTemplateId, showcase.currency,
                        showcase.clausesList, showcase.image.image
                    )

                }
            }
        }
    }

    fun toAccountDetailFragment(
        id: Int,
        currencyIsoCode: CurrencyIsoCode,
        clauses: List<String>,
        image: String?
    ) {
        // The screen receives the currency as its code, not as the CurrencyIsoCode value.
        navigation.globalRouter.navigateTo(
            Screen.SavingAccountDetailScreen(
                id,
                currencyIsoCode.code,
                clauses,
                image
            )
        )
    }

    fun toCurrentAccountDetailFragment(
        id: Int,
        currencyCode: CurrencyIsoCode,
    ) {
        navigation.globalRouter.navigateTo(
            Screen.CurrentAccountDetailScreen(
                id,
                currencyCode.code
            )
        )
    }
}
