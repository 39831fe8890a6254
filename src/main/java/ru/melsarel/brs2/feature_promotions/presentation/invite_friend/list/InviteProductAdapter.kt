/*
 * Shows the invite-a-friend products, one page each, through ListAdapter. A product keeps its page
 * while both cardType and productName match. The page is rebound only when the objects are not
 * equal.
 */
package ru.melsarel.brs2.feature_promotions.presentation.invite_friend.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import ru.melsarel.brs2.featurePromotions.databinding.ItemPromoProductBinding
import ru.melsarel.brs2.feature_promotions.domain.model.InviteProductModel

/**
 * The products of "invite a friend", one [InviteProductViewHolder] page each.
 */
class InviteProductAdapter : ListAdapter<InviteProductModel, InviteProductViewHolder>(object : DiffUtil.ItemCallback<InviteProductModel>() {
    /**
     * Both fields must match, so a product with the same card type but a different name counts as
     * a new page.
     */
    override fun areItemsTheSame(oldItem: InviteProductModel, newItem: InviteProductModel) =
        oldItem.cardType == newItem.cardType && oldItem.productName == newItem.productName
    override fun areContentsTheSame(oldItem: InviteProductModel, newItem: InviteProductModel) = oldItem == newItem
}) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        InviteProductViewHolder(ItemPromoProductBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    // Binding hands the whole product to the holder.
    override fun onBindViewHolder(holder: InviteProductViewHolder, position: Int) = holder.onBind(getItem(position))
}
