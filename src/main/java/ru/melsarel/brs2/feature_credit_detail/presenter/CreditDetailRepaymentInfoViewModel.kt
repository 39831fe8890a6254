/*
 * Holds the screen state for a credit's pending full and partial repayments and turns user intents
 * into actions. initInfo stores the credit id and fills a single StateFlow from optional amounts
 * and dates. sendIntent then sends each intent to one of two places: cancel intents go to the
 * injected full or partial repayment APIs, while leaving and opening the payment screen go to the
 * global router. The pay actions read their amounts back from the current state, so initInfo is
 * expected to run before them.
 */
package ru.melsarel.brs2.feature_credit_detail.presenter

import androidx.lifecycle.ViewModel
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.melsarel.brs2.feature_credit_detail.model.repayment.RepaymentInfoUI
import ru.melsarel.brs2.feature_credit_detail.model.repayment.RepaymentIntent
import ru.melsarel.brs2.feature_credit_detail.navigation.CreditDetailNavDependencies
import ru.melsarel.brs2.feature_credit_detail_early_payment.api.PartRepaymentViewModelApi
import ru.melsarel.brs2.feature_credit_full_repayment.api.FullRepaymentViewModelApi
import ru.melsarel.brs2.utils.isNotNull
import ru.melsarel.brs2.utils.set
import ru.melsarel.brs2.utils.toCalendar
import ru.melsarel.brs2.utils.general_models.models.ProductBalance

class CreditDetailRepaymentInfoViewModel @Inject constructor(
    val fullRepayment: FullRepaymentViewModelApi,
    val partRepayment: PartRepaymentViewModelApi,
    private val navigation: CreditDetailNavDependencies
) : ViewModel() {

    /**
     * Credit id remembered from initInfo and passed to every cancel and payment call. It stays -1
     * until initInfo runs, so intents sent earlier pass -1.
     */
    private var saveCreditId = -1

    /**
     * Starts from RepaymentInfoUI.getDefault(), and within this class only initInfo replaces it.
     */
    private val _uiState = MutableStateFlow(RepaymentInfoUI.getDefault())
    val uiState: StateFlow<RepaymentInfoUI>
        get() = _uiState.asStateFlow()

    /**
     * A repayment is marked active only when both its amount and its date are given. If either is
     * missing, the amount becomes ProductBalance.ZERO and no date is applied. For example, a full
     * amount with a null full date gives isFullRepaymentActive = false and a zero full amount.
     */
    fun initInfo(
        creditId: Int,
        fullRepaymentAmount: ProductBalance? = null,
        fullRepaymentDate: String? = null,
        partRepaymentAmount: ProductBalance? = null,
        partRepaymentDate: String? = null
    ) {
        saveCreditId = creditId
        val isFullRepayment: Boolean
        val fullRepaymentAmountNotNull: ProductBalance
        val fullRepaymentDateNotNull: Calendar?
        if (fullRepaymentAmount.isNotNull() and fullRepaymentDate.isNotNull()) {
            isFullRepayment = true
            fullRepaymentAmountNotNull = fullRepaymentAmount!!
            fullRepaymentDateNotNull = fullRepaymentDate!!.toCalendar()
        } else {
            isFullRepayment = false
            fullRepaymentAmountNotNull = ProductBalance.ZERO
            fullRepaymentDateNotNull = null
        }

        val isPartRepayment: Boolean
        val partRepaymentAmountNotNull: ProductBalance
        val partRepaymentDateNotNull: Calendar?
        if (partRepaymentAmount.isNotNull() and partRepaymentDate.isNotNull()) {
            isPartRepayment = true
            partRepaymentAmountNotNull = partRepaymentAmount!!
            partRepaymentDateNotNull = partRepaymentDate!!.toCalendar()
        } else {
            isPartRepayment = false
            partRepaymentAmountNotNull = ProductBalance.ZERO
            partRepaymentDateNotNull = null
        }

        // Dates are applied through setFullRepaymentDate and setPartRepaymentDate only when
        // present. When a date is missing, the state keeps whatever date fields the copied value
        // already had.
        updateUiState {
            it.copy(
                isFullRepaymentActive = isFullRepayment,
                fullRepaymentAmount = fullRepaymentAmountNotNull,
                isPartRepaymentActive = isPartRepayment,
                partRepaymentAmount = partRepaymentAmountNotNull
            ).let {
                fullRepaymentDateNotNull?.let { fullRepaymentDate ->
                    it.setFullRepaymentDate(
                        fullRepaymentDate
                    )
                } ?: it
            }.let { intermediateState ->
                return@updateUiState partRepaymentDateNotNull?.let { partRepaymentDate ->
                    intermediateState.setPartRepaymentDate(
                        partRepaymentDate
                    )
                } ?: intermediateState
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
    }

    /**
     * Cancel intents go straight to the repayment APIs with the saved id. Back and the pay intents
     * go through the global router.
     */
    fun sendIntent(intent: RepaymentIntent) {
        when (intent) {
            RepaymentIntent.Back -> navigateBack()
            RepaymentIntent.CancelFull -> cancelFullRepayment()
            RepaymentIntent.CancelPart -> cancelPartRepayment()
            RepaymentIntent.PayFull -> payFull()
            RepaymentIntent.PayPart -> payPart()
        }
    }

    private fun navigateBack() {
        navigation.getGlobalRouter().exit()
    }

    private fun cancelFullRepayment() {
        fullRepayment.cancelFullRepayment(saveCreditId)
    }

    private fun cancelPartRepayment() {
        partRepayment.cancelPartRepayment(saveCreditId)
    }

    /**
     * Uses replaceScreen, so the payment screen takes this screen's place. The amount and currency
     * come from the state set by initInfo, which holds ProductBalance.ZERO when no full repayment
     * was given.
     */
    private fun payFull() {
        navigation.getGlobalRouter().replaceScreen(
            navigation.CreditPaymentScreen(
                saveCreditId,
                uiState.value.fullRepaymentAmount.amount,
                uiState.value.fullRepaymentAmount.currency
            )
        )
    }

    /**
     * Same flow as payFull, but uses the partial repayment amount and currency.
     */
    private fun payPart() {
        navigation.getGlobalRouter().replaceScreen(
            navigation.CreditPaymentScreen(
                saveCreditId,
                uiState.value.partRepaymentAmount.amount,
                uiState.value.partRepaymentAmount.currency
            )
        )
    }

    private val state: RepaymentInfoUI
        get() = _uiState.value

    private fun updateUiState(state: RepaymentInfoUI) = _uiState.set(state)

    /**
     * Applies action to the current value and stores the result through set. Reading the value and
     * writing the result are two separate steps.
     */
    private fun updateUiState(action: (RepaymentInfoUI) -> RepaymentInfoUI) =
        _uiState.set(action.invoke(_uiState.value))
}
