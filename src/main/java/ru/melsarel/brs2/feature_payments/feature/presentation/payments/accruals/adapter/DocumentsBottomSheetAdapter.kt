/*
 * Feeds a list of documents into DocumentViewHolder rows through ListAdapter, which diffs each
 * submitted list against the previous one and rebinds only rows that changed. Every row gets the
 * same selection callback passed in at construction.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.payments.accruals.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import ru.melsarel.brs2.feature_payments.databinding.ItemDocumentLayoutBinding
import ru.melsarel.brs2.feature_payments.feature.presentation.model.DocumentUiModel

class DocumentsBottomSheetAdapter(
    private val onDocumentSelected: (DocumentUiModel) -> Unit
) : ListAdapter<DocumentUiModel, DocumentViewHolder>(Callback()) {

    override fun onBindViewHolder(holder: DocumentViewHolder, position: Int) {
        holder.onBind(currentList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentViewHolder {
        return DocumentViewHolder(
            ItemDocumentLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onDocumentSelected = onDocumentSelected
        )
    }

    private class Callback : DiffUtil.ItemCallback<DocumentUiModel>() {

        /**
         * Items match only by reference, so a freshly built list of equal models counts as all new
         * rows: every old row is removed and every new one inserted, rather than rebound in place.
         */
        override fun areItemsTheSame(
            oldItem: DocumentUiModel,
            newItem: DocumentUiModel
        ): Boolean = oldItem === newItem

        /**
         * Called only for items that already matched by reference, and a model equals itself, so a
         * changed row is shown only when the list holds a new instance.
         */
        override fun areContentsTheSame(
            oldItem: DocumentUiModel,
            newItem: DocumentUiModel
        ): Boolean = oldItem == newItem
    }
}
