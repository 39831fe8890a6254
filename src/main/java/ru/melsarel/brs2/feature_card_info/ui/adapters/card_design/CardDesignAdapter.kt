/*
 * Lists card designs with ListAdapter; rows keep their identity by design id and rebind when any
 * field changes.
 */
package ru.melsarel.brs2.feature_card_info.ui.adapters.card_design

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import ru.melsarel.brs2.feature_card_info.databinding.ItemCardDesignBinding
import ru.melsarel.brs2.feature_card_info.ui.adapters.card_design.viewholder.CardDesignVideHolder
import ru.melsarel.brs2.utils.general_models.data.CardDesignModel

/**
 * The grid of card designs offered on reissue; a tap hands the chosen design to clickListener.
 */
class CardDesignAdapter(
    private val clickListener: (CardDesignModel) -> Unit,
) : ListAdapter<CardDesignModel, CardDesignVideHolder>(Callback()) {

    /**
     * Each holder receives the same click callback and reports the design bound to it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CardDesignVideHolder(
        ItemCardDesignBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        clickListener,
    )

    override fun onBindViewHolder(holder: CardDesignVideHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * A design with the same id but changed fields rebinds in place instead of being removed and
     * inserted.
     */
    class Callback : DiffUtil.ItemCallback<CardDesignModel>() {
        override fun areItemsTheSame(oldItem: CardDesignModel, newItem: CardDesignModel) = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: CardDesignModel, newItem: CardDesignModel) = oldItem == newItem
    }
}
