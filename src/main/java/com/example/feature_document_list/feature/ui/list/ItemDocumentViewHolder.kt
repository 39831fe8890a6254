/*
 * Binds one signed-document model to a list row. The row shows the topic and a formatted save
 * date, and taps on the row go to the callback passed in at construction.
 */
package com.example.feature_document_list.feature.ui.list

import ru.melsarel.brs2.feature_document_list.R
import ru.melsarel.brs2.feature_document_list.databinding.LayoutItemDocumentBinding
import ru.melsarel.brs2.utils.convertDateFormat3
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.utils.general_models.models.documents.SignedDocumentsModel
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class ItemDocumentViewHolder(
    binding: LayoutItemDocumentBinding,
    private val itemClickAction:(SignedDocumentsModel) -> Unit,
) : BaseViewHolder<LayoutItemDocumentBinding, SignedDocumentsModel>(binding) {

    override fun onBind(item: SignedDocumentsModel) = with(binding) {
        tvDocumentName.text = item.topic
        tvDate.apply {
            // The text is set even when saveDate is empty; in that case the next line hides the
            // date view.
            text = this@ItemDocumentViewHolder.context.getString(R.string.limit_from).format(item.saveDate.convertDateFormat3())
            showIf(item.saveDate.isNotEmpty())
        }
        // The listener captures the item from this bind, so a recycled holder reports only its
        // newest item.
        cvDocumentContainer.setOnClickListener { itemClickAction.invoke(item) }
    }
}
