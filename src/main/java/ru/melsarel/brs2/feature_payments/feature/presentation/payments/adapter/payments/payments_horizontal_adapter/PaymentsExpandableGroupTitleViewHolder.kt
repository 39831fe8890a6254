/*
 * Binds an expandable group's header: a title plus an optional text button. The button is shown
 * and styled only when the item carries button text, and a click on it passes the whole
 * group-title item to the optional listener.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.payments.adapter.payments.payments_horizontal_adapter

import ru.melsarel.brs2.core_resource.databinding.ItemHeader18WithTextButtonBinding
import ru.melsarel.brs2.feature_payments.feature.presentation.model.PaymentUiModel
import ru.melsarel.brs2.utils.R
import ru.melsarel.brs2.utils.hideInstant
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.showInstant
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class PaymentsExpandableGroupTitleViewHolder(
    binding: ItemHeader18WithTextButtonBinding,
    private val expandableGroupTitleClickListener: ((PaymentUiModel.ExpandableGroupTitle) -> Unit)? = null
) : BaseViewHolder<ItemHeader18WithTextButtonBinding, PaymentUiModel.ExpandableGroupTitle>(binding) {

    override fun onBind(item: PaymentUiModel.ExpandableGroupTitle) = with(binding) {
        tvTitle.setText(item.title)

        // The style is reapplied on every bind, so a recycled header shows the light-gray 15 text
        // before its new label is set.
        item.actionButtonText?.let { actionButtonText ->
            itemHeader18Button.setTextAppearance(R.style.Text_15_GrayLight)
            itemHeader18Button.showInstant()
            itemHeader18Button.setText(actionButtonText)
        } ?: itemHeader18Button.hideInstant()

        // The listener is attached on every bind, even when the button was just hidden.
        itemHeader18Button.setOnClickListener {
            expandableGroupTitleClickListener?.invoke(item)
        }
    }
}
