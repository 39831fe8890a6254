/*
 * Handles a created deposit by locking the open-deposit button in its loading state and, when the
 * sign document carries a file, opening OTP verification to sign it. The pair's first element
 * supplies the document and action ids, and the second supplies the file.
 */
package ru.melsarel.brs2.featureOpenDeposit.presentation.viewModel

import ru.melsarel.brs2.featureOpenDeposit.R
import ru.melsarel.brs2.featureOpenDeposit.domain.model.sign.DepositSignDocument
import ru.melsarel.brs2.featureOpenDeposit.domain.model.sign.OpenDepositCreate
import ru.melsarel.brs2.featureOtpVerification.domain.model.SignDocumentType
import ru.melsarel.brs2.utils.general_models.models.otp.SignOperationCreate
import ru.melsarel.brs2.utils.help_data.TextData

internal fun DepositOfferDetailViewModel.onCreateDepositSuccess(pair: Pair<OpenDepositCreate, DepositSignDocument>) {
    // If the file is null, no navigation happens and the button keeps this loading, disabled
    // state.
    updateUiState {
        it.copy(
            buttonState = it.buttonState.copy(
                isLoading = true,
                isEnabled = false
            )
        )
    }
    pair.second.file?.let { file ->
        navigation.globalRouter.navigateTo(
            navigation.DocumentOtpVerificationScreen(
                documentType = SignDocumentType.SignOpenDeposit(
                    file = file,
                    signOperationCreate = SignOperationCreate(
                        documentId = pair.first.documentId,
                        createActionId = pair.first.actionId
                    )
                ),
                title = TextData.set(R.string.claim_waiting_signing)
            )
        )
    }
}
