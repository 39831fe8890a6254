/*
 * Shows one housing service payee as a row with an icon and a name. A tap passes the bound item to
 * the shared services click listener. This holder only fills the row through onBind and owns no
 * other state.
 */
package ru.melsarel.brs2.feature_accruals.feature.ui.adapter.viewholders.services

import ru.melsarel.brs2.feature_accruals.databinding.ItemServiceHousingBinding
import ru.melsarel.brs2.feature_accruals.feature.model.ServicesModel
import ru.melsarel.brs2.feature_accruals.feature.ui.utils.HousingServicesListClickListener
import ru.melsarel.brs2.utils.onSafeClick
import ru.melsarel.brs2.utils.setImageCard
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

internal class ServicesListViewHolder(
    binding: ItemServiceHousingBinding,
    private val servicesListClickListener: HousingServicesListClickListener
) : BaseViewHolder<ItemServiceHousingBinding, ServicesModel.ServicePayeeScreenModel>(binding) {

    override fun onBind(item: ServicesModel.ServicePayeeScreenModel) {
        binding.apply {
            ivIconService.setImageCard(item.image)
            tvTitleService.setText(item.name)
            // The click handler is set on the row container on every bind, so it always refers to
            // the item bound most recently.
            llServiceItem.onSafeClick {
                servicesListClickListener.onClickService(item)
            }
        }
    }
}
