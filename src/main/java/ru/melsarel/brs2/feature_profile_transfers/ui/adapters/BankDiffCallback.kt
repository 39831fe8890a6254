package ru.melsarel.brs2.feature_profile_transfers.ui.adapters

import androidx.recyclerview.widget.DiffUtil
import ru.melsarel.brs2.utils.general_models.models.fast_payments.BankModel

/**
 * Shared by the bank list adapters: the same bank is recognised by its id, and a row is redrawn
 * when any field of the bank changed (isConnected included).
 */
class BankDiffCallback : DiffUtil.ItemCallback<BankModel>() {
    override fun areItemsTheSame(oldItem: BankModel, newItem: BankModel): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: BankModel, newItem: BankModel): Boolean =
        oldItem == newItem
}
