/*
 * A static row showing the ItemSbpLogoBase layout; with Unit as its item type, binding does
 * nothing.
 */
package ru.melsarel.brs2.utils.ui_base.view_holders

import ru.melsarel.brs2.core_resource.databinding.ItemSbpLogoBaseBinding
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class SbpLogoViewHolder(
    binding: ItemSbpLogoBaseBinding,
) : BaseViewHolder<ItemSbpLogoBaseBinding, Unit>(binding) {
    override fun onBind(item: Unit) = Unit
}
