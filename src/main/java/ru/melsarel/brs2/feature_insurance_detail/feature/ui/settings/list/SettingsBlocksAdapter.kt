/*
 * Shows the blocks of the settings screen, each bound by BlockViewHolder. Each holder receives one
 * RecycledViewPool owned by the adapter, so row views can be reused across blocks. Blocks are
 * matched by title when the list changes.
 */
package ru.melsarel.brs2.feature_insurance_detail.feature.ui.settings.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.melsarel.brs2.feature_insurance_detail.databinding.ItemSettingsBlockBinding
import ru.melsarel.brs2.feature_insurance_detail.feature.model.SettingsBlockUiModel

/**
 * Blocks of the policy settings screen; all blocks share one pool for their rows.
 */
internal class SettingsBlocksAdapter : ListAdapter<SettingsBlockUiModel, BlockViewHolder>(Callback()) {

    /**
     * One pool per adapter instance, shared by every holder it creates.
     */
    private val viewPool = RecyclerView.RecycledViewPool()

    override fun onBindViewHolder(holder: BlockViewHolder, position: Int) {
        holder.onBind(getItem(position))
    }

    /**
     * Every holder gets the same pool, so a row view scrolled out of one block can serve another.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlockViewHolder =
        BlockViewHolder(ItemSettingsBlockBinding.inflate(LayoutInflater.from(parent.context), parent, false), viewPool)

    class Callback : DiffUtil.ItemCallback<SettingsBlockUiModel>() {
        // Title is the identity; a block with a new title is inserted rather than updated.
        override fun areItemsTheSame(oldItem: SettingsBlockUiModel, newItem: SettingsBlockUiModel): Boolean =
            oldItem.title == newItem.title

        // Full equality decides whether a kept block must be rebound.
        override fun areContentsTheSame(oldItem: SettingsBlockUiModel, newItem: SettingsBlockUiModel): Boolean =
            oldItem == newItem
    }
}
