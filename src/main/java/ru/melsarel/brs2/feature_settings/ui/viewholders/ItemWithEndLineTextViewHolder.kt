/*
 * Binds a settings row with a leading icon, a title and a trailing line of text, forwarding taps
 * on the whole row to the card's callback.
 */
package ru.melsarel.brs2.feature_settings.ui.viewholders

import androidx.recyclerview.widget.RecyclerView
import ru.melsarel.brs2.feature_settings.databinding.LayoutSettingsInfoIconInfoItemBinding
import ru.melsarel.brs2.feature_settings.model.SettingsCard
import ru.melsarel.brs2.utils.setImageData
import ru.melsarel.brs2.utils.setText

class ItemWithEndLineTextViewHolder(
    private val binding: LayoutSettingsInfoIconInfoItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: SettingsCard.SettingsItemWithEndLineText) {
        binding.apply {
            ivIcon.setImageData(item.icon)

            tvTitle.setText(item.title)

            tvInfo.setText(item.endLineText)

            // Replaced on each bind, so a reused row never calls a previously bound item's
            // callback.
            this.root.setOnClickListener {
                item.onClick.invoke()
            }
        }
    }
}
