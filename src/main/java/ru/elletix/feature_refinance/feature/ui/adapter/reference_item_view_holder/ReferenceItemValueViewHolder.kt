/*
 * View holder that binds a ReferenceItemsUI.Value item into a two-part row, writing its title and
 * its value into separate text views through the shared setText helper.
 */
package ru.elletix.feature_refinance.feature.ui.adapter.reference_item_view_holder

import ru.elletix.feature_refinance.databinding.ReferenceValueItemBinding
import ru.elletix.feature_refinance.feature.model.ui.refinance_reference.ReferenceItemsUI
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

/** Label and value row of the reference screen. */
internal class ReferenceItemValueViewHolder(
    binding: ReferenceValueItemBinding
) : BaseViewHolder<ReferenceValueItemBinding, ReferenceItemsUI.Value>(binding) {

    override fun onBind(item: ReferenceItemsUI.Value) = with(binding) {
        title.setText(item.title)
        value.setText(item.value)
    }
}
