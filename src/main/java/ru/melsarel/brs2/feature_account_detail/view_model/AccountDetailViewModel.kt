/*
 * Drives the account detail screen: it keeps the carousel's accounts, the selected account and its
 * loaded details, and publishes one ViewState that the screen renders. initViewState must run
 * first. It stores the input accounts, builds the carousel, balance and buttons blocks, starts
 * loading details and operations, and starts listening for cached balances. Operations come from
 * the shared operations view model, whose state is collected once and placed after the fixed
 * blocks. A carousel swipe, or a cached balance change for the selected account, goes through
 * onAccountChanged, which swaps the title, balance and carousel index and reloads the operations
 * and any uncached details.
 */
package ru.melsarel.brs2.feature_account_detail.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.melsarel.brs2.api.PrefsManager
import ru.melsarel.brs2.featureAccountDetail.R
import ru.melsarel.brs2.feature_account_detail.domain.AccountDetailCompositeUseCase
import ru.melsarel.brs2.feature_account_detail.domain.AccountDetailUseCase
import ru.melsarel.brs2.feature_account_detail.domain.model.AccountDetail
import ru.melsarel.brs2.feature_account_detail.navigation.AccountDetailNavDependencies
import ru.melsarel.brs2.feature_account_detail.navigation.Screen
import ru.melsarel.brs2.feature_account_detail.presentation.accountCarousel.state.ViewState
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache
import ru.melsarel.brs2.feature_product_detail.data.model.ActionButton
import ru.melsarel.brs2.feature_product_detail.data.model.BalancesModel
import ru.melsarel.brs2.feature_product_detail.data.model.DefaultActionButtonModel
import ru.melsarel.brs2.feature_product_detail.data.model.OperationsBlock
import ru.melsarel.brs2.feature_product_detail.data.model.toCarouselModel
import ru.melsarel.brs2.feature_product_detail.data.model.base.BaseDetailBlock
import ru.melsarel.brs2.feature_product_detail.presentation.view_model.operations.ProductOperationViewModelApi
import ru.melsarel.brs2.utils.isNull
import ru.melsarel.brs2.utils.set
import ru.melsarel.brs2.utils.general_models.models.CardModel
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.ui_base.Item

