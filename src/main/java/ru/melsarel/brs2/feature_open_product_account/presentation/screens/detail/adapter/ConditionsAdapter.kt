/*
 * Shows CurrentAccountCondition rows through a ListAdapter, whose list diff runs off the main
 * thread. Every holder gets the same callback, which receives a document's URL when its row is
 * tapped.
 */
package ru.melsarel.brs2.feature_open_product_account.presentation.screens.detail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import ru.melsarel.brs2.core_resource.databinding.ItemConditionBinding
import ru.melsarel.brs2.feature_open_product_account.domain.model.CurrentAccountCondition

/**
 * The current account's documents (terms, tariffs); a tap hands the document's URL on.
 */
class ConditionsAdapter(
    private val onItemClicked: (String) -> Unit,
) : ListAdapter<CurrentAccountCondition, ConditionHolder>(Callback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConditionHolder =
        ConditionHolder(onItemClicked, ItemConditionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ConditionHolder, position: Int) {
        holder.onBind(getItem(position))
    }

    /**
     * Rows are matched by conditionUrl, so two conditions sharing a URL are treated as the same
     * item. A matched row is rebound only when equals reports a change.
     */
    class Callback : DiffUtil.ItemCallback<CurrentAccountCondition>() {
        override fun areItemsTheSame(oldItem: CurrentAccountCondition, newItem: CurrentAccountCondition): Boolean =
            oldItem.conditionUrl == newItem.conditionUrl

        override fun areContentsTheSame(oldItem: CurrentAccountCondition, newItem: CurrentAccountCondition): Boolean =
            oldItem == newItem
    }
}
