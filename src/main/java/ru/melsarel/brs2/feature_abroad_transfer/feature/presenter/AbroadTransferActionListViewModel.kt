/*
 * Holds the state of the screen that lists transfer actions for one chosen country, and turns a
 * tapped action into a navigation call. init stores the source product and country, then either
 * publishes the country with its actions sorted or emits an error-dialog event. The UI observes
 * both results through getUiState and getEventState. onActionClick picks a destination from the
 * action's code and type code, and sends it through the global router of the injected navigation
 * dependencies, reusing the stored product and country as arguments.
 */
package ru.melsarel.brs2.feature_abroad_transfer.feature.presenter

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.melsarel.brs2.feature_abroad_transfer.R
import ru.melsarel.brs2.feature_abroad_transfer.feature.model.ActionListUiModel
import ru.melsarel.brs2.feature_abroad_transfer.feature.model.Events
import ru.melsarel.brs2.feature_abroad_transfer.feature.navigation.AbroadTransferNavDependencies
import ru.melsarel.brs2.feature_abroad_transfer.feature.navigation.Screens
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.abroad_transfer.AbroadTransferActionCode
import ru.melsarel.brs2.utils.general_models.models.abroad_transfer.AbroadTransferActionTypeCode
import ru.melsarel.brs2.utils.general_models.models.abroad_transfer.CountrySendOperationModel
import ru.melsarel.brs2.utils.general_models.models.abroad_transfer.PayeeInfoModel
import ru.melsarel.brs2.utils.general_models.models.abroad_transfer.SendActionModel
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.ui_base.Item
import timber.log.Timber

class AbroadTransferActionListViewModel @Inject constructor(
    private val navigation: AbroadTransferNavDependencies
) : ViewModel() {

    /**
     * Set only by init and read by the navigate helpers. Until init runs, both values are null and
     * are forwarded as null.
     */
    private var sourceProductId: ProductId? = null
    private var selectedCountry: CountrySendOperationModel? = null

    private val _uiState = MutableStateFlow(ActionListUiModel())
    /**
     * Starts with Events.None, and sendEvent replaces it with a new EventData wrapper for each
     * event.
     */
    private val _eventState = MutableStateFlow<EventData<Events>>(EventData(Events.None))


    private fun navigateToDynamicPaymentsScreen(payeeId: Int, categoryId: Int) {
        with(navigation) {
            globalRouter.navigateTo(
                DynamicPaymentsScreen(payeeId, categoryId, R.string.payments_transfers_abroad.toTextData())
            )
        }
    }

    private fun navigateToPayeeListScreen(action: SendActionModel) {
        navigation.globalRouter.navigateTo(Screens.AbroadTransferPayeeListScreen(sourceProductId, action))
    }

    /**
     * Called here only with a list of exactly one payee. So first() and the mapped id list both
     * refer to that single payee.
     */
    private fun navigateToStandardPaymentScreen(payees: List<PayeeInfoModel>) {
        with(navigation) {
            globalRouter.navigateTo(
                StandardPaymentScreen(
                    payees.first().payeeId,
                    payees.first().categoryId,
                    payees.map { it.payeeId },
                    sourceProductId?.contractId
                )
            )
        }
    }

    private fun navigateToTransferAbroadByRequisites() {
        with(navigation) {
            globalRouter.navigateTo(TransferAbroadByRequisites(sourceProductId = sourceProductId))
        }
    }

    private fun navigateToTransferAbroadSbpScreen() {
        with(navigation) {
            globalRouter.navigateTo(TransferAbroadSbpScreen(selectedCountry))
        }
    }

    private fun navigateToTransferCardToCardScreen() {
        with(navigation) {
            globalRouter.navigateTo(TransferCardToCardScreen(sourceProductId))
        }
    }


    private fun sendEvent(event: Events) {
        _eventState.value = EventData(event)
    }

    /**
     * Applies the transform to the current state and publishes the result as the new state.
     */
    private fun updateUI(update: (ActionListUiModel) -> ActionListUiModel) {
        _uiState.value = update(_uiState.value)
    }

    fun exit() {
        navigation.globalRouter.exit()
    }

    fun getEventState(): StateFlow<EventData<Events>> {
        return _eventState.asStateFlow()
    }

    fun getUiState(): StateFlow<ActionListUiModel> {
        return _uiState.asStateFlow()
    }

    /**
     * Must run before onActionClick, because the navigation arguments come from the fields set
     * here.
     */
    fun init(source: ProductId?, country: CountrySendOperationModel?) {
        sourceProductId = source
        selectedCountry = country
        // A null country and a country with an empty action list both lead to the error dialog
        // instead of a list.
        if (country != null && country.actions.isNotEmpty()) {
            // Fills the first two parameters of ActionListUiModel with the country name and a copy
            // of the country whose actions are sorted ascending by order. For example, orders 3,
            // 1, 2 become 1, 2, 3.
            updateUI { it.copy(country.countryName, country.copy(actions = country.actions.sortedBy { action -> action.order })) }
        } else {
            sendEvent(
                Events.Dialog(
                    DialogData.get(R.string.failure_try_action_later.toTextData())
                        .setErrorTitle()
                        .copy(negativeButtonAction = { exit() })
                )
            )
        }
    }

    /**
     * Items that are not SendActionModel are ignored.
     */
    fun onActionClick(action: Item) {
        if (action is SendActionModel) {
            // The first matching branch wins. REQUISITES goes to requisites whatever its type.
            // CARD with P2P goes to card-to-card, while CARD with AGGREGATOR falls to the
            // aggregator branch.
            when {
                action.actionCode == AbroadTransferActionCode.REQUISITES -> navigateToTransferAbroadByRequisites()
                action.actionCode == AbroadTransferActionCode.CARD && action.actionTypeCode == AbroadTransferActionTypeCode.P2P -> navigateToTransferCardToCardScreen()
                action.actionTypeCode == AbroadTransferActionTypeCode.AGGREGATOR && (action.actionCode == AbroadTransferActionCode.ACCOUNT || action.actionCode == AbroadTransferActionCode.PHONE || action.actionCode == AbroadTransferActionCode.CARD) -> {
                    // With exactly one payee, the app opens a payment screen directly, dynamic or
                    // standard by the isDynamicPayee flag. With zero payees or more than one, it
                    // opens the payee list instead.
                    if (action.payees.size == 1) {
                        if (action.payees[0].isDynamicPayee) {
                            navigateToDynamicPaymentsScreen(action.payees[0].payeeId, action.payees[0].categoryId)
                        } else {
                            navigateToStandardPaymentScreen(action.payees)
                        }
                    } else {
                        navigateToPayeeListScreen(action)
                    }
                }
                // This branch is reached only when no earlier branch matched.
                action.actionCode == AbroadTransferActionCode.SBP_TRANSGRAN -> navigateToTransferAbroadSbpScreen()
                else -> {
                    // Any other combination only writes a debug log, so the tap does nothing
                    // visible.
                    Timber.d("Unsupported type of action (action code ${action.actionCode}, action type code ${action.actionTypeCode}")
                }
            }
        }
    }
}
