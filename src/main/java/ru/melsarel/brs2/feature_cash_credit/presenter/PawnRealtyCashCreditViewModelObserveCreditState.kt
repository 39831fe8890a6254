/*
 * Polls the credit order's state until it reports finished or the time window runs out, then acts
 * on the last state it loaded. The loading indicator is turned off first. If the order is waiting
 * for client info confirmation, the user is sent to that screen. Any other loaded state is shown
 * as a result dialog, and closing that dialog leads to the main screen.
 */
package ru.melsarel.brs2.feature_cash_credit.presenter

import kotlinx.coroutines.delay
import ru.melsarel.brs2.feature_cash_credit.R
import ru.melsarel.brs2.feature_cash_credit.model.states.CashCreditEvents
import ru.melsarel.brs2.feature_result_info.impl.ResultInfoLayout
import ru.melsarel.brs2.feature_result_info.models.ColorResult
import ru.melsarel.brs2.feature_result_info.models.IconResult
import ru.melsarel.brs2.feature_result_info.models.NameResult
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.general_models.models.CreditOrderPepConfirmModel
import ru.melsarel.brs2.utils.general_models.models.CreditOrderStateModel
import ru.melsarel.brs2.utils.general_models.models.StatusProduct
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * checkStatePeriod is in milliseconds, because it is compared with a difference of
 * currentTimeMillis values.
 */
internal suspend fun PawnRealtyCashCreditViewModel.observeCreditState(model: CreditOrderPepConfirmModel) {
    val start = System.currentTimeMillis()
    var creditOrderStateModel: CreditOrderStateModel? = null
    // Example: with a period of 10000 and an interval of 3000, and requests that return at once,
    // the polls run at about 0, 3, 6 and 9 seconds. The loop then exits at about 12 seconds.
    while (System.currentTimeMillis() - start < model.checkStatePeriod) {
        // A null result skips the assignment, so the state from an earlier poll is kept.
        getCreditOrderInfoStateUseCase
            .run(model.contractId)
            ?.isSuccess {
                creditOrderStateModel = it
            }
        // Only a loaded state with finished set ends polling early. Otherwise the loop waits until
        // the period runs out.
        if (creditOrderStateModel?.finished == true) {
            break
        }
        // The wait falls after the check, so a finished state found on the first poll returns
        // without any delay.
        delay(model.checkStateInterval)
    }

    // Loading ends whatever happens next, even when no state was ever loaded.
    updateViewState { it.copy(isLoading = false) }

    // If no poll returned a state, nothing else happens and the user stays on the current screen.
    creditOrderStateModel?.let {
        when (it.state) {
            StatusProduct.CLIENT_INFO_CONFIRMATION -> {
                navigateToClientInfoConfirmationScreen(model.contractId)
            }
            else -> {
                // DENIED gets a red error icon. Every other non-confirmation state gets a green
                // success icon. Both show the server's infoText as the title.
                ResultInfoLayout.Builder()
                    .setResultName(NameResult.None)
                    .setIcon(
                        if (it.state == StatusProduct.DENIED) {
                            IconResult.Error
                        } else {
                            IconResult.Success
                        }
                    )
                    .wrapContent()
                    .setColor(
                        if (it.state == StatusProduct.DENIED) {
                            ColorResult.RedDefault
                        } else {
                            ColorResult.Green
                        }
                    )
                    .setTitle(it.infoText)
                    .addButtonActionFillMaxWidth(
                        title = TextData.set(R.string.action_ready),
                        buttonStyle = R.style.Widget_RSB_MobileBank_Button_Height_40_Green,
                        onClick = { dialog -> dialog.dismiss() }
                    )
                    .setDismissListener { navigateToMainScreen() }.also { layout ->
                        sendEvent(
                            CashCreditEvents.ResultInfo(
                                layout
                            )
                        )
                    }
            }
        }
    }
}
