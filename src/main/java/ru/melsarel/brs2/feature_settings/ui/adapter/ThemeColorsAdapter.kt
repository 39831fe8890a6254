/*
 * Shows a list of SelectColorItem through ListAdapter, which diffs each submitted list against the
 * previous one with DiffCallback and rebinds only the rows that changed. Every view holder created
 * gets the same clickListener, and onBindViewHolder hands the holder the item at its position.
 */
package ru.melsarel.brs2.feature_settings.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import ru.melsarel.brs2.core_resource.theme.ThemeColors
import ru.melsarel.brs2.feature_settings.databinding.ItemThemeColorBinding
import ru.melsarel.brs2.feature_settings.model.SelectColorItem

/**
 * The accent colour choices of the colour selector; a tap on a colour hands it to clickListener.
 */
class ThemeColorsAdapter(
    private val clickListener: (ThemeColors.Color) -> Unit,
) : ListAdapter<SelectColorItem, ThemeColorViewHolder>(DiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThemeColorViewHolder =
        ThemeColorViewHolder(
            ItemThemeColorBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            clickListener
        )

    override fun onBindViewHolder(holder: ThemeColorViewHolder, position: Int) {
        holder.onBind(getItem(position))
    }

    private object DiffCallback : DiffUtil.ItemCallback<SelectColorItem>() {
        /**
         * Items are matched by color alone. An item whose color stays the same but whose other
         * fields change is rebound in place rather than removed and inserted.
         */
        override fun areItemsTheSame(oldItem: SelectColorItem, newItem: SelectColorItem) =
            oldItem.color == newItem.color

        override fun areContentsTheSame(oldItem: SelectColorItem, newItem: SelectColorItem) =
            oldItem == newItem
    }
}
