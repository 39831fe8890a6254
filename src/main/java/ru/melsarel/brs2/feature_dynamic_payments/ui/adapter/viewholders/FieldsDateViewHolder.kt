/*
 * Binds a date-picker field, showing the label, the stored value reformatted as a date, a hint and
 * an error. Picks and clears are reported to the shared click listener, and binding failures are
 * logged and ignored.
 */
package ru.melsarel.brs2.feature_dynamic_payments.ui.adapter.viewholders

import androidx.core.view.isVisible

import ru.melsarel.brs2.feature_dynamic_payments.databinding.LayoutDynamicDateFieldBinding
import ru.melsarel.brs2.feature_dynamic_payments.model.FieldsDynamicPaymentModel
import ru.melsarel.brs2.feature_dynamic_payments.ui.utils.PaymentsClickListener
import ru.melsarel.brs2.utils.convertDateFormat3
import ru.melsarel.brs2.utils.isNotNull
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

import timber.log.Timber

internal class FieldsDateViewHolder(
    binding: LayoutDynamicDateFieldBinding,
    private val clickListener: PaymentsClickListener
) :
    BaseViewHolder<LayoutDynamicDateFieldBinding, FieldsDynamicPaymentModel>(binding) {

    override fun onBind(item: FieldsDynamicPaymentModel) {
        try {
            with(binding) {
                title.text = item.label
                tvDateRange.text = item.value?.toString().orEmpty().convertDateFormat3()
                hint.text = item.hints?.questionMarkHint
                // readOnly is enforced twice because setOnClickListener below makes the layout
                // clickable again. The handler itself therefore checks readOnly before reporting
                // the click.
                pickDateLayout.isClickable = !item.readOnly
                errorTv.isVisible = item.error.isNotNull()
                errorTv.text = item.error?.getString(context)
                pickDateLayout.setOnClickListener { if (!item.readOnly) clickListener.dateClicked(item) }
                // The clear icon shows only for an optional field with a non-empty value, so
                // required true hides it whatever the value.
                ivClear.showIf(!item.required && item.value?.toString().isNullOrEmpty().not())
                ivClear.setOnClickListener { clickListener.clearDate(item) }
            }
        } catch (e:Exception){
            Timber.e(e)
        }
    }
}