class AccountDetailViewModel @Inject constructor(
    private val accountDetailUseCase: AccountDetailUseCase,
    private val accountDetailCompositeUseCase: AccountDetailCompositeUseCase,
    val operationViewModel: ProductOperationViewModelApi,
    private val navigation: AccountDetailNavDependencies,
    private val balanceCache: BalanceCache,
    private val prefsManager: PrefsManager
) : ViewModel() {
    /**
     * Details already loaded, keyed by contract id (-1 when the card has none), so that switching
     * back to an account reuses them instead of requesting them again.
     */
    private val accountDetailMap = hashMapOf<Int, AccountDetail>()
    /**
     * Accounts in carousel order; positions reported by the screen index into this list, so it is
     * only ever replaced as a whole, in the same order.
     */
    private val accountsList = arrayListOf<CardModel>()
    /**
     * Details of the selected account; null until loaded, and cleared on every switch until the
     * cache or a new request fills it. Passed as is to the settings screen.
     */
    private var currentAccountDetail: AccountDetail? = null
    private var currentCard: CardModel? = null
    private val _viewState: MutableStateFlow<ViewState> = MutableStateFlow(ViewState())
    val viewState: StateFlow<ViewState>
        get() = _viewState.asStateFlow()

    /**
     * Hands the ViewModel's scope to both use cases and to the operations view model before any
     * method here calls them.
     */
    init {
        accountDetailUseCase.init(viewModelScope)
        accountDetailCompositeUseCase.init(viewModelScope)
        operationViewModel.init(viewModelScope)
    }

    private fun getAccountDetail(id: Int) {
        // Each emission caches the detail under the requested id and makes it current; the flow
        // arrives through the callback, not as a return value.
        accountDetailCompositeUseCase.invoke(AccountDetailCompositeUseCase.Params(id), onResult = { flow ->
            flow.onEach { it ->
                accountDetailMap[id] = it.detail
                currentAccountDetail = it.detail
                // The detail feeds no block, so the state is kept as it is; the detail is only
                // read when opening settings.
                updateUiState { copy() }
            }.catch {
                // Any failure of the flow shows the default loading error.
                updateUiState { copy(error = TextData.set(R.string.loading_error_default)) }
            }.collect()
        })
    }

    private fun getBalance() =
        BaseDetailBlock.Balance(
            balancesModel = BalancesModel(false, list = getStringBalancesListFromCurrentProduct())
        )

    private fun getButtonsBlock() = BaseDetailBlock.ActionButtonsData(
        model = DefaultActionButtonModel(
            firstButton = ActionButton(
                title = TextData.set(R.string.replenish),
                firstActionClickListener = { navigateToTransfersBetweenAccountsWithTarget() }
            ),
            secondButton = ActionButton(
                title = TextData.set(R.string.transfer),
                firstActionClickListener = { navigateToTransfersBetweenAccountsWithSource() }
            )
        )
    )

    private fun getProductCarousel(): BaseDetailBlock.Carousel {
        val current = currentCard?.toCarouselModel()?.copy(description = TextData.empty)
        // indexOf gives -1 when the current card is not in the list, and that becomes 0; e.g. -1 →
        // 0, 2 → 2.
        val idx = accountsList.indexOf(currentCard).let { if (it > 0) it else 0 }
        return BaseDetailBlock.Carousel(
            currentModel = current,
            currentModelIndex = idx,
            list = accountsList.map { it.toCarouselModel() }
        )
    }

    private fun getStringBalancesListFromCurrentProduct(): List<String> {
        // A NaN balance and a missing card both give an empty list, so the balance block shows no
        // amount.
        return if (currentCard?.cardBalance?.isNaN == true) emptyList()
        else currentCard?.cardBalance?.toMoneyStringAutoInt()?.let { listOf(it) } ?: emptyList()
    }

    fun initViewState(accountModel: CardModel?, accountsList: List<CardModel>) {
       // Must run first: it sets currentCard, which every step below reads.
       initInputData(accountModel, accountsList)
        if (currentCard?.productId?.contractId != null) getAccountDetail()
        viewModelScope.launch {
            currentCard?.productId?.let { productId ->
                operationViewModel.initInputData(productId)
                operationViewModel.getOperations().also {
                    // collect never returns, so this coroutine keeps placing every later
                    // operations state, including ones requested by onAccountChanged, into the
                    // list.
                    operationViewModel.viewState.collect { operationState ->
                        updateUiState { copy(uiList = insertOperations(uiList, operationState.operations)) }
                    }
                }
            }
        }
        // Started after the initial blocks exist, so a cached balance can update the balance
        // block.
        observeBalanceCache()
    }

    private fun initInputData(inputAccountModel: CardModel?, accountsList: List<CardModel>) {
        // With no input account the lists stay empty and only the error is shown.
        inputAccountModel?.also { input ->
            this.accountsList.clear()
            this.accountsList.addAll(accountsList)
            currentCard = input
            // A card without contract id is requested and cached under -1.
            getAccountDetail(currentCard?.productId?.contractId ?: -1)
        } ?: run {
            updateUiState { copy(error = TextData.set(R.string.loading_error_default)) }
        }
    }

    private fun initialProductCarouselAndButtonsUiList(): ArrayList<BaseDetailBlock> {
        return arrayListOf<BaseDetailBlock>().apply {
            add(getProductCarousel())
            add(getBalance())
            add(getButtonsBlock())
        }
    }

    /**
     * Keeps the items before the first OperationsBlock and appends the new operations, e.g.
     * [Carousel, Balance, Buttons, OperationsBlock, A] with [B] gives [Carousel, Balance, Buttons,
     * B].
     */
    private fun insertOperations(state: List<Item>, operations: List<Item>) =
        state.takeWhile { it !is OperationsBlock }.toMutableList().apply {
            addAll(operations)
        }

    private fun navigateToTransfersBetweenAccountsWithSource() {
        // Does nothing when the selected card has no contract id; the selected account is passed
        // as the source.
        currentCard?.productId?.contractId?.let {
            navigation.globalRouter.navigateTo(navigation.TransferBetweenAccountScreen(it))
        }
    }

    private fun navigateToTransfersBetweenAccountsWithTarget() {
        // The selected account is passed as the transfer target, for the replenish button.
        currentCard?.productId?.contractId?.let {
            navigation.globalRouter.navigateTo(navigation.TransferBetweenAccountScreen(targetContractId = it))
        }
    }

    private fun observeBalanceCache() {
        balanceCache.balancesFlow.onEach { balances ->
            withContext(Dispatchers.Main) {
                var updatedCurrentCard = currentCard
                // Apply cached balances to the matching accounts
                val updatedAccountsList = accountsList.map { account ->
                    balances.firstOrNull { it?.productId?.equalsId(account.productId) == true }?.let { cached ->
                        if (updatedCurrentCard?.productId?.equalsId(cached.productId) == true)
                            updatedCurrentCard = updatedCurrentCard?.copy(cardBalance = cached.balance)
                        account.copy(cardBalance = cached.balance)
                    } ?: account
                }
                // The index is taken from the old list, where currentCard still matches an entry
                // exactly.
                val index = accountsList.indexOf(currentCard)
                if (index != -1) {
                    accountsList.clear()
                    accountsList.addAll(updatedAccountsList)
                    // If the cached balance differs, the entry at this index no longer equals
                    // currentCard, so onAccountChanged treats it as a new selection and redraws
                    // the balance; an equal entry makes it return early.
                    onAccountChanged(index)
                }
            }
        }.launchIn(viewModelScope)
    }

    private fun updateCarouselAfterPageChanged(uiList: List<Item>, index: Int): MutableList<Item> {
        return uiList.toMutableList().apply {
            // The list is copied but the Carousel instance is shared, so its index is changed in
            // place.
            firstOrNull { it is BaseDetailBlock.Carousel }?.also {
                (it as BaseDetailBlock.Carousel).currentModelIndex = index
            }
        }
    }

    private fun getAccountDetail() {
        // Builds the first screen content from the selected card only; details and operations
        // arrive later.
        currentCard?.also {
            updateUiState {
                copy(
                    toolbarTitle = TextData.set(it.label),
                    uiList = initialProductCarouselAndButtonsUiList()
                )
            }
        }
    }

    fun navigateAccountSettingsScreen() {
        currentCard?.also {
        navigation.globalRouter.navigateTo(
            Screen.AccountSettingsScreen(
                productId = it.productId,
                label = it.label,
                detail = currentAccountDetail,
                cardProductId = it.cardProductId
            )
        )}

    }

    fun needShowSettingsInfo(): Boolean {
        return !prefsManager.wasSettingsInfoShown()
    }

    fun setSettingsInfoWasShown() {
        // Writes the preference off the main thread.
        viewModelScope.launch(Dispatchers.Default) {
            prefsManager.setSettingsInfoWasShown()
        }
    }

    fun onBackButtonPressed() {
        navigation.globalRouter.exit()
    }

    fun onAccountChanged(position: Int) {
        // Re-selecting the same account does nothing.
        if (accountsList[position] == currentCard) return
        currentAccountDetail = null
        // The entry is looked up by contract id; with duplicates the first one wins.
        val target = accountsList.firstOrNull {
            it.productId?.contractId == accountsList[position].productId?.contractId
        }
        if (target == null || target == currentCard) return
        currentCard = target
        // A cached detail is reused here, so the request at the end is skipped.
        accountDetailMap[target.productId?.contractId]?.let { currentAccountDetail = it }

        // The balance block is read from the published state so that the same block can be swapped
        // for one with the new card's amount.
        val balance = viewState.value.uiList
            .filterIsInstance<BaseDetailBlock.Balance>()
            .firstOrNull()

        updateUiState {
            val newTitle = TextData.set(target.label)

            val newUiList = uiList
                .toMutableList()
                .apply {
                    takeWhile { it !is OperationsBlock }
                    balance?.also { oldBalance ->
                        val updatedBalance = oldBalance.copy(
                            balancesModel = oldBalance.balancesModel.copy(
                                false,
                                list = getStringBalancesListFromCurrentProduct()
                            )
                        )
                        set(indexOf(oldBalance), updatedBalance)
                    }
                }

            // Only the title, balance and carousel index change; the operations stay until the
            // reload below replaces them.
            copy(
                toolbarTitle = newTitle,
                uiList = updateCarouselAfterPageChanged(newUiList, position)
            )
        }

        currentCard?.also {
            // The new operations reach the screen through the collector started in initViewState.
            operationViewModel.initInputData(it.productId)
            operationViewModel.getOperations()
        }

        // Details are requested only for an account not yet in accountDetailMap.
        if (currentAccountDetail.isNull())
            getAccountDetail(target.productId?.contractId ?: -1)
    }

    /**
     * Applies the change to the current state value, then publishes the result.
     */
    private fun updateUiState(newState: ViewState.() -> ViewState) {
        updateUiState(_viewState.value.newState())
    }

    private fun updateUiState(newState: ViewState) {
        _viewState.set(newState)
    }
}
