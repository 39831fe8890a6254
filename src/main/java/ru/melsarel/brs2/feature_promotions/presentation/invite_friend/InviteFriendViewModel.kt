/*
 * Runs the invite-a-friend promotion screen. On creation it hands viewModelScope to both use
 * cases, then loads the promotion products and the invite history into a single
 * InviteFriendUiModel through updateViewState. Load failures become dialog events whose error
 * action closes the screen. Once a non-empty product list arrives, cached balances are merged into
 * the product targets. UI callbacks switch the current program or target, and navigation goes
 * through the global router.
 */
package ru.melsarel.brs2.feature_promotions.presentation.invite_friend

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.melsarel.brs2.featurePromotions.R
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache
import ru.melsarel.brs2.feature_promotions.di.PromotionsNavDependencies
import ru.melsarel.brs2.feature_promotions.domain.InviteFriendPromotionHistoryUseCase
import ru.melsarel.brs2.feature_promotions.domain.InviteFriendPromotionUseCase
import ru.melsarel.brs2.feature_promotions.domain.model.ui.InviteFriendEvents
import ru.melsarel.brs2.feature_promotions.domain.model.ui.InviteFriendUiModel
import ru.melsarel.brs2.feature_promotions.domain.model.ui.toProductModel
import ru.melsarel.brs2.feature_promotions.navigation.Screen
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.view_model.BaseStateViewModel

