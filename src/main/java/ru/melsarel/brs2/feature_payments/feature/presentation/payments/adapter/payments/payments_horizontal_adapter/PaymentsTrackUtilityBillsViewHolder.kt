/*
 * Binds the fixed utility-bills tracking entry. The title, icon, tint and background come from
 * string, drawable and theme-attribute resources, not from the item. Only the click callback is
 * taken from the item.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.payments.adapter.payments.payments_horizontal_adapter

import ru.melsarel.brs2.feature_payments.R
import ru.melsarel.brs2.feature_payments.databinding.LayoutTrackUtilityBillsBinding
import ru.melsarel.brs2.feature_payments.feature.presentation.model.PaymentUiModel
import ru.melsarel.brs2.utils.getAttributeColor
import ru.melsarel.brs2.utils.setTintAttr
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class PaymentsTrackUtilityBillsViewHolder(
    binding: LayoutTrackUtilityBillsBinding
) : BaseViewHolder<LayoutTrackUtilityBillsBinding, PaymentUiModel.TrackUtilityBills>(binding) {

    override fun onBind(item: PaymentUiModel.TrackUtilityBills) {
        with(binding.trackUtilityBillsButton) {
            paymentHorizontalTitle.text = context.getString(R.string.track_utility_bills)
            with(paymentHorizontalImage) {
                setImageResource(R.drawable.ic_track_changes)
                setTintAttr(R.attr.colorSurface)
                setBackgroundColor(context.getAttributeColor(R.attr.colorGrayLight))
            }
            // The listener is set on each bind, so a recycled view calls the onClick of the item
            // it currently shows.
            root.setOnClickListener {
                item.onClick()
            }
        }
    }
}
