/*
 * Binds one bound device into a row: an icon chosen by OS type, a name taken from the model or
 * else the browser, a title made of the OS name and version, and the browser version when present.
 * The delete button hands the entry's bind id back through the item's own callback.
 */
package ru.melsarel.brs2.feature_security_settings.feature.ui.devices_control.adapter

import ru.melsarel.brs2.feature_security_settings.R
import ru.melsarel.brs2.feature_security_settings.databinding.ItemDeviceInfoBinding
import ru.melsarel.brs2.feature_security_settings.feature.model.OsType
import ru.melsarel.brs2.feature_security_settings.feature.model.devices_control.DevicesControlIUItem
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.setTextWithVisibilityGone
import ru.melsarel.brs2.utils.showInstant
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class DeviceViewHolder(
    binding: ItemDeviceInfoBinding
) : BaseViewHolder<ItemDeviceInfoBinding, DevicesControlIUItem.Device>(binding) {

    override fun onBind(item: DevicesControlIUItem.Device) {
        // The when is used as an expression, so it must cover every OsType; adding a type requires
        // a matching icon here.
        binding.ivDeviceIcon.setImageResource(
            when (item.os) {
                OsType.iOS -> R.drawable.ic_ios_device
                OsType.Android -> R.drawable.ic_android_device
                OsType.Other -> R.drawable.ic_other_device
            }
        )
        // The model takes precedence over the browser; when both are null, null is passed to the
        // helper.
        binding.tvDeviceName.setTextWithVisibilityGone(
            item.deviceModel?.toTextData() ?: item.browser?.toTextData()
        )
        // Joins three parts, for example Android, a gap, then the version text.
        binding.tvTitle.setText(
            TextData.set(
                listOf(
                    item.os.name.toTextData(),
                    TextData.gap,
                    item.osVersion.toTextData()
                )
            )
        )
        binding.tvInfo.setTextWithVisibilityGone(
            item.browserVersion?.let {
                TextData.set(R.string.version, it)
            }
        )
        // The button is shown again on every bind, whatever state the recycled row had before.
        binding.ivDelete.showInstant()
        binding.ivDelete.setOnClickListener {
            // The listener captures this item, so rebinding a recycled row replaces it and the new
            // bind id is sent.
            item.removeBoundedDeviceClick.invoke(item.bindId)
        }
    }
}
