/*
 * Feeds one RecyclerView with three kinds of rows from the sealed DevicesControlIUItem: headers,
 * devices and activities. getItemViewType maps each item to a type number, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder casts the holder back by the item's class.
 * The casts hold only while these three methods agree on the mapping. Callback decides which rows
 * are the same across lists and when they need rebinding.
 */
package ru.melsarel.brs2.feature_security_settings.feature.ui.devices_control.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import ru.melsarel.brs2.feature_security_settings.databinding.ItemActivityInfoBinding
import ru.melsarel.brs2.feature_security_settings.databinding.ItemDeviceInfoBinding
import ru.melsarel.brs2.feature_security_settings.databinding.ItemHeaderBinding
import ru.melsarel.brs2.feature_security_settings.feature.model.devices_control.DevicesControlIUItem
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

/**
 * Rows of the devices and activities screens: section headers, bound devices, sign-in activities.
 */
class DevicesControlAdapter :
    ListAdapter<DevicesControlIUItem, BaseViewHolder<*, *>>(Callback()) {

    /**
     * A when used as an expression with no else compiles only while it covers every subclass, so
     * adding an item kind forces an update here.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is DevicesControlIUItem.Header -> TYPE_HEADER
        is DevicesControlIUItem.Device -> TYPE_DEVICE
        is DevicesControlIUItem.Activity -> TYPE_ACTIVITY
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*, *> {
        val inflater = LayoutInflater.from(parent.context)
        // The else branch takes TYPE_ACTIVITY and any other number.
        return when (viewType) {
            TYPE_HEADER -> HeaderViewHolder(ItemHeaderBinding.inflate(inflater, parent, false))
            TYPE_DEVICE -> DeviceViewHolder(ItemDeviceInfoBinding.inflate(inflater, parent, false))
            else -> ActivityViewHolder(ItemActivityInfoBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*, *>, position: Int) {
        // The cast matches because the holder was created for the type that getItemViewType gave
        // this same item.
        when (val item = getItem(position)) {
            is DevicesControlIUItem.Header -> (holder as HeaderViewHolder).onBind(item)
            is DevicesControlIUItem.Device -> (holder as DeviceViewHolder).onBind(item)
            is DevicesControlIUItem.Activity -> (holder as ActivityViewHolder).onBind(item)
        }
    }

    class Callback : DiffUtil.ItemCallback<DevicesControlIUItem>() {
        /**
         * Devices keep their identity by bindId across refreshes; headers and activities match
         * only when fully equal, so a changed header is removed and inserted rather than changed.
         */
        override fun areItemsTheSame(oldItem: DevicesControlIUItem, newItem: DevicesControlIUItem): Boolean =
            if (oldItem is DevicesControlIUItem.Device && newItem is DevicesControlIUItem.Device) {
                oldItem.bindId == newItem.bindId
            } else {
                oldItem == newItem
            }

        // Devices carry a click lambda, so contents compare by their data, not by equals.
        override fun areContentsTheSame(oldItem: DevicesControlIUItem, newItem: DevicesControlIUItem): Boolean =
            if (oldItem is DevicesControlIUItem.Device && newItem is DevicesControlIUItem.Device) {
                // Two devices equal in every field except the lambda compare equal, since the copy
                // takes over the new lambda, so a refresh that only rebuilds lambdas rebinds
                // nothing.
                oldItem.copy(removeBoundedDeviceClick = newItem.removeBoundedDeviceClick) == newItem
            } else {
                oldItem == newItem
            }
    }

    /**
     * View-type numbers used only inside this adapter.
     */
    private companion object {
        const val TYPE_HEADER = 0
        const val TYPE_DEVICE = 1
        const val TYPE_ACTIVITY = 2
    }
}
