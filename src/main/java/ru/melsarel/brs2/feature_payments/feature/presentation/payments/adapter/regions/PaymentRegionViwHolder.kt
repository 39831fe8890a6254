/*
 * Binds one region row: the action icon is hidden on every bind, the region name is shown, and
 * tapping the row passes that region to the callback given in the constructor.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.payments.adapter.regions

import ru.melsarel.brs2.feature_payments.databinding.ItemPaymentRegionBinding
import ru.melsarel.brs2.feature_payments.feature.domain.model.RegionRefModel
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class PaymentRegionViwHolder(
    binding: ItemPaymentRegionBinding,
    private val onRegionClick: (RegionRefModel) -> Unit
) : BaseViewHolder<ItemPaymentRegionBinding, RegionRefModel>(binding) {

    override fun onBind(item: RegionRefModel) {
        binding.ivAction.goneInstant()
        binding.tvName.setText(item.name)
        binding.root.setOnClickListener {
            onRegionClick(item)
        }
    }
}
