/*
 * Shows one document as a row with a checkbox and a title. Each bind copies the item's selected
 * flag and name into the layout. Tapping the row ticks the checkbox, makes it unclickable and
 * passes the bound item to the shared DocumentsClickListener.
 */
package ru.melsarel.brs2.feature_accruals.feature.ui.adapter.viewholders

import ru.melsarel.brs2.feature_accruals.databinding.ItemAccrualsDocumentBinding
import ru.melsarel.brs2.feature_accruals.feature.model.ui.DocumentScreenModel
import ru.melsarel.brs2.feature_accruals.feature.ui.utils.DocumentsClickListener
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class DocumentViewHolder(
    binding: ItemAccrualsDocumentBinding,
    private val documentsClickListener: DocumentsClickListener
) : BaseViewHolder<ItemAccrualsDocumentBinding, DocumentScreenModel>(binding) {

    override fun onBind(item: DocumentScreenModel) {
        binding.apply {
            checkboxDocumentRadio.isChecked = item.isSelected
            tvDocumentTitle.setText(item.documentName)

            // This listener is set again on every bind, so it holds the current item and replaces
            // the one left from an earlier item when the holder is reused.
            root.setOnClickListener {
                checkboxDocumentRadio.isChecked = true
                checkboxDocumentRadio.isClickable = false
                documentsClickListener.onDocumentSelected(item)
            }
        }
    }

}
