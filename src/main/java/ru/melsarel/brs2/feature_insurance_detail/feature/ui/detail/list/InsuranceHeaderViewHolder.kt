/*
 * Binds one insurance header card: a shimmer placeholder runs while the selected item is still
 * loading, and the image comes from the loaded data when present, otherwise from the initial data.
 */
package ru.melsarel.brs2.feature_insurance_detail.feature.ui.detail.list

import ru.melsarel.brs2.feature_insurance_detail.databinding.ItemInsuranceHeaderBinding
import ru.melsarel.brs2.feature_insurance_detail.feature.model.InsuranceDetailUiModel
import ru.melsarel.brs2.rest_api.glide.loadImageWithCache
import ru.melsarel.brs2.utils.startShimmerVisible
import ru.melsarel.brs2.utils.stopShimmerGone
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

internal class InsuranceHeaderViewHolder(binding: ItemInsuranceHeaderBinding) :
    BaseViewHolder<ItemInsuranceHeaderBinding, InsuranceDetailUiModel>(binding) {

    override fun onBind(item: InsuranceDetailUiModel): Unit = binding.run {
        // Only the selected, not-yet-loaded item shimmers; unselected items hide it even before
        // loading.
        if (item.isLoaded.not() && item.isSelected) {
            shimmerInsurance.startShimmerVisible()
        } else {
            shimmerInsurance.stopShimmerGone()
        }
        ivInsurance.loadImageWithCache(
            image = item.loadedData?.image?.image ?: item.initData?.image?.image,
            error = item.loadedData?.image?.default ?: item.initData?.image?.image
        )
    }
}
