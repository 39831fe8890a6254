/*
 * Binds a DocumentsForSignModel into the shared profile row with its topic and creation date, and
 * passes the document to onClickDocumentForSign when the row is tapped.
 */
package ru.melsarel.brs2.profile.featureProfile.ui.documents.adapter.viewholder

import ru.melsarel.brs2.core_resource.databinding.LayoutProfileMainItemBinding
import ru.melsarel.brs2.profile.R
import ru.melsarel.brs2.profile.featureProfile.ui.documents.utils.DocumentsClickListener
import ru.melsarel.brs2.utils.convertDateFormat3
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.setBadge
import ru.melsarel.brs2.utils.general_models.models.documents.DocumentsForSignModel
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

internal class DocumentForSignViewHolder(
    binding: LayoutProfileMainItemBinding,
    private val documentsClickListener: DocumentsClickListener
) : BaseViewHolder<LayoutProfileMainItemBinding, DocumentsForSignModel>(binding) {

    override fun onBind(item: DocumentsForSignModel) {
        with(binding) {
            itemIvMore.goneInstant()
            tvTitle.text = item.topic
            // Hidden rather than filled; RecyclerView reuses holders only within one view type, so
            // this holder only ever binds documents for signing and the subtitle never needs
            // showing again.
            tvSubtitle.goneInstant()
            tvDescription.text =
                context.getString(R.string.limit_from, item.createDate.convertDateFormat3())
            iconImageView.setImageResource(R.drawable.ic_doc_purple)
            iconImageView.setBadge(true)

            // Replaced on each bind so the click carries the item currently shown.
            root.setOnClickListener {
                documentsClickListener.onClickDocumentForSign(item)
            }
        }
    }
}
