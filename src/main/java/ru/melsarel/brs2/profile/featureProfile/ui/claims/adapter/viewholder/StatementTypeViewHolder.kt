/*
 * Binds a StatementType's message into a description row; the more icon and the whole row fire
 * separate callbacks that take no arguments, so the handler never learns which statement was
 * tapped.
 */
package ru.melsarel.brs2.profile.featureProfile.ui.claims.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView

import ru.melsarel.brs2.profile.databinding.ItemStatementDescriptionInfoBinding
import ru.melsarel.brs2.profile.featureProfile.model.claims.StatementType

internal class StatementTypeViewHolder(
    private val binding: ItemStatementDescriptionInfoBinding,
    private val clickListener: () -> Unit,
    private val rootClickListener:() -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(statementType: StatementType) {
        binding.tvInfo.text = statementType.message
        binding.ivMore.setOnClickListener { clickListener() }
        binding.root.setOnClickListener { rootClickListener() }
    }

}
