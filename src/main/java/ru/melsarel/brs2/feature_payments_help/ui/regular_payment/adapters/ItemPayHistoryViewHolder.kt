/*
 * Binds one regular-payment history row, showing the payment number, its formatted date and a
 * status text. The status label starts from the text mapped for the enum value and is replaced by
 * the raw status string only for an UNKNOWN status.
 */
package ru.melsarel.brs2.feature_payments_help.ui.regular_payment.adapters

import ru.melsarel.brs2.feature_payments_help.databinding.LayoutItemRegularPayHistoryBinding
import ru.melsarel.brs2.feature_payments_help.model.regular_payments.ActionStatus
import ru.melsarel.brs2.feature_payments_help.model.regular_payments.RegularPaymentsModel
import ru.melsarel.brs2.utils.convertToStingDateFormat
import ru.melsarel.brs2.utils.isNotNull
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class ItemPayHistoryViewHolder(
    binding: LayoutItemRegularPayHistoryBinding,
    private val itemClickAction: (RegularPaymentsModel) -> Unit,
) : BaseViewHolder<LayoutItemRegularPayHistoryBinding, RegularPaymentsModel>(binding) {

    /**
     * The click listener is set again on every bind, so a recycled holder always reports the item
     * it currently shows. Only the document icon reacts to clicks, not the whole row.
     */
    override fun onBind(item: RegularPaymentsModel) = with(binding) {
        tvNumberValue.setText(item.number.toString())
        tvDateValue.setText(item.paymentDate?.convertToStingDateFormat("dd MMMM yyyy, EE"))
        tvStatusValue.setText(item.status.getStatusText())
        // The raw string is used only when the enum value is UNKNOWN and a raw value exists;
        // otherwise the mapped text set just above stays.
        if (item.status == ActionStatus.UNKNOWN && item.statusString.isNotNull()) {
            tvStatusValue.setText(item.statusString)
        }
        ivDocumentIcon.setOnClickListener {
            itemClickAction(item)
        }
    }
}
