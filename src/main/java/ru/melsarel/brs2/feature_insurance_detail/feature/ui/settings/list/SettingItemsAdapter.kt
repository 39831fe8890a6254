/*
 * Shows the rows of one settings block, each bound by SettingItemViewHolder. DiffUtil treats a row
 * with the same title as the same row, so a changed value updates it in place.
 */
package ru.melsarel.brs2.feature_insurance_detail.feature.ui.settings.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import ru.melsarel.brs2.feature_insurance_detail.databinding.ItemSettingItemBinding
import ru.melsarel.brs2.feature_insurance_detail.feature.model.SettingItemUIModel

/**
 * Rows of one settings block.
 */
internal class SettingItemsAdapter : ListAdapter<SettingItemUIModel, SettingItemViewHolder>(Callback()) {

    override fun onBindViewHolder(holder: SettingItemViewHolder, position: Int) {
        holder.onBind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingItemViewHolder =
        SettingItemViewHolder(ItemSettingItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    class Callback : DiffUtil.ItemCallback<SettingItemUIModel>() {
        // Title is the identity, so two rows with one title in a block are taken as the same row.
        override fun areItemsTheSame(oldItem: SettingItemUIModel, newItem: SettingItemUIModel): Boolean =
            oldItem.title == newItem.title

        // Full equality decides whether a kept row must be rebound.
        override fun areContentsTheSame(oldItem: SettingItemUIModel, newItem: SettingItemUIModel): Boolean =
            oldItem == newItem
    }
}
