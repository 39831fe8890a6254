/*
 * Polls the credit order state after a PEP confirmation, then routes the user by the last state
 * received. Loading is cleared once polling ends. A CLIENT_INFO_CONFIRMATION state opens the
 * confirmation screen for the contract. Any other state shows a result sheet whose dismissal
 * returns to the main screen.
 */
package ru.melsarel.brs2.feature_issue_card.presenter.issue_credit_card

import kotlinx.coroutines.delay
import ru.melsarel.brs2.feature_issue_card.R
import ru.melsarel.brs2.feature_issue_card.model.issue_credit_card.IssueCreditCardEvents
import ru.melsarel.brs2.feature_result_info.impl.ResultInfoLayout
import ru.melsarel.brs2.feature_result_info.models.ColorResult
import ru.melsarel.brs2.feature_result_info.models.IconResult
import ru.melsarel.brs2.feature_result_info.models.NameResult
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.general_models.models.CreditOrderPepConfirmModel
import ru.melsarel.brs2.utils.general_models.models.CreditOrderStateModel
import ru.melsarel.brs2.utils.general_models.models.StatusProduct
import ru.melsarel.brs2.utils.help_data.TextData

internal suspend fun IssueCreditCardFrontViewModel.observeCreditState(model: CreditOrderPepConfirmModel) {
    // Both period and interval are in milliseconds. With checkStatePeriod 10000 and
    // checkStateInterval 2000, polls start near 0, 2, 4, 6 and 8 seconds, so there are at most
    // five requests.
    val startTime = System.currentTimeMillis()
    var creditState: CreditOrderStateModel? = null

    // Poll the order state until it is finished or the check period runs out
    while (System.currentTimeMillis() - startTime < model.checkStatePeriod) {
        val orderResult = getCreditCardOrderInfoStateUseCase.run(model.contractId)
        orderResult.isSuccess {
            creditState = it
        }
        if (creditState?.finished == true) break
        delay(model.checkStateInterval)
    }

    updateViewState {
        it.copy(
            isLoading = false
        )
    }

    // If no poll ever produced a state, nothing happens beyond clearing the loading flag.
    creditState?.let { data ->
        if (data.state == StatusProduct.CLIENT_INFO_CONFIRMATION) {
            navigateToClientInfoConfirmationScreen(model.contractId)
        } else {
            // Only DENIED gets the red error icon and colour; every other state reaching here is
            // styled as a success and titled with infoText.
            val layout = ResultInfoLayout.Builder()
                .setResultName(NameResult.None)
                .setIcon(if (data.state == StatusProduct.DENIED) IconResult.Error else IconResult.Success)
                .wrapContent()
                .setColor(if (data.state == StatusProduct.DENIED) ColorResult.RedDefault else ColorResult.Green)
                .setTitle(data.infoText)
                .addButtonActionFillMaxWidth(
                    title = TextData.set(R.string.action_ready),
                    buttonStyle = R.style.Widget_RSB_MobileBank_Button_Height_40_Green
                ) {
                    it.dismiss()
                }
                .setDismissListener {
                    navigateToMainScreen()
                }
            sendEvent(IssueCreditCardEvents.ResultInfo(layout))
        }
    }
}
