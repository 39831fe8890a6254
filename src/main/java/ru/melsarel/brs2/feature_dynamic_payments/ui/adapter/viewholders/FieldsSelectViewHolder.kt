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
                // With a null value, or a value matching none of the items, the label is cleared so a
                // recycled row shows no previous text.
                selectLayoutValue.text = item.value?.let { value ->
                    item.items?.find { it.value == value }?.label
                }
                hint.text = item.hints?.questionMarkHint
                // Setting the click listener makes the view clickable, so clickability is set after it
                // and a read-only field does not call selectorClicked.
                selectIcon.setOnClickListener {
                    clickListener.selectorClicked(item)
                }
                selectIcon.isClickable = !item.readOnly
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }
}
