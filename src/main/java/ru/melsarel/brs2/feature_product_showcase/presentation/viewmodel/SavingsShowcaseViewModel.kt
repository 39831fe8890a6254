/*
 * Feeds a savings showcase screen with a list of products. `init` either uses the products handed
 * in or loads the showcase from the repository, then fetches deposit and account offers in
 * parallel and publishes the combined list through the view state. Click handlers map a deposit or
 * account model to a screen pushed on the global router. The passport check helper gets
 * `viewModelScope` at construction and its `onCleared` runs when the view model is cleared. The
 * nested `Factory` builds the view model by calling `get` on each provider every time `create`
 * runs.
 */
package ru.melsarel.brs2.feature_product_showcase.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ru.elletix.mobbank.feature_check_user_passport.api.CheckPassportViewModelApi
import ru.melsarel.brs2.feature_product_showcase.domain.ProductShowcaseRepository
import ru.melsarel.brs2.feature_product_showcase.domain.model.Product
import ru.melsarel.brs2.feature_product_showcase.domain.model.ProductShowcaseResult
import ru.melsarel.brs2.feature_product_showcase.domain.model.SavingsShowcaseEvents
import ru.melsarel.brs2.feature_product_showcase.domain.model.SavingsShowcaseUiModel
import ru.melsarel.brs2.feature_product_showcase.presentation.navigation.ProductShowcaseNavigationDependencies
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.ShowCaseProductTypeEnum
import ru.melsarel.brs2.utils.general_models.models.savings_products.AccountShowcaseModel
import ru.melsarel.brs2.utils.general_models.models.savings_products.AccountType
import ru.melsarel.brs2.utils.general_models.models.savings_products.DepositShowcaseModel
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.help_data.orEmpty
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.ui_base.Item
import ru.melsarel.brs2.utils.view_model.BaseStateViewModel

/**
 * Unlike the other two dependencies, `checkPassport` is a public property, so code holding the
 * view model can reach it.
 */
