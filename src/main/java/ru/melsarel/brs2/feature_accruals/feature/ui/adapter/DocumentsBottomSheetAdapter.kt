/*
 * Shows a flat list of document entries in a bottom sheet, one DocumentViewHolder per
 * DocumentScreenModel. Every row uses the same binding, so no view types are defined, and each
 * holder receives the shared click listener.
 */
package ru.melsarel.brs2.feature_accruals.feature.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import ru.melsarel.brs2.feature_accruals.databinding.ItemAccrualsDocumentBinding
import ru.melsarel.brs2.feature_accruals.feature.model.ui.DocumentScreenModel
import ru.melsarel.brs2.feature_accruals.feature.ui.adapter.viewholders.DocumentViewHolder
import ru.melsarel.brs2.feature_accruals.feature.ui.utils.DocumentsClickListener

class DocumentsBottomSheetAdapter(private val documentsClickListener: DocumentsClickListener) :
    ListAdapter<DocumentScreenModel, DocumentViewHolder>(Callback()) {

    override fun onBindViewHolder(holder: DocumentViewHolder, position: Int) {
        val item = currentList[position]
        holder.onBind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentViewHolder {
        val binding = ItemAccrualsDocumentBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return DocumentViewHolder(binding, documentsClickListener)
    }

    private class Callback : DiffUtil.ItemCallback<DocumentScreenModel>() {
        /**
         * Items match only when they are the same object, so equal but newly created models are
         * diffed as replaced rows; contents are compared with equals.
         */
        override fun areItemsTheSame(
            oldItem: DocumentScreenModel,
            newItem: DocumentScreenModel
        ): Boolean = oldItem === newItem

        override fun areContentsTheSame(
            oldItem: DocumentScreenModel,
            newItem: DocumentScreenModel
        ): Boolean = oldItem == newItem
    }
}
