package ru.melsarel.brs2.feature_dynamic_payments.ui.adapter.viewholders

import ru.melsarel.brs2.feature_dynamic_payments.databinding.LayoutDynamicSelectFieldBinding
import ru.melsarel.brs2.feature_dynamic_payments.model.FieldsDynamicPaymentModel
import ru.melsarel.brs2.feature_dynamic_payments.ui.utils.PaymentsClickListener
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder
import timber.log.Timber

class FieldsSelectViewHolder(
    binding: LayoutDynamicSelectFieldBinding,
    private val clickListener: PaymentsClickListener,
) : BaseViewHolder<LayoutDynamicSelectFieldBinding, FieldsDynamicPaymentModel>(binding) {

    override fun onBind(item: FieldsDynamicPaymentModel) {
        with(binding) {
            try {
                title.text = item.label
                // With a null value, or a value matching none of the items, the previous text of a
                // recycled row stays in place.
                item.value?.let { value ->
                    selectLayoutValue.text = item.items?.find { it.value == value }?.label
                }
                hint.text = item.hints?.questionMarkHint
                // The click listener set next makes the view clickable again, so a read-only field
                // still calls selectorClicked.
                selectIcon.isClickable = !item.readOnly
                selectIcon.setOnClickListener {
                    clickListener.selectorClicked(item)
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }
}
