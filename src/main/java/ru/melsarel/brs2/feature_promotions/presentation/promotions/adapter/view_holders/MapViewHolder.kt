/*
 * Holds the map row of the promotions list; its content comes from the layout alone, since binding
 * reads nothing from the item.
 */
package ru.melsarel.brs2.feature_promotions.presentation.promotions.adapter.view_holders

import ru.melsarel.brs2.featurePromotions.databinding.ItemMapBinding
import ru.melsarel.brs2.feature_promotions.domain.model.ui.UiModel
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class MapViewHolder(
    binding: ItemMapBinding,
    private val onMapClick: () -> Unit
) :
    BaseViewHolder<ItemMapBinding, UiModel.Map>(binding) {
    override fun onBind(item: UiModel.Map) {
    }
}
