/*
 * Binds a section header of the devices list by passing the item's title unchanged to the setText
 * helper on the block title view.
 */
package ru.melsarel.brs2.feature_security_settings.feature.ui.devices_control.adapter

import ru.melsarel.brs2.feature_security_settings.databinding.ItemHeaderBinding
import ru.melsarel.brs2.feature_security_settings.feature.model.devices_control.DevicesControlIUItem
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class HeaderViewHolder(
    binding: ItemHeaderBinding
) : BaseViewHolder<ItemHeaderBinding, DevicesControlIUItem.Header>(binding) {

    override fun onBind(item: DevicesControlIUItem.Header) {
        binding.tvBlockTitle.setText(item.title)
    }
}
