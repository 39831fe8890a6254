/*
 * Shows the rows of a single settings block, each bound by SettingItemViewHolder from a
 * SettingItemUIModel. Rows are matched across updates by their code and rebound when any field
 * differs.
 */
package ru.melsarel.brs2.feature_security_settings.feature.ui.security_settings.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import ru.melsarel.brs2.feature_security_settings.databinding.ItemSettingElementBinding
import ru.melsarel.brs2.feature_security_settings.feature.model.settings_blocks.SettingItemUIModel

/**
 * Rows of one settings block; BlockViewHolder creates one per bound block.
 */
class SettingItemsAdapter : ListAdapter<SettingItemUIModel, SettingItemViewHolder>(Callback()) {

    override fun onBindViewHolder(holder: SettingItemViewHolder, position: Int) {
        // Binding is handed to the holder as is, with one layout for every row.
        holder.onBind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingItemViewHolder {
        return SettingItemViewHolder(
            ItemSettingElementBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    class Callback : DiffUtil.ItemCallback<SettingItemUIModel>() {
        override fun areItemsTheSame(oldItem: SettingItemUIModel, newItem: SettingItemUIModel): Boolean {
            // A row is identified by its setting code.
            return oldItem.code == newItem.code
        }

        override fun areContentsTheSame(oldItem: SettingItemUIModel, newItem: SettingItemUIModel): Boolean {
            // Full equality, so a change in any field, such as a switch state, rebinds that row.
            return oldItem == newItem
        }
    }
}