class SavingsShowcaseViewModel @Inject constructor(
    private val repository: ProductShowcaseRepository,
    private val navigation: ProductShowcaseNavigationDependencies,
    val checkPassport: CheckPassportViewModelApi
) : BaseStateViewModel<SavingsShowcaseUiModel, SavingsShowcaseEvents>() {

    /**
     * Starts with no products; `isLoading` and `title` come from the model's defaults.
     */
    override val _viewState = MutableStateFlow(
        SavingsShowcaseUiModel(
            products = emptyList()
        )
    )

    /**
     * With five extra buffer slots, emitters can get up to five events ahead of slow collectors
     * before they have to wait.
     */
    override val _eventsState = MutableSharedFlow<EventData<SavingsShowcaseEvents>>(extraBufferCapacity = 5)

    init {
        // Passes `viewModelScope` to the passport check; `onCleared` below calls its `onCleared`
        // in turn.
        checkPassport.init(viewModelScope)
    }

    fun init(products: List<Product>, title: TextData) {
        // All loading runs on the IO dispatcher inside `viewModelScope`, so it stops when that
        // scope is cancelled.
        viewModelScope.launch(Dispatchers.IO) {
            // Held in a `var` because a successful load replaces the passed-in title. The loading
            // state shows the original title first.
            var tile = title
            updateViewState { copy(isLoading = true, title = tile) }
            // With no products passed in, the showcase is loaded and its savings label becomes the title
            val product = if (products.isEmpty()) {
                val result = repository.getProductShowcase()
                if (result is ProductShowcaseResult.Success) {
                    // Picks the first `SAVINGS` product's label as the title. A missing product or
                    // a null label turns into empty text through `orEmpty`.
                    tile = result.showcase.filterIsInstance<Product>().find {
                        it.code == ShowCaseProductTypeEnum.SAVINGS
                    }?.label?.toTextData().orEmpty()
                    result.showcase.filterIsInstance<Product>()
                } else {
                    // On failure, loading stops and an error dialog is sent; its action exits the
                    // global router. The code then carries on with an empty list, so the final
                    // update still runs and leaves products empty with the passed-in title.
                    updateViewState { copy(isLoading = false) }
                    val errorDialog = DialogData.getErrorDialog(
                        message = (result as ProductShowcaseResult.Error).message.toTextData()
                    ) {
                        navigation.globalRouter.exit()
                    }
                    sendEvent(
                        SavingsShowcaseEvents.Dialog(errorDialog)
                    )
                    emptyList()
                }
            } else {
                products
            }
            // Only the first product of each code is used. These `Product` values become the
            // section headers in the final list.
            val deposits = product.find { it.code == ShowCaseProductTypeEnum.DEPOSIT }
            val accounts = product.find { it.code == ShowCaseProductTypeEnum.SAVINGS_ACCOUNT }
            // Both fetches start before either is awaited, so they run concurrently. A fetch is
            // skipped when its header product is absent, and a null `result` becomes an empty
            // list.
            val depositsResult = async {
                if (deposits != null) {
                    repository.fetchAllAvailableDeposits().result ?: emptyList()
                } else {
                    emptyList()
                }
            }
            val accountsResult = async {
                if (accounts != null) {
                    repository.fetchAccountShowcase().result ?: emptyList()
                } else {
                    emptyList()
                }
            }
            // Waits for both fetches before building the list, so the state is updated once with
            // both sections.
            val res = prepareUiList(
                depositsItem = deposits,
                accountsItem = accounts,
                deposits = depositsResult.await(),
                accounts = accountsResult.await()
            )
            // Clears the loading flag and sets the title: the label from the loaded showcase, or
            // the passed-in title.
            updateViewState { copy(products = res, isLoading = false, title = tile) }
        }
    }

    /**
     * Opens the saving-account detail, passing the currency by its code.
     */
    private fun openAccountDetail(
        accountProductTypeId: Int,
        currency: CurrencyIsoCode,
        additionalClauses: List<String>,
        image: String?
    ) {
        navigation.globalRouter.navigateTo(
            navigation.SavingAccountDetailScreen(
                productTemplateId = accountProductTypeId,
                currencyCode = currency.code,
                clauses = additionalClauses,
                imageUrl = image
            )
        )
    }

    private fun openCurrentAccountDetail(accountProductTypeId: Int, currency: CurrencyIsoCode) {
        navigation.globalRouter.navigateTo(
            navigation.CurrentAccountDetailScreen(
                productConditionId = accountProductTypeId,
                currencyCode = currency.code
            )
        )
    }

    private fun openDepositDetail(id: Int, currency: CurrencyIsoCode) {
        navigation.globalRouter.navigateTo(
            navigation.DepositOfferDetailScreen(
                id = id,
                currency = currency.code
            )
        )
    }

    private fun openDepositSelection() {
        navigation.globalRouter.navigateTo(navigation.DepositSelectionScreen())
    }

    /**
     * Each deposit subtype leads to its own screen: a concrete deposit opens its offer detail, and
     * the banner opens deposit selection.
     */
    fun onDepositClick(deposit: DepositShowcaseModel) {
        when (deposit) {
            is DepositShowcaseModel.Deposit -> openDepositDetail(deposit.productId, deposit.currency)
            is DepositShowcaseModel.DepositSelectionBanner -> openDepositSelection()
        }
    }

    /**
     * A saving account is keyed by `productTemplateId` and also passes clauses and image. A
     * current account is keyed by `productConditionId` instead.
     */
    fun onShowcaseItemClicked(showcase: AccountShowcaseModel) {
        when (showcase.accountType) {
            AccountType.SAVING_ACCOUNT -> openAccountDetail(
                showcase.productTemplateId,
                showcase.currency,
                showcase.clausesList,
                showcase.image.image
            )

            AccountType.CURRENT_ACCOUNT -> openCurrentAccountDetail(
                showcase.productConditionId,
                showcase.currency
            )
        }
    }

    /**
     * A section is shown only when its header is present and it has at least one item, with
     * deposits always first. Example: a deposit header with two deposits and an account header
     * with no accounts gives [deposit header, d1, d2].
     */
    internal fun prepareUiList(
        depositsItem: Product?,
        accountsItem: Product?,
        deposits: List<Item>,
        accounts: List<Item>
    ): List<Item> {
        return buildList<Item> {
            if (depositsItem != null && deposits.isNotEmpty()) {
                add(depositsItem)
                addAll(deposits)
            }
            if (accountsItem != null && accounts.isNotEmpty()) {
                add(accountsItem)
                addAll(accounts)
            }
        }
    }

    /**
     * Calls `super.onCleared()` first, then releases the passport check helper.
     */
    override fun onCleared() {
        super.onCleared()
        checkPassport.onCleared()
    }

    class Factory @Inject constructor(
        private val repository: Provider<ProductShowcaseRepository>,
        private val navigation: Provider<ProductShowcaseNavigationDependencies>,
        private val checkPassport: Provider<CheckPassportViewModelApi>,
    ) : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Any other class fails with `IllegalArgumentException`, so the unchecked cast below
            // only ever sees this view model type.
            require(modelClass == SavingsShowcaseViewModel::class.java)
            @Suppress("UNCHECKED_CAST")
            return SavingsShowcaseViewModel(
                repository.get(),
                navigation.get(),
                checkPassport.get()
            ) as T
        }
    }

}
