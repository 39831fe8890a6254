/*
 * Builds SuggestionItemViewHolder rows for a RecyclerView from a submitted PromotionSuggestion
 * list and hands every holder the same click callback. Callback diffs one submitted list against
 * the next.
 */
package ru.melsarel.brs2.feature_promotions.presentation.promotions.adapter.view_holders.suggestions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.melsarel.brs2.featurePromotions.databinding.ItemPromotionsSuggestionBinding
import ru.melsarel.brs2.feature_promotions.domain.model.PromotionSuggestion

class SuggestionsAdapter(
    private val onSuggestionClick: (Int) -> Unit
) : ListAdapter<PromotionSuggestion, RecyclerView.ViewHolder>(Callback()) {
    /**
     * Holders of any other type are skipped by the safe cast.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder, position: Int
    ) {
        (holder as? SuggestionItemViewHolder)?.onBind(currentList[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The view is not attached to the parent here, because RecyclerView adds it itself.
        val viewBinding = ItemPromotionsSuggestionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SuggestionItemViewHolder(viewBinding, onSuggestionClick)
    }

    class Callback : DiffUtil.ItemCallback<PromotionSuggestion>() {
        /**
         * Identity comparison treats an equal but newly created suggestion as a different item, so
         * submitting fresh copies replaces rows instead of keeping them.
         */
        override fun areItemsTheSame(
            oldItem: PromotionSuggestion,
            newItem: PromotionSuggestion
        ) = oldItem === newItem

        /**
         * DiffUtil calls this only for pairs already judged to be the same instance.
         */
        override fun areContentsTheSame(
            oldItem: PromotionSuggestion,
            newItem: PromotionSuggestion
        ) = oldItem == newItem
    }
}
