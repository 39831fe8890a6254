/*
 * Handles a successful deposit creation, given the creation result paired with its sign document.
 * It enables the open button again and clears its loading state, then opens the OTP
 * document-verification screen with the signing-waiting text.
 */
package ru.melsarel.brs2.featureOpenDeposit.presentation.viewModel

import kotlin.Pair
import ru.melsarel.brs2.featureOpenDeposit.R
import ru.melsarel.brs2.featureOpenDeposit.domain.model.sign.DepositSignDocument
import ru.melsarel.brs2.featureOpenDeposit.domain.model.sign.OpenDepositCreate
import ru.melsarel.brs2.featureOtpVerification.domain.model.SignDocumentType
import ru.melsarel.brs2.utils.general_models.models.otp.SignOperationCreate
import ru.melsarel.brs2.utils.help_data.TextData

class CreateDepositSuccessAction(private val viewModel: DepositSelectionViewModel) {
    suspend operator fun invoke(pair: Pair<OpenDepositCreate, DepositSignDocument>) {
        viewModel.updateViewState{ it.copy(buttonState = it.buttonState.copy(isEnabled = true, isLoading = false)) }
        viewModel.navigation.run {
            // When the sign document has no file, no navigation happens, although the button has
            // already been reset.
            pair.second.file?.let {
                // The sign operation is built from the documentId and actionId of the creation
                // result (pair.first); the file comes from pair.second.
                globalRouter.navigateTo(
                    DocumentOtpVerificationScreen(
                        documentType = SignDocumentType.SignOpenDeposit(
                            it,
                            SignOperationCreate(pair.first.documentId, pair.first.actionId),
                        ),
                        TextData.set(R.string.claim_waiting_signing)
                    )
                )
            }
        }
    }
}
