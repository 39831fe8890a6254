/*
 * Binds one card design to its item view by loading the design's image by url into ivCardImage and
 * passing the whole model to clickListener when that image is tapped.
 */
package ru.melsarel.brs2.feature_card_info.ui.adapters.card_design.viewholder

import androidx.recyclerview.widget.RecyclerView
import ru.melsarel.brs2.feature_card_info.databinding.ItemCardDesignBinding
import ru.melsarel.brs2.rest_api.glide.loadImage
import ru.melsarel.brs2.utils.general_models.data.CardDesignModel

class CardDesignVideHolder(
    private val binding: ItemCardDesignBinding,
    private val clickListener: (CardDesignModel) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(design: CardDesignModel) {
        binding.run {
            ivCardImage.loadImage(design.url)
            ivCardImage.setOnClickListener { clickListener(design) }
        }
    }
}
