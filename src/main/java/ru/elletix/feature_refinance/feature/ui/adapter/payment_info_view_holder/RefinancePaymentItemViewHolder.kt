/*
 * Binds a payment history row. The status supplies an icon and an optional tint, and the date and
 * amount are shown as text. A tap anywhere on the row hands the item to the listener, which does
 * nothing by default.
 */
package ru.elletix.feature_refinance.feature.ui.adapter.payment_info_view_holder

import ru.elletix.feature_refinance.databinding.PaymentInfoItemBinding
import ru.elletix.feature_refinance.feature.model.ui.refinance_info.RefinancePaymentInfoUiModel
import ru.melsarel.brs2.utils.setTint
import ru.melsarel.brs2.utils.setTintAttr
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

internal class RefinancePaymentItemViewHolder(
    binding: PaymentInfoItemBinding,
    private val clickListener: (RefinancePaymentInfoUiModel) -> Unit = {}
) : BaseViewHolder<PaymentInfoItemBinding, RefinancePaymentInfoUiModel>(binding) {
    override fun onBind(item: RefinancePaymentInfoUiModel): Unit =
        with(binding) {
            itemStatusPayment.setImageResource(item.status.src)

            // Either tint may be null. When both are set, the colour tint is applied second. When
            // neither is set, no tint call is made here and the icon keeps its current tint.
            item.status.tintAttrRes?.let {
                itemStatusPayment.setTintAttr(it)
            }

            item.status.tintColorRes?.let {
                itemStatusPayment.setTint(it)
            }

            itemDatePayment.setText(item.date)
            itemAmountPayment.setText(item.amount)
            // The lambda captures the item from this bind, so a recycled row reports the payment
            // it currently shows.
            root.setOnClickListener { clickListener.invoke(item) }
        }
}
