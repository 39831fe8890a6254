/*
 * Shows a settings list section header by writing the card's title into the header row's text view
 * each time the row is bound.
 */
package ru.melsarel.brs2.feature_settings.ui.viewholders

import androidx.recyclerview.widget.RecyclerView
import ru.melsarel.brs2.feature_settings.databinding.LayoutSettingsHeaderItemBinding
import ru.melsarel.brs2.feature_settings.model.SettingsCard
import ru.melsarel.brs2.utils.setText

class HeaderViewHolder(
    private val binding: LayoutSettingsHeaderItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: SettingsCard.Header) {
        binding.tvHeader.setText(item.title)
    }
}
