/*
 * Displays the search sheet's results as text rows built from LayoutSearchItemBinding. Each row is
 * an ItemViewHolder that receives the click callback when it is created.
 */
package ru.melsarel.brs2.feature_personal_information.ui.living_address

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import ru.melsarel.brs2.feature_personal_information.databinding.LayoutSearchItemBinding

/**
 * List of the search sheet: one [ItemViewHolder] row per found string; a tap hands the string
 * to [onItemClick].
 */
class ItemAdapter(
    private val onItemClick: (item: String) -> Unit
) : ListAdapter<String, ItemViewHolder>(object : DiffUtil.ItemCallback<String>() {
    /**
     * The string itself is the item's identity and content. Going from ["a","b"] to ["b"] is
     * therefore a removal of "a", and equal strings count as the same row.
     */
    override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
    override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
}) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ItemViewHolder(
        onItemClick,
        LayoutSearchItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    // Binding only passes the string; click handling was wired in onCreateViewHolder.
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) = holder.onBind(getItem(position))
}
