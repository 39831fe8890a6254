/*
 * Starts the external transfer and routes its outcome. Both callbacks first clear the loading
 * flag. Success sends an OTP-verification event to the screen, and failure shows the exception's
 * error text as a toast.
 */
package ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.presenter

import ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.model.models.OtpData
import ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.model.states.TjpEvents
import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.utils.help_data.EventData

internal fun TransferToJuridicalPersonViewModel.createTransferAfterOfpCheck() {
    createExternalTransfer(
        {
            updateUiDataState { copy(isLoading = false) }
            // The value passed to the success callback becomes the otp field, paired with the
            // external-transfer URL constant.
            _tjpState.value = TjpEvents.OtpVerification(
                EventData(
                    OtpData(
                        url = NetworkOTP.EXTERNAL_TRANSFER,
                        otp = it
                    )
                )
            )
        },
        { exception ->
            updateUiDataState { copy(isLoading = false) }
            sendToast(exception.errorStr)
        }
    )
}
