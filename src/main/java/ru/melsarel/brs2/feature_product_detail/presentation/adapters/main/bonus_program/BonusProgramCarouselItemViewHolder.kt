/*
 * Binds one bonus program card in the carousel by loading the model's image into the card view.
 */
package ru.melsarel.brs2.feature_product_detail.presentation.adapters.main.bonus_program

import ru.melsarel.brs2.feature_product_detail.databinding.ItemCarouselBaseBinding
import ru.melsarel.brs2.utils.setImageCard
import ru.melsarel.brs2.utils.general_models.models.BonusProgramModel
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class BonusProgramCarouselItemViewHolder(
    binding: ItemCarouselBaseBinding,
    private val onCarouselClick: (BonusProgramModel) -> Unit
) : BaseViewHolder<ItemCarouselBaseBinding, BonusProgramModel>(binding) {
    override fun onBind(item: BonusProgramModel) = with(binding) {
        itemCarouselImage.setImageCard(item.image,item.image.image)

        // A tap anywhere on the card passes this holder's bound model to the callback supplied by
        // the adapter.
        root.setOnClickListener{
            onCarouselClick.invoke(item)
        }
    }
}
