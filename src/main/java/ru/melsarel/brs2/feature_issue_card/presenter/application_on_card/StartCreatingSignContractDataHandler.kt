/*
 * Receives the result of preparing a contract for signing and either opens OTP verification with
 * it or reports a generic error; the button's loading flag is cleared first in every case.
 */
package ru.melsarel.brs2.feature_issue_card.presenter.application_on_card

import ru.melsarel.brs2.featureOtpVerification.domain.model.SignDocumentType
import ru.melsarel.brs2.feature_issue_card.model.application_on_card.SignPdfDocumentData
import ru.melsarel.brs2.utils.general_models.models.otp.SignOperationCreate

internal class StartCreatingSignContractDataHandler(
    private val viewModel: ApplicationOnCardChooseServicesViewModel
) {
    suspend operator fun invoke(result: SignPdfDocumentData?){
        viewModel.updateViewState {
            it.copy(buttonState = it.buttonState.copy(isLoading = false))
        }
        // A null result and a result without a file both end in the no-argument sendError, so
        // neither reaches OTP verification.
        if (result != null){
            val file = result.file
            if (file != null){
                // The document id, action id and second document id are passed unchanged into
                // SignOperationCreate beside the file.
                viewModel.navigateToOtpVerificationScreen(
                    SignDocumentType.SignCreditCardOrder(
                        file = file,
                        signOperationCreate = SignOperationCreate(
                            documentId = result.documentId,
                            createActionId = result.actionId,
                            documentId2 = result.documentId2
                        )
                    )
                )
            }else{
                viewModel.sendError()
            }
        }else{
            viewModel.sendError()
        }
    }
}
