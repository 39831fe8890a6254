/*
 * Lists banks, each row showing an icon, the bank name and a checkbox that mirrors isConnected.
 * Toggling a checkbox writes the new value into that BankModel and hands the model to the
 * listener. onViewRecycled detaches the listener before a holder is reused.
 */
package ru.melsarel.brs2.feature_profile_transfers.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.melsarel.brs2.feature_profile_transfers.R
import ru.melsarel.brs2.feature_profile_transfers.databinding.ItemMe2meBankBinding
import ru.melsarel.brs2.rest_api.glide.loadImageWithCache
import ru.melsarel.brs2.utils.general_models.models.fast_payments.BankModel

class Me2meBanksAdapter(
    private val onClickListener: OnClickListener
) : ListAdapter<BankModel, Me2meBanksAdapter.Me2meBankViewHolder>(BankDiffCallback()) {

    private lateinit var binding: ItemMe2meBankBinding

    override fun onBindViewHolder(holder: Me2meBankViewHolder, position: Int) {
        val item = getItem(position)
        holder.icon.loadImageWithCache(item.image?.image, R.drawable.ic_bank_default)
        holder.title.text = item.name
        // Set before the new listener is attached, so this assignment never reports the current
        // item as toggled.
        holder.checkBox.isChecked = item.isConnected
        holder.checkBox.setOnCheckedChangeListener { _, isChecked -> onClickListener.onClick(
            item.apply { isConnected = isChecked }
        ) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Me2meBankViewHolder {
        binding = ItemMe2meBankBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return Me2meBankViewHolder(binding)
    }

    override fun onViewRecycled(holder: Me2meBankViewHolder) {
        // Clearing the listener first keeps the reset below from reporting an unchecked state for
        // the old item.
        holder.checkBox.setOnCheckedChangeListener(null)
        holder.checkBox.isChecked = false
        super.onViewRecycled(holder)
    }

    inner class Me2meBankViewHolder(binding: ItemMe2meBankBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val icon = binding.iconBank
        val title = binding.tvBankTitle
        val checkBox = binding.btnCheck
    }

    class OnClickListener(val clickListener: (BankModel) -> Unit) {
        fun onClick(bank: BankModel) = clickListener(bank)
    }
}
