/*
 * Binds one insurance program row with its name and commission, plus a checkbox that reports the
 * user's toggle to the click listener.
 */
package ru.melsarel.brs2.feature_card_info.ui.adapters.detail_info.viewholder

import ru.melsarel.brs2.feature_card_info.databinding.InsuranceProgramLayoutBinding
import ru.melsarel.brs2.utils.general_models.models.InsuranceProgramModel
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class InsuranceViewHolder(
    binding: InsuranceProgramLayoutBinding,
    private val clickListener: (item: InsuranceProgramModel, changeState: Boolean) -> Unit,
) :
    BaseViewHolder<InsuranceProgramLayoutBinding, InsuranceProgramModel>(binding) {

    override fun onBind(item: InsuranceProgramModel) {
        // The listener is cleared first, so setting isChecked for the new item does not fire the
        // previous item's callback.
        binding.changeAlertCheckbox.setOnCheckedChangeListener(null)
        binding.title.text = item.name
        binding.commission.text = item.commission
        // An active program is shown checked and disabled, so the checkbox can only be toggled on
        // an inactive program.
        binding.changeAlertCheckbox.isEnabled = !item.active
        binding.changeAlertCheckbox.isChecked = item.active
        binding.changeAlertCheckbox.setOnCheckedChangeListener { _, isChecked ->
            clickListener.invoke(item, isChecked)
        }
    }
}
