/*
 * Receives clicks on a header's all button, along with that section's transfer code.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.payments.adapter.new_design

import ru.melsarel.brs2.feature_payments_help.model.payments.PaymentsTransferCode

interface HeaderAllButtonClickListener {
    fun onHeaderAllButtonClick(code: PaymentsTransferCode)
}
