/*
 * Binds a SubscriptionModel.Content item to a subscription row: a circular image, an optional
 * background color, subtitle and value text, and a click callback from the constructor that
 * receives the bound item.
 */
package ru.melsarel.brs2.profile.featureProfile.ui.subscriptions.viewHolder

import android.graphics.Color
import ru.melsarel.brs2.profile.databinding.ItemSubscriptionBinding
import ru.melsarel.brs2.profile.featureProfile.model.subscriptions.SubscriptionModel
import ru.melsarel.brs2.rest_api.glide.loadImageWithCircleShape
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class SubscriptionViewHolder(
    binding: ItemSubscriptionBinding,
    private val onSubscriptionClick: (SubscriptionModel.Content) -> Unit
) : BaseViewHolder<ItemSubscriptionBinding, SubscriptionModel.Content>(binding) {

    override fun onBind(item: SubscriptionModel.Content) {
        binding.itemSubscriptionImage.loadImageWithCircleShape(item.image, null)
        // The color is set only when backgroundColor is non-null; Color.parseColor throws
        // IllegalArgumentException on text it cannot parse, such as "abc".
        item.backgroundColor?.let { binding.itemSubscriptionImage.setBackgroundColor(
            Color.parseColor(it)
        )
        }
        binding.itemSubscriptionSubtitle.text = item.subtitle
        binding.itemSubscriptionDescription.text = item.value
        // Clicks are taken from itemSubscriptionContent rather than the root view.
        binding.itemSubscriptionContent.setOnClickListener { onSubscriptionClick(item) }

    }

}
