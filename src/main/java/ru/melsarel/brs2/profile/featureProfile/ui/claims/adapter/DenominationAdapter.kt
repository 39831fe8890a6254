package ru.melsarel.brs2.profile.featureProfile.ui.claims.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import ru.melsarel.brs2.profile.databinding.ItemStatementDenominationBinding
import ru.melsarel.brs2.profile.featureProfile.model.claims.Denomination
import ru.melsarel.brs2.profile.featureProfile.ui.claims.adapter.viewholder.DenominationViewHolder

/**
 * Notes of one currency with plus and minus counters; every tap reports the signed change of the
 * sum to clickListener.
 */
internal class DenominationAdapter(
    private val clickListener: (summ: Int) -> Unit
) : ListAdapter<Denomination, DenominationViewHolder>(Callback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DenominationViewHolder {
        return DenominationViewHolder(
            ItemStatementDenominationBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            clickListener
        )
    }

    override fun onBindViewHolder(holder: DenominationViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Counts are changed in place on the shared items, so contents never count as the same and a
     * new list always rebinds its rows.
     */
    class Callback : DiffUtil.ItemCallback<Denomination>() {
        override fun areItemsTheSame(oldItem: Denomination, newItem: Denomination) = oldItem === newItem
        override fun areContentsTheSame(oldItem: Denomination, newItem: Denomination) = false
    }
}
