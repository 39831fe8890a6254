/*
 * Turns a failed payment-info load into an error event on the view model's state. The event
 * carries a dialog with the error text.
 */
package ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.presenter

import ru.elletix.mobbank.feature_transfer_to_juridical_person.R
import ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.model.states.TjpEvents
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData

/**
 * Обработчик ошибок, возникающих при загрузке информации о платеже.
 */
internal class LoadPaymentInfoErrorHandler(
    private val viewModel: TransferToJuridicalPersonViewModel
) {
    suspend operator fun invoke(exception: ApiException) {
        // Assigning the value directly replaces any earlier event. When errorStr is null, a
        // generic "try later" string resource is shown instead.
        viewModel._tjpState.value = TjpEvents.Error(
            EventData(
                DialogData.get(
                    exception.errorStr?.toTextData()
                        ?: R.string.failure_try_action_later.toTextData()
                )
            )
        )
    }
}
