/*
 * Binds a credit condition row: title, a switch that writes its state into the item model, and an
 * info line whose text and style follow that state.
 */
package ru.melsarel.brs2.feature_cash_credit.ui.create_credit_order.adapter

import ru.melsarel.brs2.feature_cash_credit.R
import ru.melsarel.brs2.feature_cash_credit.databinding.ItemCreditConditionBinding
import ru.melsarel.brs2.utils.general_models.data.DisclaimerConditionItemModel
import ru.melsarel.brs2.utils.help_data.orEmpty
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class AdditionalConditionViewHolder(
    binding: ItemCreditConditionBinding,
) : BaseViewHolder<ItemCreditConditionBinding, DisclaimerConditionItemModel>(binding) {

    override fun onBind(item: DisclaimerConditionItemModel) = with(binding) {
        tvName.setText(item.title)
        setInfoText(item)
        // Set before setChecked so that, on a recycled row, any change fired by setChecked updates
        // this item rather than the one bound previously.
        switchButton.setOnCheckedChangeListener { _, isChecked ->
            item.isActivated = isChecked
            setInfoText(item)
        }
        switchButton.setChecked(item.isActivated)
    }

    /**
     * Activated wins over required: activated shows text, deactivated and required shows
     * deniedText in red, otherwise deactivatedText in the normal style.
     */
    private fun setInfoText(model: DisclaimerConditionItemModel) {
        binding.tvInfo.setText(
            when {
                model.isActivated -> model.text.orEmpty()
                model.isRequired -> model.deniedText.orEmpty()
                else -> model.deactivatedText.orEmpty()
            }
        )
        val style = when {
            model.isActivated -> R.style.Text_13_OnSurface
            model.isRequired -> R.style.Text_13_RedMain
            else -> R.style.Text_13_OnSurface
        }
        binding.tvInfo.setTextAppearance(style)
    }

}
