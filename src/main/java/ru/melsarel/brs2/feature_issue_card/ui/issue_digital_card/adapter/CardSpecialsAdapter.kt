/*
 * Binds card specials in a RecyclerView; ListAdapter with Callback diffs each submitted list, so
 * only rows that changed are rebound.
 */
package ru.melsarel.brs2.feature_issue_card.ui.issue_digital_card.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import ru.melsarel.brs2.feature_issue_card.databinding.ItemCardSpecialBinding
import ru.melsarel.brs2.feature_issue_card.model.CardSpecialsModel

/**
 * The card's specials, one dotted line each.
 */
class CardSpecialsAdapter : ListAdapter<CardSpecialsModel, CardSpecialsViewHolder>(Callback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardSpecialsViewHolder {
        val binding = ItemCardSpecialBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return CardSpecialsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CardSpecialsViewHolder, position: Int) {
        holder.onBind(getItem(position))
    }

    /**
     * labelText serves as the row identity. An item whose label stays but whose other fields
     * change is updated in place, while a changed label counts as one removal plus one insertion.
     */
    class Callback : DiffUtil.ItemCallback<CardSpecialsModel>() {
        override fun areItemsTheSame(oldItem: CardSpecialsModel, newItem: CardSpecialsModel) =
            oldItem.labelText == newItem.labelText

        override fun areContentsTheSame(oldItem: CardSpecialsModel, newItem: CardSpecialsModel) =
            oldItem == newItem
    }
}
