/*
 * Binds one showcase item to its row: the name, the image, up to three benefit texts, and an image
 * click that hands the item to the callback supplied by the adapter.
 */
package ru.melsarel.brs2.feature_insurance.ui.showcase.adapter

import ru.melsarel.brs2.common_functionality.ui.showcases.loadShowcaseWithParams
import ru.melsarel.brs2.feature_insurance.databinding.ItemInsuranceSportShowcaseBinding
import ru.melsarel.brs2.feature_insurance.model.InsuranceShowcaseModel
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class InsuranceShowcaseViewHolder(
    binding: ItemInsuranceSportShowcaseBinding,
    private val onInsuranceClick: (InsuranceShowcaseModel) -> Unit
) : BaseViewHolder<ItemInsuranceSportShowcaseBinding, InsuranceShowcaseModel>(binding) {

    override fun onBind(item: InsuranceShowcaseModel) {
        binding.itemInsuranceShowcaseName.setText(item.insuranceName)
        binding.itemInsuranceShowcaseImage.loadShowcaseWithParams(item.image)

        // Only indices 0 to 2 map to views, so extra benefits are ignored, and with fewer benefits
        // the remaining views are left unset here.
        for ((index, benefit) in item.benefits.withIndex()) {
            when (index) {
                0 -> binding.itemInsuranceShowcaseBenefit1.setText(benefit)
                1 -> binding.itemInsuranceShowcaseBenefit2.setText(benefit)
                2 -> binding.itemInsuranceShowcaseBenefit3.setText(benefit)
            }
        }

        // Each bind sets a new listener, so a recycled holder always reports its current item.
        binding.itemInsuranceShowcaseImage.setOnClickListener {
            onInsuranceClick(item)
        }
    }
}
