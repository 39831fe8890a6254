/*
 * Shows the cards linked to a bonus program in a RecyclerView, one row per CardsFromBonus. A row
 * view holder is created with the inflated binding, then rebound by position whenever the list
 * changes. ListAdapter computes those changes through CardsDiffCallback.
 */
package ru.melsarel.brs2.feature_bonus_program_detail.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import ru.melsarel.brs2.feature_bonus_program_detail.databinding.ItemCardBonusProgramBinding
import ru.melsarel.brs2.rest_api.glide.loadImageWithCache
import ru.melsarel.brs2.utils.general_models.models.CardsFromBonus

class CardsBonusAdapter :
    ListAdapter<CardsFromBonus, CardsBonusAdapter.CardsBonusItemViewHolder>(CardsDiffCallback()) {

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the row itself; viewType is
     * ignored, since every row uses the same layout.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CardsBonusItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return CardsBonusItemViewHolder(
            ItemCardBonusProgramBinding.inflate(
                inflater,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: CardsBonusItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.name.text = item.name
        // The view named type shows the masked card number, not a card type.
        holder.type.text = item.maskedNumber
        // The image reference is null when the card or its image is absent; how that is drawn is
        // left to loadImageWithCache.
        holder.image.loadImageWithCache(item.image?.image)
    }

    /**
     * Holds the three bound views so each bind reuses them without looking them up again.
     */
    inner class CardsBonusItemViewHolder(binding: ItemCardBonusProgramBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val name = binding.itemProductName
        val type = binding.itemProductType
        val image = binding.itemProductImage
    }

}
