/*
 * Shows a list of BankModel items as rows with a bank icon and name, and passes each row tap to a
 * callback supplied by the caller. ListAdapter holds the current list and diffs updates with
 * BankDiffCallback. onCreateViewHolder inflates a row and wraps it in a holder that keeps the icon
 * and title views. onBindViewHolder then fills those views for each position and attaches the
 * click handler.
 */
package ru.melsarel.brs2.feature_profile_transfers.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.melsarel.brs2.feature_profile_transfers.R
import ru.melsarel.brs2.feature_profile_transfers.databinding.ItemMe2meCreateBinding
import ru.melsarel.brs2.rest_api.glide.loadImageWithCache
import ru.melsarel.brs2.utils.general_models.models.fast_payments.BankModel

class Me2meCreateAdapter(private val onClickListener: OnClickListener) :
    ListAdapter<BankModel, Me2meCreateAdapter.Me2meCreateViewHolder>(BankDiffCallback()) {

    /**
     * Reassigned on every onCreateViewHolder call, so it only points at the most recently inflated
     * row. Each holder keeps its own views.
     */
    private lateinit var binding: ItemMe2meCreateBinding
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Me2meCreateViewHolder {
        binding = ItemMe2meCreateBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return Me2meCreateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: Me2meCreateViewHolder, position: Int) {
        val item = getItem(position)

        // The item's image may be null. ic_bank_default is passed as the fallback drawable.
        holder.icon.loadImageWithCache(item.image?.image, R.drawable.ic_bank_default)
        holder.title.text = item.name
        // The lambda captures the item bound at this moment. Rebinding the recycled view replaces
        // it, so a tap always reports the row's current bank.
        holder.itemView.setOnClickListener { onClickListener.onClick(item) }
    }

    inner class Me2meCreateViewHolder(binding: ItemMe2meCreateBinding) :
        RecyclerView.ViewHolder(binding.root) {

        val icon = binding.iconBank
        val title = binding.tvBankTitle
    }

    /**
     * Wraps a plain lambda so the adapter can call it through onClick.
     */
    class OnClickListener(val clickListener: (bank: BankModel) -> Unit) {
        fun onClick(bank: BankModel) = clickListener(bank)
    }
}