class InviteFriendViewModel @Inject constructor(
    private val inviteFriendPromotionUseCase: InviteFriendPromotionUseCase,
    private val inviteFriendPromotionHistoryUseCase: InviteFriendPromotionHistoryUseCase,
    private val balanceCache: BalanceCache,
    private val navigation: PromotionsNavDependencies
) : BaseStateViewModel<InviteFriendUiModel, InviteFriendEvents>() {

    /**
     * Starts from a default InviteFriendUiModel and is exposed to the base class through the
     * _viewState override.
     */
    private val viewStateFlow = MutableStateFlow(InviteFriendUiModel())
    /**
     * With extraBufferCapacity = 5, up to five events can wait for slow collectors before emitters
     * have to suspend.
     */
    private val eventsStateFlow = MutableSharedFlow<EventData<InviteFriendEvents>>(extraBufferCapacity = 5)


    init {
        // Each use case gets viewModelScope before the invoke calls below.
        inviteFriendPromotionUseCase.init(viewModelScope)
        inviteFriendPromotionHistoryUseCase.init(viewModelScope)
        loadProductPromo()
        loadHistory()
    }


    private fun loadHistory() {
        // Only a successful result changes historyList. A failure leaves the current value and
        // shows no dialog.
        inviteFriendPromotionHistoryUseCase.invoke(Unit,
            onResult = {
                it.isSuccess { history ->
                    updateViewState {
                        copy(historyList = history)
                    }
                }
            }
        )
    }

    /**
     * A successful, non-empty product list selects the first product and that product's first
     * target. An empty list and a failure both end in an error dialog.
     */
    private fun loadProductPromo() {
        inviteFriendPromotionUseCase.invoke(Unit,
            onResult = {
                it.isSuccess { invite ->
                    if (invite.productList.isNotEmpty()) {
                        // This is never null here because the list is non-empty, but
                        // selectedTarget can still be null if the product has no targets.
                        val product = invite.productList.firstOrNull()
                        updateViewState {
                            copy(
                                isLoading = false,
                                productList = invite.productList,
                                currentInviteProduct = product,
                                selectedTarget = product?.targetList?.firstOrNull()
                            )
                        }
                        // Balances are observed only after productList has been filled, so there
                        // are targets to merge into.
                        startObserveBalances()
                    } else {
                        showDialogError(R.string.failure_try_action_later.toTextData())
                    }
                }.isFailure { error ->
                    updateViewState { copy(isLoading = false) }
                    // The server's errorStr is preferred, with the generic retry-later string used
                    // when it is null.
                    showDialogError(error.errorStr?.toTextData() ?: R.string.failure_try_action_later.toTextData())
                }
            }
        )
    }

    /**
     * The dialog's error action calls exit(), so acknowledging the error leaves the screen.
     */
    private fun showDialogError(error: TextData) {
        sendEvent(
            InviteFriendEvents.Dialog(
                DialogData
                    .get(error)
                    .setErrorTitle()
                    .setError { exit() },
                true))
    }

    // Puts cached balances into the targets and keeps the selected target in sync with them
    private fun startObserveBalances() {
        balanceCache.balancesFlow.onEach { balances ->
            withContext(Dispatchers.IO){
                // The value is copied into a local var so the mapping lambda can swap in the
                // target that carries the updated balance.
                var selectedTarget = viewStateValue.selectedTarget
                val list = viewStateValue.productList.map { model ->
                    model.copy(targetList = model.targetList.map { target ->
                        balances.firstOrNull { it?.productId?.equalsId(target.productId) == true }?.let {
                            target.copy(productBalance = it.balance).also { newTarget ->
                                val selectedUrl = selectedTarget?.url
                                // The selection is replaced only when both the id and a non-null
                                // url match. For example, a selected target with a null url keeps
                                // its old object and never receives the new balance.
                                if (selectedTarget?.productId?.let { id -> newTarget.productId.equalsId(id) } == true && selectedUrl != null && selectedUrl == newTarget.url) {
                                    selectedTarget = newTarget
                                }
                            }
                        } ?: target
                    })
                }
                // productList, selectedTarget and currentInviteProduct are replaced, so the current
                // program also sees the new balances.
                updateViewState { copy(
                    productList = list,
                    currentInviteProduct = currentInviteProduct?.let { list.getOrNull(productList.indexOf(it)) ?: it },
                    selectedTarget = selectedTarget
                ) }

            }
        }.launchIn(viewModelScope)
    }

    fun changeCurrentProgram(position: Int) {
        // Re-selecting the current position does nothing, so the chosen target is not reset to
        // index 0.
        if(position != viewStateValue.currentPosition) {
            val program = viewStateValue.productList.getOrNull(position)
            updateViewState { copy(
                currentPosition = position,
                currentInviteProduct = program,
                selectedTargetPosition = 0,
                selectedTarget = program?.targetList?.firstOrNull()
            ) }
        }
    }

    fun changeCurrentTargetProduct(position: Int) {
        // An out-of-range position sets selectedTarget to null while selectedTargetPosition still
        // stores that position.
        updateViewState {
            copy(
                selectedTargetPosition = position,
                selectedTarget = currentInviteProduct?.targetList?.getOrNull(position)
            )
        }
    }

    fun exit() {
        navigation.globalRouter.exit()
    }

    override val _viewState: MutableStateFlow<InviteFriendUiModel>
        get() = viewStateFlow
    override val _eventsState: MutableSharedFlow<EventData<InviteFriendEvents>>
        get() = eventsStateFlow

    fun navigateToIssueCardScreen() {
        navigation.globalRouter.navigateTo(navigation.IssueCardScreen())
    }

    fun navigateToPdfScreen(url: String) {
        navigation.globalRouter.navigateTo(navigation.PdfViewerScreen(url))
    }

    fun onHistoryBannerClick() {
        // Passes the history list held at the time of the click, which is whatever value
        // historyList has if loading has not succeeded yet.
        navigation.globalRouter.navigateTo(Screen.InviteFriendHistoryScreen(viewStateValue.historyList))
    }

    fun productListScreen(resultListener: (String, String) -> Unit): BottomSheetScreen? {
        // Returns null when there is no current product, so no sheet is produced. The current
        // selectedTarget is converted and passed along as the sheet's preselected item.
        val list = viewStateValue.currentInviteProduct?.targetList?.map { it.toProductModel() } ?: return null

        return navigation.ProductListBottomSheetScreen(
            list,
            viewState.value.selectedTarget?.toProductModel(),
            resultListener
        )
    }
}
