package ru.melsarel.brs2.profile.featureProfile.ui.claims.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import ru.melsarel.brs2.profile.databinding.ItemClaimBinding
import ru.melsarel.brs2.profile.featureProfile.model.claims.Claim
import ru.melsarel.brs2.profile.featureProfile.ui.claims.adapter.viewholder.ClaimViewHolder

/**
 * List of the client's claims; a tap on a claim with an id reaches claimClickListener.
 */
internal class ClaimsAdapter(
    private val claimClickListener: (claim: Claim) -> Unit
) : ListAdapter<Claim, ClaimViewHolder>(Callback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClaimViewHolder {
        return ClaimViewHolder(
            ItemClaimBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            claimClickListener
        )
    }

    override fun onBindViewHolder(holder: ClaimViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Claims are matched by id and registration number; equal data classes need no rebind.
     */
    class Callback : DiffUtil.ItemCallback<Claim>() {
        override fun areItemsTheSame(oldItem: Claim, newItem: Claim) =
            oldItem.id == newItem.id && oldItem.regNumber == newItem.regNumber

        override fun areContentsTheSame(oldItem: Claim, newItem: Claim) = oldItem == newItem
    }
}
