/*
 * Events of the address accruals screen, here a dialog event wrapping DialogData.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.model.state

import ru.melsarel.brs2.utils.help_data.DialogData

sealed class PaymentsAddressAccrualsEvents {
    data class Dialog(val data: DialogData) : PaymentsAddressAccrualsEvents()
}
