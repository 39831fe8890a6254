/*
 * Shows bank icons in a RecyclerView, loading each through the cached image loader with a default
 * bank drawable as fallback. ListAdapter diffs submitted lists with BankDiffCallback.
 * onCreateViewHolder inflates a binding for each holder, and onBindViewHolder loads the icon and
 * sets the click handler.
 */
package ru.melsarel.brs2.feature_profile_transfers.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.melsarel.brs2.feature_profile_transfers.R
import ru.melsarel.brs2.feature_profile_transfers.databinding.ItemBankIconBinding
import ru.melsarel.brs2.rest_api.glide.loadImageWithCache
import ru.melsarel.brs2.utils.general_models.models.fast_payments.BankModel

class BanksIconListAdapter(
    private val onClickListener: OnClickListener
) : ListAdapter<BankModel, BanksIconListAdapter.BankViewHolder>(BankDiffCallback()) {

    private lateinit var binding: ItemBankIconBinding

    override fun onBindViewHolder(holder: BankViewHolder, position: Int) {
        val item = getItem(position)
        holder.icon.loadImageWithCache(item.image?.image, R.drawable.ic_bank_default)
        // Every row calls the same listener with no bank or position, so all icons trigger one
        // shared action.
        holder.itemView.setOnClickListener { onClickListener.onClick() }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BankViewHolder {
        binding = ItemBankIconBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BankViewHolder(binding)
    }

    inner class BankViewHolder(binding: ItemBankIconBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val icon = binding.iconBank
    }

    /**
     * Wraps a no-argument lambda, so callers cannot learn which bank was tapped.
     */
    class OnClickListener(val clickListener: () -> Unit) {
        fun onClick() = clickListener()
    }
}
