/*
 * Feeds the offers pager through ListAdapter. Diffing treats two suggestions as the same page when
 * their ids match, and redraws that page only when the objects are not equal. Every holder gets
 * the same click listener and binds one Suggestion in onBindViewHolder.
 */
package ru.melsarel.brs2.feature_product_showcase.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import ru.melsarel.brs2.feature_product_showcase.databinding.ItemUserSuggestionBinding
import ru.melsarel.brs2.feature_product_showcase.domain.model.Suggestion
import ru.melsarel.brs2.feature_product_showcase.presentation.adapter.viewholder.SuggestionViewHolder
import ru.melsarel.brs2.feature_product_showcase.presentation.utils.SuggestionClickListener

/**
 * Pages of the offers pager on the showcase, one card per personal offer.
 */
class SuggestionAdapter(
    private val suggestionClickListener: SuggestionClickListener
) : ListAdapter<Suggestion, SuggestionViewHolder>(Callback()) {

    /**
     * Each page shares the one suggestionClickListener passed to the adapter.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestionViewHolder =
        SuggestionViewHolder(
            ItemUserSuggestionBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            suggestionClickListener
        )

    override fun onBindViewHolder(holder: SuggestionViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Identity by id alone lets a changed offer keep its page and only be rebound, rather than
     * being removed and inserted.
     */
    class Callback : DiffUtil.ItemCallback<Suggestion>() {
        override fun areItemsTheSame(oldItem: Suggestion, newItem: Suggestion): Boolean = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: Suggestion, newItem: Suggestion): Boolean = oldItem == newItem
    }
}
