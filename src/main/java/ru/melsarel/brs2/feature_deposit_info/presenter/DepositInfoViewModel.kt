/*
 * Runs the deposit detail screen: a list of blocks holding a product carousel, a balance, an
 * optional replenish button and the operations list, published through a StateFlow.
 * initializeViewState stores the selected product and the product list, builds the first blocks,
 * starts loading operations and collecting them into the list, then fetches the deposit details.
 * Loaded details are cached by contractId and used to rebuild the carousel, the balance and the
 * buttons. onDepositChanged handles carousel page changes: it stops the previous loads, then uses
 * the cache or fetches again. Every state change goes through the synchronized transform overload
 * of updateUiState.
 */
package ru.melsarel.brs2.feature_deposit_info.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import ru.melsarel.brs2.api.PrefsManager
import ru.melsarel.brs2.feature_deposit_info.R
import ru.melsarel.brs2.feature_deposit_info.domain.DepositInfoCompositeUseCase
import ru.melsarel.brs2.feature_deposit_info.domain.DepositInfoUseCase
import ru.melsarel.brs2.feature_deposit_info.model.DepositDetail
import ru.melsarel.brs2.feature_deposit_info.model.state.carousel.ViewState
import ru.melsarel.brs2.feature_deposit_info.navigation.DepositInfoNavDependencies
import ru.melsarel.brs2.feature_deposit_info.navigation.Screen
import ru.melsarel.brs2.feature_product_detail.data.model.ActionButton
import ru.melsarel.brs2.feature_product_detail.data.model.BalancesModel
import ru.melsarel.brs2.feature_product_detail.data.model.DefaultActionButtonModel
import ru.melsarel.brs2.feature_product_detail.data.model.OperationsBlock
import ru.melsarel.brs2.feature_product_detail.data.model.base.BaseDetailBlock
import ru.melsarel.brs2.feature_product_detail.data.model.toCarouselModel
import ru.melsarel.brs2.feature_product_detail.presentation.view_model.operations.ProductOperationViewModelApi
import ru.melsarel.brs2.utils.convertToDateDMY
import ru.melsarel.brs2.utils.isNull
import ru.melsarel.brs2.utils.set
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.general_models.models.CardModel
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.ui_base.Item

