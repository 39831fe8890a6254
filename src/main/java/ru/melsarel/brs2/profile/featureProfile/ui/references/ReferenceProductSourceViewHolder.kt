/*
 * Binds one product-source row. The product is shown in an embedded account-payment layout, a
 * switch mirrors item.switchState, and each toggle is reported to the listener together with the
 * item.
 */
package ru.melsarel.brs2.profile.featureProfile.ui.references

import ru.melsarel.brs2.feature_payments_help.ui.bind
import ru.melsarel.brs2.profile.databinding.ItemReferenceProductSourceBinding
import ru.melsarel.brs2.profile.featureProfile.model.references.ReferenceInfoProductSource
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class ReferenceProductSourceViewHolder(
    private val listener: Listener,
    binding: ItemReferenceProductSourceBinding
) : BaseViewHolder<ItemReferenceProductSourceBinding, ReferenceInfoProductSource>(binding) {

    override fun onBind(item: ReferenceInfoProductSource) = with(binding) {
        // The embedded layout's root takes neither taps nor focus, so within this row only the
        // switch reacts.
        itemReferenceAccountPayment.root.isClickable = false
        itemReferenceAccountPayment.root.isFocusable = false
        itemReferenceAccountPayment.bind(item.product)

        // The listener left from the previous bind is detached first, so setting the state here
        // does not report the earlier item.
        insuranceSportAnnualSwitch.setOnCheckedChangeListener(null)
        insuranceSportAnnualSwitch.isChecked = item.switchState

        // The lambda captures this bind's item, so a recycled holder reports the row it currently
        // shows.
        insuranceSportAnnualSwitch.setOnCheckedChangeListener { _, isChecked ->
            listener.onProductSourceSwitchChecked(item, isChecked)
        }
    }

    interface Listener {
        fun onProductSourceSwitchChecked(product: ReferenceInfoProductSource, isChecked: Boolean)
    }

}
