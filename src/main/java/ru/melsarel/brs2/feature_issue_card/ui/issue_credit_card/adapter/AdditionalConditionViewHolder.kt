/*
 * Renders one toggleable disclaimer condition: a title, a switch, and an info line whose text and
 * style follow the switch. Toggling writes isActivated back into the item model and recomputes the
 * info line, so the choice survives rebinding.
 */
package ru.melsarel.brs2.feature_issue_card.ui.issue_credit_card.adapter

import ru.melsarel.brs2.feature_issue_card.R
import ru.melsarel.brs2.feature_issue_card.databinding.ItemAdditionalConditionBinding
import ru.melsarel.brs2.utils.general_models.data.DisclaimerConditionItemModel
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.help_data.orEmpty
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.setTextWithVisibilityGone
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

internal class AdditionalConditionViewHolder(
    private val showError: Boolean,
    binding: ItemAdditionalConditionBinding
) : BaseViewHolder<ItemAdditionalConditionBinding, DisclaimerConditionItemModel>(binding) {

    override fun onBind(item: DisclaimerConditionItemModel) {
        binding.tvName.setText(item.title)
        setInfoText(item)
        // If setting isChecked below fires this listener, it writes back the value already in the
        // item, so the model is not changed by binding.
        binding.switchButton.setOnCheckedChangeListener { _, isChecked ->
            item.isActivated = isChecked
            setInfoText(item)
        }
        binding.switchButton.isChecked = item.isActivated
    }

    private fun setInfoText(item: DisclaimerConditionItemModel) {
        binding.tvInfo.setTextWithVisibilityGone(
            if (item.isActivated) {
                item.text.orEmpty()
            } else {
                // When the condition is off and showError is true, deniedText wins and
                // deactivatedText is the fallback. With showError false the line is set empty.
                if (showError) {
                    item.deniedText ?: item.deactivatedText.orEmpty()
                } else {
                    TextData.empty
                }
            }
        )
        // The style depends only on isActivated, so an inactive row is red even when its text is
        // empty.
        binding.tvInfo.setTextAppearance(
            if (item.isActivated) R.style.Text_13_OnSurface
            else R.style.Text_13_RedMain
        )
    }
}
