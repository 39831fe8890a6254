/*
 * Binds a plain settings row with an icon, title, optional description and a chevron, sending taps
 * on the whole row to the card's onClick callback.
 */
package ru.melsarel.brs2.feature_settings.ui.viewholders

import androidx.recyclerview.widget.RecyclerView
import ru.melsarel.brs2.feature_settings.databinding.LayoutSettingsInfoDescriptionIconChevronItemBinding
import ru.melsarel.brs2.feature_settings.model.SettingsCard
import ru.melsarel.brs2.utils.goneIf
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.setImageData
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.showInstant

class SimpleItemViewHolder(
    private val binding: LayoutSettingsInfoDescriptionIconChevronItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: SettingsCard.SettingsItem) {
        binding.apply {
            // A hidden description view is made visible again in the other branch when the row
            // is reused.
            if (item.descriptionText == null) {
                tvDescription.goneInstant()
            } else {
                tvDescription.showInstant()
                tvDescription.setText(item.descriptionText)
            }

            // Evaluated on every bind with the negated flag, so a chevronVisible of false hides
            // the chevron and a reused row takes the current item's setting.
            itemIvMore.goneIf(!item.chevronVisible)

            ivIcon.setImageData(item.icon)

            tvTitle.setText(item.title)

            // Reassigned per bind so the reused row calls only its current item's callback.
            this.root.setOnClickListener {
                item.onClick.invoke()
            }
        }
    }
}
