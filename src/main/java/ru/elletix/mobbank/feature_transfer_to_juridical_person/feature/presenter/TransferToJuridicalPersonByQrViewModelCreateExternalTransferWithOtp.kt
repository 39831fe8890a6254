/*
 * Starts creating an external transfer and sends its outcome to the screen as an event. On
 * success, the returned OTP is paired with the external-transfer OTP endpoint so the screen can
 * open verification. On failure, an error dialog with the server message is posted. Both paths
 * clear the loading flag before emitting their event, so progress stops whichever way the request
 * ends.
 */
package ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.presenter

import ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.model.models.OtpData
import ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.model.models.TransferToJuridicalPersonByQrViewState
import ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.model.states.TjpEvents
import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData

fun TransferToJuridicalPersonByQrViewModel.createExternalTransferWithOtp() = createExternalTransfer(
    onSuccess = ::showOtpVerification,
    onFailure = ::showCreateTransferError
)

private fun TransferToJuridicalPersonByQrViewModel.showOtpVerification(otp: Otp) {
    updateUiDataState {
        it.resetUiState()
    }
    _tjpEvents.value = TjpEvents.OtpVerification(
        EventData(
            OtpData(
                url = NetworkOTP.EXTERNAL_TRANSFER,
                otp = otp
            )
        )
    )
}

private fun TransferToJuridicalPersonByQrViewModel.showCreateTransferError(errorData: ApiException) {
    updateUiDataState {
        it.resetUiState()
    }
    // When errorStr is null, the dialog is built with a null message.
    _tjpEvents.value = TjpEvents.Error(
        EventData(
            DialogData.getErrorDialog(
                message = errorData.errorStr?.toTextData()
            )
        )
    )
}

private fun TransferToJuridicalPersonByQrViewState.resetUiState(): TransferToJuridicalPersonByQrViewState {
    return copy(
        isLoading = false
    )
}
