/*
 * Turns a failed payment-info load into an error event by writing a TjpEvents.Error, which wraps a
 * dialog, straight into the view model's event holder.
 */
package ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.presenter

import ru.elletix.mobbank.feature_transfer_to_juridical_person.R
import ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.model.states.TjpEvents
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData

internal class LoadPaymentInfoErrorHandler(
    private val viewModel: TransferToJuridicalPersonByQrViewModel
) {

    operator fun invoke(exception: ApiException) {
        // Falls back to the generic try-later string when the exception has no errorStr.
        viewModel._tjpEvents.value = TjpEvents.Error(
            EventData(
                DialogData.get(
                    exception.errorStr?.toTextData() ?: R.string.failure_try_action_later.toTextData()
                )
            )
        )
    }
}
