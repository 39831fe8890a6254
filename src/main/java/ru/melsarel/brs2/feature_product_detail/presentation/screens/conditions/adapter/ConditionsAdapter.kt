/*
 * Binds Condition items to ConditionsViewHolder rows and hands every row the same click callback,
 * while ListAdapter computes list diffs with the DiffUtil callback below. Every position reports
 * one fixed view type so the fragment's TypedDecor can select rows by it.
 */
package ru.melsarel.brs2.feature_product_detail.presentation.screens.conditions.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import ru.melsarel.brs2.feature_product_detail.databinding.ItemProductConditionBinding
import ru.melsarel.brs2.utils.general_models.models.conditions.Condition

class ConditionsAdapter(
    private val onClickListener: ((String) -> Unit)
) : ListAdapter<Condition, ConditionsViewHolder>(Callback()) {

    /**
     * currentList is the list last given to submitList.
     */
    override fun onBindViewHolder(holder: ConditionsViewHolder, position: Int) {
        holder.onBind(currentList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConditionsViewHolder {
        return ConditionsViewHolder(
            ItemProductConditionBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onClickListener
        )
    }

    /**
     * A constant type that the fragment's TypedDecor matches to decide which items get the rounded
     * underlay.
     */
    override fun getItemViewType(position: Int): Int {
        return CONDITION_ITEM_TYPE
    }

    companion object {
        const val CONDITION_ITEM_TYPE = 99
    }

    class Callback : DiffUtil.ItemCallback<Condition>() {

        /**
         * Items match only if they are the same object, so a resubmitted list of equal but new
         * instances is diffed as removals plus insertions.
         */
        override fun areItemsTheSame(oldItem: Condition, newItem: Condition) =
            oldItem === newItem

        /**
         * Relies on Condition.equals and is consulted only for pairs that are already the same
         * instance.
         */
        override fun areContentsTheSame(oldItem: Condition, newItem: Condition) =
            oldItem == newItem
    }
}
