/*
 * Binds one settings row in a RecyclerView: a title, optional info text and an optional action.
 * With actionName set, the action is shown as a labelled button; without it, a chevron is shown
 * and tapping the whole row runs the action.
 */
package ru.melsarel.brs2.feature_credit_detail.ui.adapter

import androidx.recyclerview.widget.RecyclerView

import ru.melsarel.brs2.feature_credit_detail.databinding.ItemSettingsElementBinding
import ru.melsarel.brs2.feature_credit_detail.model.detail.CreditSettingsElementUiModel
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.showInstant

class SettingsElementViewHolder(
    private val binding: ItemSettingsElementBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: CreditSettingsElementUiModel) {
        binding.title.setText(item.title)
        // Reset on every bind so a reused holder does not stay clickable from a previous row that
        // used the chevron form.
        binding.root.isClickable = false
        binding.root.isFocusable = false

        if (item.info != null) {
            binding.infoDetail.setText(item.info)
            binding.infoDetail.showInstant()

        } else binding.infoDetail.goneInstant()

        if (item.action != null) {
            // With a name, only the button runs the action; the root stays non-clickable and the
            // chevron is hidden.
            if (item.action.actionName != null) {
                binding.actionButton.showInstant()
                binding.actionButton.setText(item.action.actionName)
                binding.actionButton.setOnClickListener {
                    item.action.action.invoke()
                }
                binding.ivChevron.goneInstant()
            } else {
                binding.actionButton.goneInstant()
                binding.ivChevron.showInstant()

                // Only the chevron form makes the whole row respond to taps and focus.
                binding.root.isClickable = true
                binding.root.isFocusable = true

                binding.root.setOnClickListener {
                    item.action.action.invoke()
                }
            }
        } else {
            binding.actionButton.goneInstant()
            binding.ivChevron.goneInstant()
        }
    }
}
