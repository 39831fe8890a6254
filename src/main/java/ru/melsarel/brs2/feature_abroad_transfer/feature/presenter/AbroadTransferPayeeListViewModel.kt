/*
 * Holds the state of a payee list in the abroad-transfer flow. init stores the source product and
 * shows the action's payees sorted by order. If the action is null or has no payees, it emits an
 * error dialog event wired to exit() instead. On a click, a payee flagged as dynamic opens the
 * dynamic payments screen with a fixed abroad-transfer title. Any other payee opens the standard
 * payment screen with every listed payee id and the source contract id. State and events are
 * exposed as read-only StateFlows.
 */
package ru.melsarel.brs2.feature_abroad_transfer.feature.presenter

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.melsarel.brs2.feature_abroad_transfer.R
import ru.melsarel.brs2.feature_abroad_transfer.feature.model.Events
import ru.melsarel.brs2.feature_abroad_transfer.feature.model.PayeeListUiModel
import ru.melsarel.brs2.feature_abroad_transfer.feature.navigation.AbroadTransferNavDependencies
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.abroad_transfer.PayeeInfoModel
import ru.melsarel.brs2.utils.general_models.models.abroad_transfer.SendActionModel
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.ui_base.Item

class AbroadTransferPayeeListViewModel @Inject constructor(
    private val navigation: AbroadTransferNavDependencies
) : ViewModel() {

    /**
     * Only the standard payment route reads this, as contractId; it is null when init received no
     * source product.
     */
    private var sourceProductId: ProductId? = null
    private val _uiState: MutableStateFlow<PayeeListUiModel> = MutableStateFlow(
        PayeeListUiModel()
    )
    private val _eventState: MutableStateFlow<EventData<Events>> = MutableStateFlow(
        EventData(Events.None)
    )

    private fun navigateToDynamicPaymentsScreen(payeeId: Int, categoryId: Int) {
        navigation.globalRouter.navigateTo(
            navigation.DynamicPaymentsScreen(
                payeeId,
                categoryId,
                R.string.payments_transfers_abroad.toTextData()
            )
        )
    }

    /**
     * Sends the chosen payee plus the ids of all payees currently in the UI state, in their sorted
     * order. The contract id is null when no source product was given.
     */
    private fun navigateToStandardPaymentScreen(payee: PayeeInfoModel, payees: List<PayeeInfoModel>) {
        navigation.globalRouter.navigateTo(
            navigation.StandardPaymentScreen(
                payee.payeeId,
                payee.categoryId,
                payees.map { it.payeeId },
                sourceProductId?.contractId
            )
        )
    }

    private fun sendEvent(event: Events) {
        _eventState.value = EventData(event)
    }

    private fun updateUI(update: (PayeeListUiModel) -> PayeeListUiModel) {
        _uiState.value = update(_uiState.value)
    }

    fun exit() {
        navigation.globalRouter.exit()
    }

    fun getEventState(): StateFlow<EventData<Events>> = _eventState.asStateFlow()
    fun getUiState(): StateFlow<PayeeListUiModel> = _uiState.asStateFlow()

    fun init(source: ProductId?, action: SendActionModel?) {
        sourceProductId = source
        // A null action and an empty payee list both fall through to the error dialog.
        if (action != null && action.payees.isNotEmpty()) {
            // Sorting by order ascending turns orders 3, 1, 2 into 1, 2, 3. Ties keep their
            // incoming order.
            updateUI { it.copy(payees = action.payees.sortedBy { it.order }) }
            return
        }

        val dialogData = DialogData.get(R.string.failure_try_action_later.toTextData())
            .setErrorTitle()
            .copy(negativeButtonAction = { exit() }, onNegativeButtonAndDismissAreSame = true)
        sendEvent(Events.Dialog(dialogData))
    }

    fun onPayeeClick(payee: Item) {
        // Items that are not PayeeInfoModel are ignored.
        val model = payee as? PayeeInfoModel ?: return
        if (model.isDynamicPayee)
            navigateToDynamicPaymentsScreen(model.payeeId, model.categoryId)
        else
            navigateToStandardPaymentScreen(model, _uiState.value.payees)
    }

}
