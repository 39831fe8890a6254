/*
 * Binds one activity entry of the devices list into a row. The icon is chosen by matching the
 * device name against two localized app names. The date becomes the title, an online suffix is
 * added to the device name when active, and the country and IP are joined into the info line.
 */
package ru.melsarel.brs2.feature_security_settings.feature.ui.devices_control.adapter

import android.annotation.SuppressLint
import ru.melsarel.brs2.feature_security_settings.R
import ru.melsarel.brs2.feature_security_settings.databinding.ItemActivityInfoBinding
import ru.melsarel.brs2.feature_security_settings.feature.model.devices_control.DevicesControlIUItem
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class ActivityViewHolder(binding: ItemActivityInfoBinding) :
    BaseViewHolder<ItemActivityInfoBinding, DevicesControlIUItem.Activity>(binding) {

    /**
     * Both names are lowercased once at construction, and the item's device is lowercased in
     * onBind, so the match ignores case.
     */
    private val mobileDeviceNames =
        with(context) {
            listOf(
                getString(R.string.mobile_bank).lowercase(),
                getString(R.string.new_mobile_bank).lowercase()
            )
        }

    private val onlineString =
        " (${context.getString(R.string.online).lowercase()})"

    @SuppressLint("SetTextI18n")
    override fun onBind(item: DevicesControlIUItem.Activity) {
        binding.ivDeviceIcon.setImageResource(
            if (mobileDeviceNames.contains(item.device.lowercase())) {
                R.drawable.ic_device_settings
            } else {
                R.drawable.ic_other_device
            }
        )
        binding.tvTitle.text = item.date
        binding.tvDeviceName.text =
            if (item.isOnline) {
                item.device + onlineString
            } else {
                item.device
            }
        // A null country falls back to the localized undefined text, then a single space and the
        // IP.
        binding.tvInfo.text = (item.country ?: binding.root.context.getString(R.string.undefined)) + " " + item.ip
    }
}
