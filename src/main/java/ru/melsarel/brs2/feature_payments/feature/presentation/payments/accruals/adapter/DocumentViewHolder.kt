/*
 * Binds one selectable document row: the checkbox shows the item's selection, and a tap anywhere
 * on the row ticks the checkbox and passes the item to the selection callback supplied by the
 * adapter.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.payments.accruals.adapter

import ru.melsarel.brs2.feature_payments.databinding.ItemDocumentLayoutBinding
import ru.melsarel.brs2.feature_payments.feature.presentation.model.DocumentUiModel
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class DocumentViewHolder(
    binding: ItemDocumentLayoutBinding,
    private val onDocumentSelected: (DocumentUiModel) -> Unit
) : BaseViewHolder<ItemDocumentLayoutBinding, DocumentUiModel>(binding) {

    override fun onBind(item: DocumentUiModel) = with(binding) {
        checkboxDocument.isChecked = item.isSelected
        tvDocumentName.text = item.name.getString(context)

        root.setOnClickListener {
            // Clickability is turned on only for this programmatic check and then turned off, so
            // after the first row tap the checkbox itself stays non-clickable.
            checkboxDocument.isClickable = true
            checkboxDocument.isChecked = true
            checkboxDocument.isClickable = false

            onDocumentSelected(item)
        }

        checkboxDocument.setOnCheckedChangeListener { _, _ -> }
    }
}
