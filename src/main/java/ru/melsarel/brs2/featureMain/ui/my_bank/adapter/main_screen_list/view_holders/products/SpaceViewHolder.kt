/*
 * Binds a spacer row; onBind has nothing to set because Space carries no data for this layout.
 */
package ru.melsarel.brs2.featureMain.ui.my_bank.adapter.main_screen_list.view_holders.products

import ru.melsarel.brs2.featureMain.databinding.SpaceItemBinding
import ru.melsarel.brs2.featureMain.model.ui_model.Space
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class SpaceViewHolder(binding: SpaceItemBinding) :
    BaseViewHolder<SpaceItemBinding, Space>(binding) {
    override fun onBind(item: Space) {
    }
}
