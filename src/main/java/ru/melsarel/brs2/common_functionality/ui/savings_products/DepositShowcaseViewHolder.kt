/*
 * Binds a deposit showcase item: a title styled by item subtype, a showcase image, and a click on
 * the image that reports the bound item.
 */
package ru.melsarel.brs2.common_functionality.ui.savings_products

import ru.melsarel.brs2.common_functionality.ui.showcases.loadShowcaseWithParams
import ru.melsarel.brs2.feature_common_functionality.R
import ru.melsarel.brs2.feature_common_functionality.databinding.ItemDepositShowcaseBinding
import ru.melsarel.brs2.utils.general_models.models.savings_products.DepositShowcaseModel
import ru.melsarel.brs2.utils.onSafeClick
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class DepositShowcaseViewHolder(
    binding: ItemDepositShowcaseBinding,
    private val onItemClicked: (DepositShowcaseModel) -> Unit
) : BaseViewHolder<ItemDepositShowcaseBinding, DepositShowcaseModel>(binding) {

    override fun onBind(item: DepositShowcaseModel) {
        with(binding) {
            // Both branches set a style because recycled holders keep the last style, so a
            // banner's white title would otherwise leak onto other items.
            if (item is DepositShowcaseModel.DepositSelectionBanner) {
                itemDepositShowcaseName.setTextAppearance(R.style.Text_18_White_Bold)
            } else {
                itemDepositShowcaseName.setTextAppearance(R.style.Text_18_GreenMain_Bold)
            }
            itemDepositShowcaseName.text = item.name
            itemDepositShowcaseImage.loadShowcaseWithParams(item.image)

            // The listener is set again on each bind, so it reports the current item.
            itemDepositShowcaseImage.onSafeClick {
                onItemClicked(item)
            }
        }
    }
}
