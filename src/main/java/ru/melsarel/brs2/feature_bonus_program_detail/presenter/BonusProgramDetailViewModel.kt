/*
 * Drives a bonus program detail screen that pages through several programs. `initInputData` must
 * run first: it stores the program list, picks the starting page, builds the initial UI list and
 * starts the detail, operations and balances loads. Fetched details go into a cache keyed by
 * program, and every action button, navigation call and settings call reads that cache at
 * `currentPagerIndex`. `onBonusProgramChanged` moves that index, trims and refreshes the UI list,
 * then reloads data for the new page. `updateViewStateSync` merges every result into one view
 * state.
 */
package ru.melsarel.brs2.feature_bonus_program_detail.presenter

import androidx.lifecycle.viewModelScope
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import ru.melsarel.brs2.api.PrefsManager
import ru.melsarel.brs2.feature_bonus_program_detail.domain.BonusProgramBalancesUseCase
import ru.melsarel.brs2.feature_bonus_program_detail.domain.BonusProgramDetailUseCase
import ru.melsarel.brs2.feature_bonus_program_detail.model.ActionType
import ru.melsarel.brs2.feature_bonus_program_detail.model.BonusDetail
import ru.melsarel.brs2.feature_bonus_program_detail.model.state.BonusDetailViewState
import ru.melsarel.brs2.feature_bonus_program_detail.model.state.BonusProgramDetailEvents
import ru.melsarel.brs2.feature_bonus_program_detail.navigation.BonusProgramDetailNavDependencies
import ru.melsarel.brs2.feature_bonus_program_detail.navigation.Screen
import ru.melsarel.brs2.feature_product_detail.data.model.bonus_program.BonusProgramOperationsBlock
import ru.melsarel.brs2.feature_product_detail.presentation.view_model.operations.BonusProgramOperationViewModelApi
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.general_models.models.BonusProgramModel
import ru.melsarel.brs2.utils.general_models.models.CardsFromBonus
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.view_model.BaseStateViewModel
import timber.log.Timber

