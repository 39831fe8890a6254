/*
 * View holder for a plain reference row. The binding's root view is the text view itself, so the
 * message of a ReferenceItemsUI.Text item is written straight into it through the shared setText
 * helper.
 */
package ru.elletix.feature_refinance.feature.ui.adapter.reference_item_view_holder

import ru.elletix.feature_refinance.databinding.ReferenceTextItemBinding
import ru.elletix.feature_refinance.feature.model.ui.refinance_reference.ReferenceItemsUI
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

/** Plain text row of the reference screen. */
internal class ReferenceItemTextViewHolder(
    binding: ReferenceTextItemBinding
) : BaseViewHolder<ReferenceTextItemBinding, ReferenceItemsUI.Text>(binding) {

    override fun onBind(item: ReferenceItemsUI.Text) {
        binding.root.setText(item.msg)
    }
}
