/*
 * Binds one card-feature entry, writing the item's label into a format string resource.
 */
package ru.melsarel.brs2.feature_issue_card.ui.issue_digital_card.adapter

import ru.melsarel.brs2.feature_issue_card.R
import ru.melsarel.brs2.feature_issue_card.databinding.ItemCardSpecialBinding
import ru.melsarel.brs2.feature_issue_card.model.CardSpecialsModel
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class CardSpecialsViewHolder(
    binding: ItemCardSpecialBinding
) : BaseViewHolder<ItemCardSpecialBinding, CardSpecialsModel>(binding) {

    /**
     * Read from resources once per holder, so each bind only formats the current item's label into
     * it.
     */
    private val dotText = context.getString(R.string.text_with_dot)

    override fun onBind(item: CardSpecialsModel) {
        with(binding) {
            tvSpecial.text = dotText.format(item.labelText)
        }
    }
}
