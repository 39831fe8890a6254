/*
 * Binds a Claim into the shared profile row: topic as title, registration number as subtitle,
 * creation date in the description, and a click that hands the claim to the listener.
 */
package ru.melsarel.brs2.profile.featureProfile.ui.documents.adapter.viewholder

import ru.melsarel.brs2.core_resource.databinding.LayoutProfileMainItemBinding
import ru.melsarel.brs2.profile.R
import ru.melsarel.brs2.profile.featureProfile.model.claims.Claim
import ru.melsarel.brs2.profile.featureProfile.ui.documents.utils.DocumentsClickListener
import ru.melsarel.brs2.utils.convertDateFormat3
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.setBadge
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

internal class ClaimViewHolder(
    binding: LayoutProfileMainItemBinding,
    private val documentsClickListener: DocumentsClickListener
) : BaseViewHolder<LayoutProfileMainItemBinding, Claim>(binding) {

    override fun onBind(item: Claim) {
        with(binding) {
            itemIvMore.goneInstant()
            tvTitle.text = item.topic
            tvSubtitle.text = item.regNumber
            // The creation date, reformatted by convertDateFormat3, is the format argument of the
            // limit_from string resource.
            tvDescription.text =
                String.format(context.getString(R.string.limit_from), item.creationDate.convertDateFormat3())
            iconImageView.setImageResource(R.drawable.ic_doc_purple)
            iconImageView.setBadge(true)
            // Set on every bind, replacing the previous listener so a recycled row reports the
            // claim it now shows.
            root.setOnClickListener {
                documentsClickListener.onClickClaim(item)
            }
        }
    }
}
