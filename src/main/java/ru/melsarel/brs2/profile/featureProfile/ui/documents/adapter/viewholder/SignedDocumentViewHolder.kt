/*
 * Binds a SignedDocumentsModel into the shared profile row with its topic and creation date, and
 * forwards clicks to onClickSignedDocument.
 */
package ru.melsarel.brs2.profile.featureProfile.ui.documents.adapter.viewholder

import ru.melsarel.brs2.core_resource.databinding.LayoutProfileMainItemBinding
import ru.melsarel.brs2.profile.R
import ru.melsarel.brs2.profile.featureProfile.ui.documents.utils.DocumentsClickListener
import ru.melsarel.brs2.utils.convertDateFormat3
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.general_models.models.documents.SignedDocumentsModel
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

internal class SignedDocumentViewHolder(
    binding: LayoutProfileMainItemBinding,
    private val documentsClickListener: DocumentsClickListener
) : BaseViewHolder<LayoutProfileMainItemBinding, SignedDocumentsModel>(binding) {

    override fun onBind(item: SignedDocumentsModel) {
        with(binding) {
            itemIvMore.goneInstant()
            tvTitle.text = item.topic
            tvSubtitle.goneInstant()
            // Same formatting as the other holders: the date from convertDateFormat3 is the
            // argument of the limit_from resource.
            tvDescription.text =
                String.format(context.getString(R.string.limit_from), item.createDate.convertDateFormat3())
            // Unlike the other two holders, no setBadge call follows the icon here.
            iconImageView.setImageResource(R.drawable.ic_doc_purple)
            // Reassigned on every bind so a reused row reports the document it currently displays.
            root.setOnClickListener {
                documentsClickListener.onClickSignedDocument(item)
            }
        }
    }
}
