/*
 * Binds a settings row with a leading icon, title and trailing icon, forwarding taps on the whole
 * row to the card's callback.
 */
package ru.melsarel.brs2.feature_settings.ui.viewholders

import androidx.recyclerview.widget.RecyclerView
import ru.melsarel.brs2.feature_settings.databinding.LayoutSettingsInfoIconIconItemBinding
import ru.melsarel.brs2.feature_settings.model.SettingsCard
import ru.melsarel.brs2.utils.setImageData
import ru.melsarel.brs2.utils.setText

class ItemWithEndIconViewHolder(
    private val binding: LayoutSettingsInfoIconIconItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: SettingsCard.SettingsItemWithEndIcon) {
        binding.apply {
            ivIcon.setImageData(item.icon)

            tvTitle.setText(item.title)

            ivIconEnd.setImageData(item.endIcon)

            // The listener is set again on every bind, so a recycled row invokes the callback of
            // the item it now shows.
            this.root.setOnClickListener {
                item.onClick.invoke()
            }
        }
    }
}
