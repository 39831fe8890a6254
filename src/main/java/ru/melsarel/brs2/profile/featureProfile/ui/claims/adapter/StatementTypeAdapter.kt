/*
 * Lists StatementType items as description rows, and every StatementTypeViewHolder gets the same
 * two no-argument callbacks, so a tap does not say which item it came from.
 */
package ru.melsarel.brs2.profile.featureProfile.ui.claims.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import ru.melsarel.brs2.profile.databinding.ItemStatementDescriptionInfoBinding
import ru.melsarel.brs2.profile.featureProfile.model.claims.StatementType
import ru.melsarel.brs2.profile.featureProfile.ui.claims.adapter.viewholder.StatementTypeViewHolder

internal class StatementTypeAdapter(
    private val clickListener: () -> Unit,
    private val rootClickListener: () -> Unit
) : ListAdapter<StatementType, StatementTypeViewHolder>(Callback()) {

    override fun onBindViewHolder(holder: StatementTypeViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StatementTypeViewHolder {
        return StatementTypeViewHolder(
            ItemStatementDescriptionInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            clickListener,
            rootClickListener
        )
    }

    class Callback : DiffUtil.ItemCallback<StatementType>() {
        /**
         * Both checks return false, so on each submitList DiffUtil treats every old item as
         * removed and every new one as inserted, and all rows are rebound even when the list is
         * unchanged.
         */
        override fun areItemsTheSame(oldItem: StatementType, newItem: StatementType) = false
        override fun areContentsTheSame(oldItem: StatementType, newItem: StatementType) = false
    }
}
