/*
 * Holds the placeholder row of the subscriptions list; it accepts a SubscriptionModel.Empty item
 * but copies nothing from it onto the view.
 */
package ru.melsarel.brs2.profile.featureProfile.ui.subscriptions.viewHolder

import ru.melsarel.brs2.profile.databinding.ItemSubscriptionEmptyBinding
import ru.melsarel.brs2.profile.featureProfile.model.subscriptions.SubscriptionModel
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class EmptyViewHolder(
    binding: ItemSubscriptionEmptyBinding
) : BaseViewHolder<ItemSubscriptionEmptyBinding, SubscriptionModel.Empty>(binding) {

    override fun onBind(item: SubscriptionModel.Empty) {
    }
}
