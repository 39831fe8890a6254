/*
 * Shows orderable products in a RecyclerView through ListAdapter. onCreateViewHolder inflates a
 * card and hands it the click callback, onBindViewHolder binds the item at a position, and
 * Callback tells DiffUtil how to match the old and new lists on each submitList.
 */
package ru.melsarel.brs2.feature_issue_card.ui.issue_card.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import ru.melsarel.brs2.feature_issue_card.databinding.ItemAvailableProductBinding
import ru.melsarel.brs2.feature_issue_card.model.AvailableProductModel

/**
 * List of products that can be ordered; a tap on a card reports its model to clickListener.
 */
class AvailableProductsAdapter(
    private val clickListener: (AvailableProductModel) -> Unit
) : ListAdapter<AvailableProductModel, AvailableProductViewHolder>(Callback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AvailableProductViewHolder {
        val binding = ItemAvailableProductBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return AvailableProductViewHolder(clickListener, binding)
    }

    override fun onBindViewHolder(holder: AvailableProductViewHolder, position: Int) {
        holder.onBind(getItem(position))
    }

    /**
     * Rows are matched by id and compared by full equality, so a product that keeps its id but
     * changes another field is rebound in place instead of being removed and inserted.
     */
    class Callback : DiffUtil.ItemCallback<AvailableProductModel>() {
        override fun areItemsTheSame(oldItem: AvailableProductModel, newItem: AvailableProductModel) =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: AvailableProductModel, newItem: AvailableProductModel) =
            oldItem == newItem
    }
}
