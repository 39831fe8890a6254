/*
 * Builds the success result screen shown after a transfer and hands it to the view model, which
 * both stores it and emits it as a ResultInfo event.
 */
package ru.melsarel.brs2.feature_dynamic_payments.presenter

import ru.melsarel.brs2.featureOtpVerification.domain.model.OtpFeatureModel
import ru.melsarel.brs2.feature_dynamic_payments.R
import ru.melsarel.brs2.feature_dynamic_payments.model.state.Events
import ru.melsarel.brs2.feature_result_info.impl.ResultInfoLayout
import ru.melsarel.brs2.utils.toTextData

class CustomResultDialogHandler(
    private val viewModel: DynamicPaymentsViewModel, private val otpModel: OtpFeatureModel
) {
    suspend operator fun invoke(isDocflowModuleOn: Boolean) {
        val builder = ResultInfoLayout.Builder().apply {
            // The done and close actions both go to the main screen. Repeat clears the stored
            // result before restarting. The save-template button is null, and so omitted, when the
            // docflow module is on.
            setStandardResultSuccessInfo(
                R.string.success_transfer.toTextData(),
                onMainButtonText = R.string.action_ready.toTextData(),
                onMainButtonAction = { viewModel.navigateToMainScreen() },
                onCloseAction = {
                    viewModel.navigateToMainScreen()
                }, repeatButtonAction = { viewModel.showingResultInfo = null; viewModel.praprePaylogicFieldsAndRestart() },
                saveTemplateButtonAction = if (!isDocflowModuleOn) {
                    { viewModel.createTemplate(otpModel.otpId) }
                } else null,
                getDocumentButtonAction = { viewModel.getOperationDocument(otpModel.otpId) },
            )
        }
        // Stored on the view model as well as sent in the event; the repeat action resets it to
        // null.
        viewModel.showingResultInfo = builder
        viewModel.sendEvent(Events.ResultInfo(builder))
    }
}
