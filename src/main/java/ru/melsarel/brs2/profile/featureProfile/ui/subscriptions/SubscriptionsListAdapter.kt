/*
 * Shows a mixed list of SubscriptionModel items in a RecyclerView, with one row layout for each
 * model kind. getItemViewType maps each model to a layout resource id. onCreateViewHolder maps
 * that id back through ItemType to inflate the matching binding and holder, and onBindViewHolder
 * passes the model to that holder. The constructor's two click callbacks go only to the button and
 * subscription holders. ListAdapter compares each new list against the old one with Callback.
 */
package ru.melsarel.brs2.profile.featureProfile.ui.subscriptions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.melsarel.brs2.profile.R
import ru.melsarel.brs2.profile.databinding.ItemSubscribeButtonBinding
import ru.melsarel.brs2.profile.databinding.ItemSubscriptionBinding
import ru.melsarel.brs2.profile.databinding.ItemSubscriptionEmptyBinding
import ru.melsarel.brs2.profile.databinding.ItemSubscriptionHeaderBinding
import ru.melsarel.brs2.profile.featureProfile.model.subscriptions.SubscriptionModel
import ru.melsarel.brs2.profile.featureProfile.ui.subscriptions.viewHolder.EmptyViewHolder
import ru.melsarel.brs2.profile.featureProfile.ui.subscriptions.viewHolder.SubscribeButtonViewHolder
import ru.melsarel.brs2.profile.featureProfile.ui.subscriptions.viewHolder.SubscriptionHeaderViewHolder
import ru.melsarel.brs2.profile.featureProfile.ui.subscriptions.viewHolder.SubscriptionViewHolder

class SubscriptionsListAdapter(
    private val onSubscriptionClick: (SubscriptionModel.Content) -> Unit,
    private val onSubscribeClick: (SubscriptionModel.Button) -> Unit
) : ListAdapter<SubscriptionModel, RecyclerView.ViewHolder>(Callback()) {

    /**
     * Each layout resource id doubles as the view type value, so every type has a distinct value
     * and getByValue can reverse the mapping.
     */
    enum class ItemType(val value: Int) {
        HEADER(
            R.layout.item_subscription_header,
        ),
        BUTTON(
            R.layout.item_subscribe_button,
        ),
        SUBSCRIPTION(
            R.layout.item_subscription,
        ),
        EMPTY(
            R.layout.item_subscription_empty,
        );

        companion object {
            // Unknown view types fall back to the empty item
            fun getByValue(value: Int): ItemType =
                values().firstOrNull { it.value == value } ?: EMPTY
        }
    }

    /**
     * currentList is the list ListAdapter last committed. This when has no else branch, so a new
     * SubscriptionModel subtype must be added here and in onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        val model = currentList[position]
        return when (model) {
            is SubscriptionModel.Header -> ItemType.HEADER.value
            is SubscriptionModel.Content -> ItemType.SUBSCRIPTION.value
            is SubscriptionModel.Button -> ItemType.BUTTON.value
            // Empty is matched by equality rather than by type check, because it is referenced as
            // a single object.
            SubscriptionModel.Empty -> ItemType.EMPTY.value
        }
    }

    class Callback : DiffUtil.ItemCallback<SubscriptionModel>() {
        override fun areItemsTheSame(
            oldItem: SubscriptionModel,
            newItem: SubscriptionModel
        ): Boolean {
            // Identity comparison means an item matches only the same instance in the new list. A
            // freshly built but equal item is therefore treated as a removal plus an insertion.
            return oldItem === newItem
        }

        override fun areContentsTheSame(
            oldItem: SubscriptionModel,
            newItem: SubscriptionModel
        ): Boolean {
            // Structural equality, reached only for pairs that areItemsTheSame has already
            // matched.
            return oldItem == newItem
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = currentList[position]
        // Each safe cast binds only when the holder class fits the model kind. They agree while
        // getItemViewType and onCreateViewHolder share the ItemType mapping.
        when (model) {
            SubscriptionModel.Empty -> (holder as? EmptyViewHolder)?.onBind(SubscriptionModel.Empty)
            is SubscriptionModel.Header -> (holder as? SubscriptionHeaderViewHolder)?.onBind(model)
            is SubscriptionModel.Content -> (holder as? SubscriptionViewHolder)?.onBind(model)
            is SubscriptionModel.Button -> (holder as? SubscribeButtonViewHolder)?.onBind(model)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // viewType is the layout id returned by getItemViewType, and any unrecognised value
        // inflates the empty row. Inflating with attachToParent false lets RecyclerView attach the
        // view itself, while parent still supplies the layout params.
        return when (ItemType.getByValue(viewType)) {
            ItemType.HEADER -> {
                val binding = ItemSubscriptionHeaderBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                SubscriptionHeaderViewHolder(binding)
            }

            // Only this branch and the subscription branch pass a click callback to their holder.
            ItemType.BUTTON -> {
                val binding = ItemSubscribeButtonBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                SubscribeButtonViewHolder(binding, onSubscribeClick)
            }

            ItemType.SUBSCRIPTION -> {
                val binding = ItemSubscriptionBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                SubscriptionViewHolder(binding, onSubscriptionClick)
            }

            ItemType.EMPTY -> {
                val binding = ItemSubscriptionEmptyBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                EmptyViewHolder(binding)
            }
        }
    }
}
