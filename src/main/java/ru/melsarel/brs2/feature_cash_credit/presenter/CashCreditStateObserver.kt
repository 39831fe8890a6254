/*
 * Polls a credit order's state through the view model's use case, then turns the last state
 * received into either navigation to the client-info confirmation screen or a result dialog event.
 * The confirmation model supplies the contract id and the polling period and interval, and the
 * view model supplies the use case, UI updates, navigation and events. observe suspends between
 * polls, so it must run inside a coroutine.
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

internal class CashCreditStateObserver(
    private val model: CreditOrderPepConfirmModel,
    private val viewModel: CashCreditViewModel,
) {
    // Polls the order state until it is finished or the check period runs out.
    suspend fun observe() {
        // Holds the last successful response only; failed or null responses keep the previous
        // value, so after a timeout this may be unfinished or still null.
        var stateModel: CreditOrderStateModel? = null
        var start = System.currentTimeMillis()
        // Elapsed time is in milliseconds; with a period of 30000, an interval of 2000 and instant
        // requests, at most 15 polls happen.
        while (System.currentTimeMillis() - start < model.checkStatePeriod) {
            viewModel.getCreditOrderInfoStateUseCase.run(model.contractId)?.isSuccess {
                stateModel = it
            }
            if (stateModel?.finished == true) break
            delay(model.checkStateInterval)
        }
        // Loading is cleared in every outcome; if no response ever succeeded, nothing else
        // happens.
        viewModel.updateUI { it.copy(isLoading = false) }
        stateModel?.let { model ->
            if (model.state == StatusProduct.CLIENT_INFO_CONFIRMATION) {
                // this.model is needed because the lambda parameter shadows the class property.
                viewModel.navigateToClientInfoConfirmationScreen(this.model.contractId)
            } else {
                // Only DENIED shows the red error icon; any other state, including an unfinished
                // one after a timeout, shows the green success look, and dismissing the dialog
                // returns to the main screen.
                val resultInfoData = ResultInfoLayout.Builder()
                    .setResultName(NameResult.None)
                    .setIcon(if (model.state == StatusProduct.DENIED) IconResult.Error else IconResult.Success)
                    .wrapContent()
                    .setColor(
                        if (model.state == StatusProduct.DENIED) ColorResult.RedDefault else ColorResult.Green
                    )
                    .setTitle(model.infoText)
                    .addButtonActionFillMaxWidth(
                        TextData.set(R.string.action_ready), R.style.Widget_RSB_MobileBank_Button_Height_40_Accent
                    ) { dialog -> dialog.dismiss() }
                    .setDismissListener { viewModel.navigateToMainScreen() }

                viewModel.sendEvent(CashCreditEvents.ResultInfo(resultInfoData))
            }
        }
    }
}
