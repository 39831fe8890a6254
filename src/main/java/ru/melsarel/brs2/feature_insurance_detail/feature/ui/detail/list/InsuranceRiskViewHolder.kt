/*
 * Binds one risk row by writing the given TextData into the risk name view through the setText
 * helper.
 */
package ru.melsarel.brs2.feature_insurance_detail.feature.ui.detail.list

import ru.melsarel.brs2.feature_insurance_detail.databinding.ItemInsuranceRiskBinding
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

internal class InsuranceRiskViewHolder(binding: ItemInsuranceRiskBinding) :
    BaseViewHolder<ItemInsuranceRiskBinding, TextData>(binding) {

    override fun onBind(item: TextData) = binding.run {
        tvRiskName.setText(item)
    }

}
