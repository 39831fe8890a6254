/*
 * Loads the saved order of payment types when the view model is created, builds the UI list from
 * it and keeps a matching list of type codes. Drag moves from the screen swap entries in that code
 * list only, and uiList in the view state stays as it was. savePaymentsOrder passes the code list
 * to the save use case.
 */
package ru.melsarel.brs2.feature_settings.presenter.reorder_payments

import java.util.Collections
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import ru.melsarel.brs2.feature_settings.domain.reorder_payments.CurrentPaymentOrderUseCase
import ru.melsarel.brs2.feature_settings.domain.reorder_payments.SavePaymentsOrderUseCase
import ru.melsarel.brs2.feature_settings.model.ui.ReorderPaymentsActions
import ru.melsarel.brs2.feature_settings.model.ui.ReorderPaymentsState
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.view_model.BaseStateViewModel
import timber.log.Timber

class ReorderPaymentsViewModel @Inject constructor(
    private val currentPaymentOrderUseCase: CurrentPaymentOrderUseCase,
    private val savePaymentsOrderUseCase: SavePaymentsOrderUseCase
) : BaseStateViewModel<ReorderPaymentsState, ReorderPaymentsActions>() {

    override val _viewState = MutableStateFlow(ReorderPaymentsState())
    override val _eventsState = MutableSharedFlow<EventData<ReorderPaymentsActions>>(extraBufferCapacity = 5)

    /**
     * Codes of the payment types in their current order; this list, not the view state, is what
     * gets saved.
     */
    private var currentList: List<String> = emptyList()

    init {
        getPaymentsOrder()
    }

    /**
     * Получает текущий порядок платежей, инициализирует текущий список,
     * проставляет в UI модель с выбранным позиционированием
     */
    private fun getPaymentsOrder() {
        val paymentsOrder = currentPaymentOrderUseCase.getPaymentsOrder()
        updateViewState { state ->
            val initUiList = state.initUiList(paymentsOrder)
            // Set inside the update lambda, so the codes match the list placed into the state.
            currentList = initUiList.map { it.type.code }
            state.copy(uiList = initUiList)
        }
    }

    /**
     * Меняет позиции двух платежей в массиве
     *
     * @param fromPosition Позиция платежа
     * @param toPosition Позиция платежа
     */
    fun onItemMoved(fromPosition: Int, toPosition: Int) {
        try {
            // Swaps only the two positions and does not shift the items between them: for [A, B,
            // C], swap(0, 2) gives [C, B, A].
            Collections.swap(currentList, fromPosition, toPosition)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    fun savePaymentsOrder() {
        // Saves whatever order currentList holds, which is the loaded order if nothing was moved.
        savePaymentsOrderUseCase.savePaymentsOrder(currentList)
    }
}