internal class DepositInfoViewModel @Inject constructor(
    private val depositInfoUseCase: DepositInfoUseCase,
    val operationViewModel: ProductOperationViewModelApi,
    private val depositInfoCompositeUseCase: DepositInfoCompositeUseCase,
    private val navigation: DepositInfoNavDependencies,
    private val prefsManager: PrefsManager
) : ViewModel() {

    /**
     * Details of the deposit on screen. They are null until a fetch delivers them, and reset on a
     * switch unless cached. While null, the carousel has no rate or end date and no replenish
     * button is built.
     */
    private var currentDepositInfo: DepositDetail? = null
    /**
     * The selected product, set by initInputData and onDepositChanged. Its contractId is the key
     * for fetching, caching and navigating.
     */
    private var currentProduct: CardModel? = null

    private val _viewState = MutableStateFlow(
        ViewState()
    )
    val viewState: StateFlow<ViewState>
        get() = _viewState.asStateFlow()

    /**
     * Every product shown in the carousel, in page order, so a page position indexes straight into
     * this list.
     */
    private val productList: MutableList<CardModel> = mutableListOf()
    /**
     * Cache of loaded details by contractId, filled in getDepositInfo. onDepositChanged reads it
     * so that going back to a deposit already viewed rebuilds the blocks at once.
     */
    private val depositInfoMap = hashMapOf<Int, DepositDetail>()
    /**
     * Lets onDepositChanged skip its first call only.
     */
    private var isInitialFlag = true

    /**
     * Each collaborator gets viewModelScope before any public method can start work on it.
     */
    init {
        depositInfoUseCase.init(viewModelScope)
        operationViewModel.init(viewModelScope)
        depositInfoCompositeUseCase.init(viewModelScope)
    }

    fun initializeViewState(
        depositModel: CardModel?,
        depositList: List<CardModel>
    ) {
        initInputData(depositModel, depositList)

        // The initial blocks are built only when the selected product has a contractId; otherwise
        // the list stays as it was until details arrive.
        if (currentProduct?.productId?.contractId !== null) {
            getInitialViewState()
        }
        // This coroutine keeps collecting operation states. Each emission replaces everything from
        // the first OperationsBlock onward, so operations reloaded later by onDepositChanged land
        // in the same list.
        viewModelScope.launch {
            currentProduct?.let { localProduct ->
                localProduct.productId?.let { productId ->
                    operationViewModel.initInputData(productId)
                    operationViewModel.getOperations()

                    operationViewModel.viewState.collect { newState ->
                        updateUiState {
                            it.copy(uiList = it.uiList.insertOperations(newState.operations))
                        }
                    }
                }
            }
        }

        // A product without a contractId is fetched with -1.
        getDepositInfo(currentProduct?.productId?.contractId ?: -1)
    }

    /**
     * Each state emitted by the composite use case is handled here. Loaded info is stored as
     * current and cached under the requested contractId, then the carousel, page, buttons and
     * balance are rebuilt. For example, if contractId matches the second product, the page is 1;
     * if no product matches, indexOfFirst gives -1 and the page falls back to 0.
     */
    private fun getDepositInfo(
        contractId: Int
    ) {
        depositInfoCompositeUseCase(
            DepositInfoCompositeUseCase.Params(contractId)
        ) {
            it.onEach { state ->
                state.composite?.info?.let {
                    currentDepositInfo = it
                    depositInfoMap[contractId] = it

                    updateUiState { previousState ->
                        previousState.copy(
                            toolbarTitle = currentProduct?.label?.toTextData() ?: ViewState.defaultToolbarTitle,
                            uiList = previousState.uiList
                                .replaceProductCarousel()
                                .updateCarouselAfterPageChanged(productList.indexOfFirst {
                                    it.productId?.contractId == contractId
                                }.takeIf { it != -1 } ?: 0)
                                .updateProductButtonsUiModel()
                                .updateProductBalanceUiModel()
                        )
                    }
                }
                // A state error shows its message, or the default loading text when the message is
                // null.
                state.error?.let {
                    updateUiState { previousState ->
                        previousState.copy(
                            error = it.message?.toTextData() ?: TextData.set(R.string.loading_error_default)
                        )
                    }
                }
            }.catch {
                // An exception from the flow shows the default error instead of ending the screen.
                // collect() below is what actually runs the flow.
                updateUiState {
                    it.copy(
                        error = TextData.set(R.string.loading_error_default)
                    )
                }
            }.collect()
        }
    }

    /**
     * Takes the id from loaded details first, then from the selected product. Nothing happens if
     * neither has a contractId.
     */
    fun navigateToSettings() {
        ((currentDepositInfo?.productId?.contractId) ?: currentProduct?.productId?.contractId)?.let { id ->
            navigation.globalRouter.navigateTo(
                Screen.DepositSettingsScreen(
                    depositId = id,
                    cardProductId = currentProduct?.cardProductId
                )
            )
        }
    }


    /**
     * Reads the stored flag, so the hint shows until setSettingsInfoWasShown has run.
     */
    fun needShowSettingsInfo() = !prefsManager.wasSettingsInfoShown()

    fun onBackButtonPressed() {
        navigation.globalRouter.exit()
    }

    /**
     * newPosition must be a valid index into productList, because it is read directly below.
     */
    fun onDepositChanged(newPosition: Int) {
        // The first call is ignored
        if (isInitialFlag) {
            isInitialFlag = false
            return
        }
        val newDepositId = productList[newPosition].productId?.contractId
        // Selecting the deposit already shown does nothing, not even an operations reload.
        if (newDepositId != currentProduct?.productId?.contractId) {
            // The old deposit's jobs and composite state are dropped before the switch. Clearing
            // currentDepositInfo lets the cache lookup below decide which path runs.
            depositInfoUseCase.cancelJob()
            depositInfoCompositeUseCase.cancelJob()
            depositInfoCompositeUseCase.clearState()
            currentDepositInfo = null
            productList.find {
                it.productId?.contractId == newDepositId
            }?.also {
                currentProduct = it
                // Cache hit: the list is cut before the first OperationsBlock.Item and the
                // carousel is rebuilt from cached details. Buttons are removed and then re-added
                // from the new deposit's replenish flag, so a deposit without replenish ends up
                // with none.
                depositInfoMap[it.productId?.contractId]?.let { deposit ->
                    currentDepositInfo = deposit

                    updateUiState { previousState ->
                        previousState.copy(
                            toolbarTitle = TextData.set(it.label),
                            uiList = previousState.uiList.takeWhile {
                                // is binds tighter than ==, so this keeps items while they are not
                                // OperationsBlock.Item.
                                it is OperationsBlock.Item == false
                            }
                                .replaceProductCarousel()
                                .updateCarouselAfterPageChanged(newPosition)
                                .removeProductButtonsUiModel()
                                .updateProductBalanceUiModel()
                                .updateProductButtonsUiModel()
                        )
                    }

                }

                // Cache miss: the page and title switch at once and the buttons are dropped. The
                // balance falls back to the product's own cardBalance until getDepositInfo
                // delivers details.
                if (currentDepositInfo.isNull()) {
                    updateUiState { previousState ->
                        previousState.copy(
                            toolbarTitle = TextData.set(it.label),
                            uiList = viewState.value.uiList
                                .updateCarouselAfterPageChanged(newPosition)
                                .removeProductButtonsUiModel()
                                .updateProductBalanceUiModel()
                        )
                    }

                    getDepositInfo(currentProduct?.productId?.contractId ?: -1)
                }
            }
            // Operations are reloaded for the new product on every real switch, cached or not.
            currentProduct?.productId?.let {
                operationViewModel.initInputData(it)
                operationViewModel.getOperations()
            }
        }
    }

    /**
     * When the settings screen reports no update, only the local auto-renewal flag is patched. A
     * fetch follows in both cases and replaces currentDepositInfo once info arrives.
     */
    fun onDepositInfoChangedResult(isEnableAutoRenewal: Boolean, isUpdated: Boolean) {
        if (!isUpdated) {
            currentDepositInfo = currentDepositInfo?.copy(
                autoRenewalEnabled = isEnableAutoRenewal,
            )
        }
        getDepositInfo(currentProduct?.productId?.contractId ?: -1)
    }

    fun setSettingsInfoWasShown() {
        // Fire-and-forget write on Dispatchers.Default; callers do not wait for it.
        viewModelScope.launch(Dispatchers.Default) { prefsManager.setSettingsInfoWasShown() }
    }
    /**
     * Replaces the whole list. If details are not loaded yet, getButtonsBlock returns null, so
     * only the carousel and the balance appear.
     */
    private fun getInitialViewState() {
        updateUiState {
            it.copy(
                toolbarTitle = currentProduct?.label?.toTextData() ?: ViewState.defaultToolbarTitle,
                uiList = initialProductCarouselAndButtonsUiList()
            )
        }
    }

    private fun initialProductCarouselAndButtonsUiList(): ArrayList<BaseDetailBlock> {
        return arrayListOf<BaseDetailBlock>(
            getProductCarousel(),
            getBalance()
        ).apply {
            getButtonsBlock()?.let {
                add(it)
            }
        }
    }

    private fun getBalance() = BaseDetailBlock.Balance(
        BalancesModel(
            isLoading = false,
            list = getBalancesByCurrentProduct()
        )
    )

    /**
     * Order of sources: the deposit's accountSaldo if loaded, otherwise the product's cardBalance.
     * A cardBalance whose isNaN is true, or one that is missing, yields an empty list and so no
     * balance text.
     */
    private fun getBalancesByCurrentProduct(): List<String> {
        return currentDepositInfo?.accountSaldo?.value?.toMoneyStringAutoInt()?.let {
            listOf(it)
        } ?: if (currentProduct?.cardBalance?.isNaN == true) {
            listOf()
        } else {
            currentProduct?.cardBalance?.toMoneyStringAutoInt()?.let { listOf(it) } ?: listOf()
        }
    }

    /**
     * With details, the current model gets the saldo as balance plus a description joining the
     * rate and the end date; a missing rate or date becomes an empty string. Without details, the
     * description is null. The list itself holds plain models of all products.
     */
    private fun getProductCarousel(): BaseDetailBlock.Carousel {
        val carouselModel = currentDepositInfo?.let { depositInfo ->
            currentProduct?.toCarouselModel()
                ?.let { carouselModel ->
                    val balance = depositInfo.accountSaldo?.value
                    val rate = depositInfo.rate.value?.toString() ?: ""
                    val formattedRate = TextData.set(R.string.year_percent_rate_formatted, rate)
                    val depositEndDate = depositInfo.depositEndDate.value?.convertToDateDMY() ?: ""
                    carouselModel.copy(
                        balance = balance,
                        description = TextData.set(
                            listOf(
                                formattedRate,
                                TextData.set(R.string.before_the_date, depositEndDate)
                            )
                        )
                    )
                }
        } ?: run {
            currentProduct?.toCarouselModel()?.copy(
                description = null
            )
        }

        // indexOf gives -1 for a product not in the list; takeIf turns both -1 and 0 into 0, while
        // for example 2 stays 2.
        val currentPositionInProductList = currentProduct?.let {
            productList.indexOf(it)
        }?.takeIf { it > 0 } ?: 0
        val carouselModels = ArrayList(productList.map { it.toCarouselModel() })
        return BaseDetailBlock.Carousel(
            currentModel = carouselModel,
            currentModelIndex = currentPositionInProductList,
            list = carouselModels
        )
    }

    /**
     * A block exists only when details are loaded and replenish is true. The button reads
     * currentProduct when tapped, not when built.
     */
    private fun getButtonsBlock(): BaseDetailBlock.ActionButtonsData? {
        return currentDepositInfo?.let { depositInfo ->
            val actionButton = ActionButton(
                title = TextData.set(R.string.replenish)
            ) {
                navigateToTransfersBetweenAccountsWithTarget()
            }
            depositInfo.replenish
                .takeIf {
                    it
                }?.let {
                    BaseDetailBlock.ActionButtonsData(
                        model = DefaultActionButtonModel(
                            firstButton = actionButton
                        )
                    )
                }
        }
    }

    private fun navigateToTransfersBetweenAccountsWithTarget() {
        // Without a contractId there is nothing to open, so the call returns silently.
        val id = currentProduct?.productId?.contractId ?: return
        navigation.globalRouter.navigateTo(
            navigation.TransferBetweenAccountScreen(id)
        )
    }

    /**
     * A null product only sets the error. productList and currentProduct keep their previous
     * values, and the caller still goes on with them.
     */
    private fun initInputData(
        productModel: CardModel?,
        productCarouselModels: List<CardModel>
    ) {
        if (productModel == null) {
            updateUiState { previousState ->
                previousState.copy(
                    error = TextData.set(R.string.loading_error_default)
                )
            }
            return
        }
        this.productList.clear()
        this.productList.addAll(productCarouselModels)
        this.currentProduct = productModel
    }

    /**
     * Keeps items up to the first OperationsBlock and appends the new operations. For example,
     * [Carousel, Balance, OpsA, op1] with [OpsB, op2] gives [Carousel, Balance, OpsB, op2].
     */
    private fun List<Item>.insertOperations(operations: List<Item>): List<Item> {
        val newUiList = arrayListOf<Item>()
        for (i in this) {
            if (i is OperationsBlock) {
                break
            }
            newUiList.add(i)
        }
        newUiList.addAll(operations)
        return newUiList
    }

    private fun updateUiState(newState: ViewState) = _viewState.set(newState)

    /**
     * Synchronized on this instance, so the read of the current value and the write of its
     * transform cannot interleave between coroutines.
     */
    @Synchronized
    private fun updateUiState(transform: (previousState: ViewState) -> ViewState) =
        updateUiState(_viewState.value.let(transform))

    /**
     * Looks up the button block in the current state, not in the receiver, and removes that same
     * instance from a copy. If there is no button block, the copy is unchanged.
     */
    private fun List<Item>.removeProductButtonsUiModel(): List<Item> {
        return this.toMutableList().apply {
            val model = viewState.value.uiList.filterIsInstance<BaseDetailBlock.ActionButtonsData>()
                .firstOrNull()
            if (model != null) {
                remove(model)
            }
        }
    }

    /**
     * The Balance instance is found in the current state, so the receiver must hold that same
     * instance, or indexOf gives -1 and the assignment fails. The balance text is recomputed from
     * current details or product.
     */
    private fun List<Item>.updateProductBalanceUiModel(): List<Item> {
        return this.toMutableList().apply {
            val model =
                viewState.value.uiList.filterIsInstance<BaseDetailBlock.Balance>().firstOrNull()
            if (model != null) {
                val index = this.indexOf(model)
                this[index] = model.copy(
                    balancesModel =
                    model.balancesModel.copy(
                        list = getBalancesByCurrentProduct(),
                        isLoading = false
                    )
                )
            }
        }
    }

    /**
     * With no button block, a new one goes right after the balance, and only if there is a
     * balance: [Carousel, Balance] becomes [Carousel, Balance, Buttons]. An existing block is
     * replaced only when getButtonsBlock returns one; otherwise the old block stays.
     */
    private fun List<Item>.updateProductButtonsUiModel(): List<Item> {
        return this.toMutableList().apply {
            val modelIndex = filterIsInstance<BaseDetailBlock.ActionButtonsData>().firstOrNull()?.let {
                indexOf(it)
            }
            val balanceIndex = this.filterIsInstance<BaseDetailBlock.Balance>().firstOrNull()?.let {
                indexOf(it)
            }
            if (modelIndex == null) {
                getButtonsBlock()?.let {
                    if (balanceIndex != null) {
                        this.add(balanceIndex + 1, it)
                    }
                }
            } else {
                getButtonsBlock()?.let {
                    this[modelIndex] = it
                }
            }
        }
    }

    private fun List<Item>.replaceProductCarousel(): List<Item> {
        // Each Carousel block is rebuilt from the current product and details; other blocks pass
        // through.
        return this.map { if (it is BaseDetailBlock.Carousel) getProductCarousel() else it }
    }

    /**
     * Sets currentModelIndex on the first Carousel found; a list without a carousel is returned
     * unchanged.
     */
    private fun List<Item>.updateCarouselAfterPageChanged(newPosition: Int): List<Item> {
        return this.toMutableList().apply {
            (find { it is BaseDetailBlock.Carousel } as? BaseDetailBlock.Carousel)
                ?.currentModelIndex = newPosition
        }
    }
}
