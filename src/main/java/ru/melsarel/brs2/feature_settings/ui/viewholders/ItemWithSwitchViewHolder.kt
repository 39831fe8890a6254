/*
 * Binds a settings row with an icon, title, optional description and a switch; both row taps and
 * switch toggles report the wanted state through switchChecked.
 */
package ru.melsarel.brs2.feature_settings.ui.viewholders

import androidx.recyclerview.widget.RecyclerView
import ru.melsarel.brs2.feature_settings.databinding.LayoutSettingsInfoDescriptionIconSwitchItemBinding
import ru.melsarel.brs2.feature_settings.model.SettingsCard
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.setImageData
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.showInstant

class ItemWithSwitchViewHolder(
    private val binding: LayoutSettingsInfoDescriptionIconSwitchItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: SettingsCard.SettingsItemWithSwitch) {
        binding.apply {
            // When there is no description the view is hidden, and the shown branch makes it
            // visible again after recycling.
            if (item.descriptionText == null) {
                tvDescription.goneInstant()
            } else {
                tvDescription.showInstant()
                tvDescription.setText(item.descriptionText)
            }

            // Removed first so that setting isChecked for the new item does not fire the listener
            // left from the previously bound item and report a change nobody made.
            switchSettings.setOnCheckedChangeListener(null)
            switchSettings.isChecked = item.switchClicked

            ivIcon.setImageData(item.icon)

            tvTitle.setText(item.title)

            this.root.setOnClickListener {
                // Asks for the opposite of the bound state; the switch view itself is not changed
                // here.
                item.switchChecked.invoke(!item.switchClicked)
            }

            switchSettings.setOnCheckedChangeListener { _, isChecked ->
                item.switchChecked(isChecked)
            }

        }
    }
}
