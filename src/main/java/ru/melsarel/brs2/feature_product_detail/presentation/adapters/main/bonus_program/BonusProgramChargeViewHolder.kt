/*
 * Shows one charge line, with the shimmer visible only while the model is loading. The text is
 * resolved with the view's context and then passed through String.toSpannable, which colours it
 * from its first space, or from just after its last digit, to the end.
 */
package ru.melsarel.brs2.feature_product_detail.presentation.adapters.main.bonus_program

import ru.melsarel.brs2.feature_product_detail.data.model.BonusProgramChargeModel
import ru.melsarel.brs2.feature_product_detail.databinding.ItemBonusProgramChargeBinding
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class BonusProgramChargeViewHolder(
    binding: ItemBonusProgramChargeBinding
) : BaseViewHolder<ItemBonusProgramChargeBinding, BonusProgramChargeModel>(binding) {
    override fun onBind(item: BonusProgramChargeModel) = with(binding) {
        bonusProgramChargeShimmer.showIf(item.isLoading)
        bonusProgramChargeText.text = item.text.getString(root.context).toSpannable(root.context)
    }
}
