/*
 * Binds a SubscriptionModel.Button item to a single button row: the item supplies the label and
 * enabled state, and clicks go to the callback given at construction.
 */
package ru.melsarel.brs2.profile.featureProfile.ui.subscriptions.viewHolder

import ru.melsarel.brs2.profile.databinding.ItemSubscribeButtonBinding
import ru.melsarel.brs2.profile.featureProfile.model.subscriptions.SubscriptionModel
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class SubscribeButtonViewHolder(
    binding: ItemSubscribeButtonBinding,
    private val onSubscribeClick: (SubscriptionModel.Button) -> Unit)
    : BaseViewHolder<ItemSubscribeButtonBinding, SubscriptionModel.Button>(binding)  {

        override fun onBind(item: SubscriptionModel.Button) {
            with(binding) {
                itemSubscriptionHeaderAddButton.text = item.buttonTitleByType(binding.root.context)
                // Each bind replaces the listener, so a recycled holder reports the item it now
                // shows.
                itemSubscriptionHeaderAddButton.setOnClickListener { onSubscribeClick(item) }
                itemSubscriptionHeaderAddButton.isEnabled = item.isEnable()
            }
        }
    }
