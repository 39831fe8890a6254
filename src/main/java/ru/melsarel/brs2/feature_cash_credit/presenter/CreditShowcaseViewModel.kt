/*
 * Loads credit offers for a showcase screen as soon as the view model is created and routes the
 * user's taps to other screens. State goes through a StateFlow of CreditShowcaseUiModel and
 * one-off events through a shared flow, both from BaseStateViewModel. A successful load stores the
 * credits, while a failure stops loading and sends an error dialog whose action leaves the screen.
 */
package ru.melsarel.brs2.feature_cash_credit.presenter

import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

import ru.melsarel.brs2.feature_cash_credit.R
import ru.melsarel.brs2.feature_cash_credit.domain.CreditShowcaseUseCase
import ru.melsarel.brs2.feature_cash_credit.model.CreditShowcaseModel
import ru.melsarel.brs2.feature_cash_credit.model.CreditType
import ru.melsarel.brs2.feature_cash_credit.model.states.CreditShowcaseEvents
import ru.melsarel.brs2.feature_cash_credit.model.states.CreditShowcaseUiModel
import ru.melsarel.brs2.feature_cash_credit.navigation.CashCreditNavDependencies
import ru.melsarel.brs2.feature_cash_credit.navigation.Screen
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.view_model.BaseStateViewModel

class CreditShowcaseViewModel @Inject constructor(
    private val navigation: CashCreditNavDependencies,
    private val creditShowcaseUseCase: CreditShowcaseUseCase
) : BaseStateViewModel<CreditShowcaseUiModel, CreditShowcaseEvents>() {


    /**
     * Keys handed to the cash credit screens for their request and results; the pawn realty screen
     * gets no account key.
     */
    companion object {
        const val CASH_CREDIT_REQUEST = "CASH_CREDIT_REQUEST_KEY"
        const val CASH_CREDIT_PASSPORT_KEY = "CASH_CREDIT_PASSPORT_RESULT_KEY"
        const val CASH_CREDIT_ACCOUNT_KEY = "CASH_CREDIT_ACCOUNT_RESULT_KEY"
    }

    override val _viewState: MutableStateFlow<CreditShowcaseUiModel> = MutableStateFlow(CreditShowcaseUiModel())

    /**
     * Replays the last three events to new collectors and buffers five more beyond that.
     */
    override val _eventsState: MutableSharedFlow<EventData<CreditShowcaseEvents>> = MutableSharedFlow(3, 5)

    /**
     * The use case must receive viewModelScope before loadCredits invokes it, so this order
     * matters.
     */
    init {
        creditShowcaseUseCase.init(viewModelScope)
        loadCredits()
    }

    internal fun exit() = navigation.run { globalRouter.exit() }

    private fun loadCredits() {
        creditShowcaseUseCase(Unit) { result ->
            result.isSuccess { credits ->
                updateViewState {
                    copy(
                        isLoading = false,
                        credits = credits
                    )
                }
            }.isFailure {
                updateViewState {
                    copy(isLoading = false)
                }
                // A server error text is preferred; without one, a generic retry-later message is
                // shown.
                val message = it.errorStr?.toTextData()
                    ?: R.string.failure_try_action_later.toTextData()
                val dialogData = DialogData.getErrorDialog(message) { exit() }
                sendEvent(CreditShowcaseEvents.Dialog(dialogData))
            }
        }
    }

    /**
     * SIMPLE opens the plain cash credit screen with all three keys; any other type opens the pawn
     * realty screen and passes the type along.
     */
    private fun onCashCreditClick(creditType: CreditType) {
        navigation.run {
            globalRouter.navigateTo(
                if (creditType == CreditType.SIMPLE) Screen.CashCreditScreen(
                    CASH_CREDIT_REQUEST,
                    CASH_CREDIT_PASSPORT_KEY,
                    CASH_CREDIT_ACCOUNT_KEY
                ) else Screen.PawnRealtyCashCreditScreen(
                    CASH_CREDIT_REQUEST, CASH_CREDIT_PASSPORT_KEY,
                    creditType
                )
            )
        }
    }

    fun onCreditShowcaseClick(credit: CreditShowcaseModel) {
        // Offers without a credit type ignore the tap.
        credit.creditType ?: return
        onCashCreditClick(credit.creditType)
    }

    fun onIssueDigitalCardClick() {
        navigation.run {
            globalRouter.navigateTo(IssueDigitalCardScreen())
        }
    }

    fun toUserPassportScreen() {
        navigation.run {
            globalRouter.navigateTo(UserPassportScreen())
        }
    }

}
