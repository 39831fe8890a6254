/*
 * Top-level adapter for the settings screen. It creates a BlockViewHolder for each block and hands
 * every holder the same recycled view pool for its nested list. Blocks are diffed by title
 * identity. Two block types are always treated as changed.
 */
package ru.melsarel.brs2.feature_security_settings.feature.ui.security_settings.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.melsarel.brs2.feature_security_settings.databinding.ItemBlockBinding
import ru.melsarel.brs2.feature_security_settings.feature.model.settings_blocks.BlockItemUIModel

class BlocksAdapter : ListAdapter<BlockItemUIModel, BlockViewHolder>(Callback()) {

    /**
     * One pool per adapter, passed to every holder it creates.
     */
    private val viewPool = RecyclerView.RecycledViewPool()

    override fun onBindViewHolder(holder: BlockViewHolder, position: Int) {
        holder.onBind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlockViewHolder {

        return BlockViewHolder(
            ItemBlockBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            viewPool,
        )
    }

    class Callback : DiffUtil.ItemCallback<BlockItemUIModel>() {
        override fun areItemsTheSame(oldItem: BlockItemUIModel, newItem: BlockItemUIModel): Boolean {
            // Uses referential equality: an equal but newly built title object counts as a
            // different item, which leads to a remove and an insert rather than a rebind.
            return oldItem.title === newItem.title
        }

        override fun areContentsTheSame(oldItem: BlockItemUIModel, newItem: BlockItemUIModel): Boolean {
            // A pair of OperationConfirmation blocks, or a pair of HiddenProducts blocks, is
            // always reported as changed, so these blocks are rebound on every submitted list. All
            // other pairs are compared with equals.
            if (oldItem is BlockItemUIModel.OperationConfirmation &&
                newItem is BlockItemUIModel.OperationConfirmation) {
                return false
            }
            if (oldItem is BlockItemUIModel.HiddenProducts &&
                newItem is BlockItemUIModel.HiddenProducts) {
                return false
            }
            return oldItem == newItem
        }
    }
}
