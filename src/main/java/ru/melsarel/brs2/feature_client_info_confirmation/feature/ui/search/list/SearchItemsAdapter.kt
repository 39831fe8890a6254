/*
 * Shows search results as clickable text rows. The ListAdapter diffs each submitted list through
 * DiffCallback. Every created holder gets the same click callback. Binding passes the item at that
 * position to the holder.
 */
package ru.melsarel.brs2.feature_client_info_confirmation.feature.ui.search.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import ru.melsarel.brs2.feature_client_info_confirmation.databinding.ItemTextClickableBinding
import ru.melsarel.brs2.feature_client_info_confirmation.feature.model.Named

/** Список результатов поиска по справочникам; нажатие отдаёт выбранный элемент в [onClick]. */
internal class SearchItemsAdapter(
    private val onClick: (Named) -> Unit,
) : ListAdapter<Named, SearchItemViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SearchItemViewHolder(
        ItemTextClickableBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        onClick,
    )

    override fun onBindViewHolder(holder: SearchItemViewHolder, position: Int) {
        holder.onBind(getItem(position))
    }

    private class DiffCallback : DiffUtil.ItemCallback<Named>() {
        /**
         * Items match only when Named.equals holds. areContentsTheSame, which compares names,
         * therefore runs only on pairs already found equal.
         */
        override fun areItemsTheSame(oldItem: Named, newItem: Named) = oldItem == newItem

        override fun areContentsTheSame(oldItem: Named, newItem: Named) = oldItem.name == newItem.name
    }
}