class BonusProgramDetailViewModel @Inject constructor(
    private val bonusProgramDetailUseCase: BonusProgramDetailUseCase,
    private val bonusProgramBalancesUseCase: BonusProgramBalancesUseCase,
    private val navigation: BonusProgramDetailNavDependencies,
    val operationViewModel: BonusProgramOperationViewModelApi,
    private val prefsManager: PrefsManager
) : BaseStateViewModel<BonusDetailViewState, BonusProgramDetailEvents>() {

    /**
     * Empty until `initInputData` fills it, and nearly every method indexes into it, so
     * `initInputData` has to be called before the other public methods.
     */
    internal var bonusProgramsList: List<BonusProgramModel> = listOf()

    /**
     * Written only by `updateByDetail`. If the current program has no entry yet, pay, transfer to
     * another program and settings do nothing, while the transfer between accounts passes a null
     * contract id.
     */
    internal val bonusDetailCacheMap: ConcurrentHashMap<BonusProgramModel, BonusDetail> = ConcurrentHashMap()

    /**
     * Page currently shown; it is kept in step with the carousel by `initInputData` and
     * `onBonusProgramChanged`.
     */
    private var currentPagerIndex = 0

    override val _viewState: MutableStateFlow<BonusDetailViewState> = MutableStateFlow(BonusDetailViewState())

    /**
     * The extra buffer lets up to five undelivered events queue before an emitter has to suspend.
     */
    override val _eventsState: MutableSharedFlow<EventData<BonusProgramDetailEvents>> =
        MutableSharedFlow(extraBufferCapacity = 5)

    /**
     * Parent job for the running page-change coroutine; it is replaced on each page change so only
     * the latest change keeps running.
     */
    private var onBonusProgramChangedjob: Job = Job()

    /**
     * The helpers get `viewModelScope` here, before any of them is called, so the work they launch
     * belongs to this view model's scope.
     */
    init {
        bonusProgramDetailUseCase.init(viewModelScope)
        bonusProgramBalancesUseCase.init(viewModelScope)
        operationViewModel.init(viewModelScope)
    }

    /**
     * The use case hands over a flow of balances; each emission overwrites the balance entries
     * already in `uiList`.
     */
    private fun getBalances(bonusProgramModel: BonusProgramModel) {
        bonusProgramBalancesUseCase(bonusProgramModel.productId) { flow ->
            flow.onEach { balancesList ->
                updateViewStateSync {
                    it.copy(
                        uiList = it.uiList.updateBalanceByBalanceFlow(balancesList)
                    )
                }
            }.collect()
        }
    }

    /**
     * Triggers the first operations load, then keeps collecting the operation state for as long as
     * `viewModelScope` lives. It is started only from `initInputData`; later page changes just
     * request new operations and rely on this same collector to insert them.
     */
    private fun getOperations() {
        viewModelScope.launch {
            operationViewModel.getBonusProgramOperations()
            operationViewModel.getViewState().collect {
                // Every state that carries an error raises an error dialog, and the operations are
                // still merged afterwards.
                it.error.takeIf { it != null }?.let {
                    sendEvent(
                        BonusProgramDetailEvents.Dialog(DialogData.getErrorDialog(it))
                    )
                }
                updateViewStateSync { state ->
                    state.copy(
                        uiList = state.uiList.insertOperations(it.operations)
                    )
                }
            }
        }
    }
    /**
     * Applies any cached detail at once so the buttons appear without waiting, then asks the use
     * case for fresh detail.
     */
    private fun getProgramDetail(position: Int) {
        val bonusDetail = bonusDetailCacheMap[bonusProgramsList[position]]
        bonusDetail?.let {
            updateByDetail(position, it)
        }
        bonusProgramDetailUseCase(bonusProgramsList[currentPagerIndex].code) { result ->
            result.isSuccess {
                // The result is reapplied only when it differs from the cached entry, so an
                // identical response leaves the buttons alone.
                if (bonusDetailCacheMap[bonusProgramsList[position]] != it) updateByDetail(position, it)
            }.isFailure {
                // A failed load shows an error dialog whose action closes the screen.
                sendEvent(
                    BonusProgramDetailEvents.Dialog(
                        DialogData.getErrorDialog { exit() }
                    )
                )
            }
        }
    }

    private fun navigateToPaymentsScreen() {
        bonusDetailCacheMap[bonusProgramsList[currentPagerIndex]]?.program?.productId?.let {
            navigation.globalRouter.navigateTo(
                navigation.PaymentsListWithPaymentsCatagoryScreen(
                    it
                )
            )
        }
    }

    private fun navigateToTransferBetweenAccounts() {
        navigation.globalRouter.navigateTo(
            navigation.TransferBetweenAccountScreenWithSource(
                bonusDetailCacheMap[bonusProgramsList[currentPagerIndex]]?.program?.productId?.contractId
            )
        )
    }

    private fun navigateToTransferToOtherProgramScreen() {
        bonusDetailCacheMap[bonusProgramsList[currentPagerIndex]]?.let {
            navigation.globalRouter.navigateTo(
                Screen.TransferToOtherProgramScreen(
                    it
                )
            )
        }
    }

    /**
     * Action types not listed here are ignored.
     */
    private fun onBonusActionClick(actionType: ActionType) {
        when (actionType) {
            ActionType.PAY -> navigateToPaymentsScreen()
            ActionType.TRANSFER_TO_YOURSELF -> navigateToTransferBetweenAccounts()
            ActionType.TRANSFER_TO_OTHER_PROGRAM -> navigateToTransferToOtherProgramScreen()
            else -> {}
        }
    }

    /**
     * Caches the detail and rebuilds the buttons from it. `onBonusActionClick` is passed as the
     * click handler, so a click acts on whatever program is current when it happens.
     */
    internal fun updateByDetail(position: Int, bonusDetailItem: BonusDetail) {
        bonusDetailCacheMap[bonusProgramsList[position]] = bonusDetailItem
        updateViewStateSync { state ->
            state.copy(
                uiList = state.uiList.setButtonsStateBy(
                    bonusDetailItem,
                    ::onBonusActionClick
                )
            )
        }
    }

    fun exit() {
        navigation.globalRouter.exit()
    }

    fun initInputData(
        currentProgram: BonusProgramModel?,
        bonusProgramModels: List<BonusProgramModel>
    ) {
        bonusProgramsList = bonusProgramModels

        // If `currentProgram` is absent from the list, `indexOfFirst` returns -1 and
        // `coerceAtLeast` turns that into page 0; a null program also starts at 0.
        currentPagerIndex = if (currentProgram != null) {
            bonusProgramModels.indexOfFirst {
                it.productId.contractId == currentProgram.productId.contractId
            }.coerceAtLeast(0)
        } else {
            0
        }

        val uiList = initialBonusCarouselUiList(
            bonusProgramsList[currentPagerIndex],
            bonusProgramsList
        )
        // The UI list is set before any loads start, so the button, operations and balance updates
        // that follow have items to modify.
        updateViewStateSync {
            it.copy(
                toolbarTitle = bonusProgramsList[currentPagerIndex].name.toTextData(),
                uiList = uiList
            )
        }
        getProgramDetail(currentPagerIndex)
        operationViewModel.initInputData(
            bonusProgramsList[currentPagerIndex].code,
            bonusProgramsList[currentPagerIndex].balance.value.currency.code
        )
        getOperations()
        getBalances(bonusProgramsList[currentPagerIndex])
    }

    fun navigateToSettings() {
        // Does nothing until detail for the current program has been cached.
        bonusDetailCacheMap[
            bonusProgramsList[currentPagerIndex]
        ]
            ?.let {
                navigation.globalRouter.navigateTo(
                    Screen.BonusProgramSettingsScreen(
                        balance = it.program!!.balance,
                        name = it.program!!.name,
                        cardsList = it.cards as ArrayList<CardsFromBonus>,
                        loyaltyProgramId = bonusProgramsList[currentPagerIndex].loyaltyProgramId
                    )
                )
            }
    }

    /**
     * True until `setSettingsInfoWasShown` has stored the flag.
     */
    fun needShowSettingsInfo() = !prefsManager.wasSettingsInfoShown()

    /**
     * Cancelling the previous job stops any earlier page change still running. A swipe to a page
     * with the same `productId` as the current one changes nothing.
     */
    fun onBonusProgramChanged(position: Int) {
        onBonusProgramChangedjob.cancelChildren()
        onBonusProgramChangedjob.cancel()
        onBonusProgramChangedjob = Job()
        viewModelScope.launch(Dispatchers.Main + onBonusProgramChangedjob) {
            if (bonusProgramsList[currentPagerIndex].productId != bonusProgramsList[position].productId) {
                currentPagerIndex = position
                try {
                    val bonusProgram = bonusProgramsList[position]
                    updateViewStateSync {
                        // Example: moving from page 0 to page 2 keeps only the items before the
                        // first operations item. It then moves the carousel to position 2 and
                        // refreshes the buttons and balance for program 2; the operations
                        // collector inserts the new operations afterwards.
                        it.copy(
                            toolbarTitle = bonusProgram.name.toTextData(),
                            // keep only the items above the operations block
                            uiList = it.uiList.takeWhile { item ->
                                item !is BonusProgramOperationsBlock.Item
                            }.updateCarouselAfterPageChanged(position)
                                .updateBonusProgramButtonsUiModel()
                                .updateProductBalanceUiModel(bonusProgramsList[currentPagerIndex])
                        )
                    }
                    // The operations source is pointed at the new program's code and currency
                    // before the new load is requested.
                    operationViewModel.initInputData(
                        bonusProgramsList[currentPagerIndex].code,
                        bonusProgramsList[currentPagerIndex].balance.value.currency.code
                    )
                    operationViewModel.getBonusProgramOperations()
                    getBalances(bonusProgramsList[currentPagerIndex])
                    getProgramDetail(position)
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
        }
    }

    fun setSettingsInfoWasShown() {
        // The flag is written on the Default dispatcher, off the main thread.
        viewModelScope.launch(Dispatchers.Default) {
            prefsManager.setSettingsInfoWasShown()
        }
    }
}
