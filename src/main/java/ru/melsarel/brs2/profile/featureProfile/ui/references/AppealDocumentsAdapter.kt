/*
 * Shows appeal documents in a diffed list. One click callback is handed to every holder it
 * creates, and each bind passes in the item at that position. List updates are compared through
 * the nested callback.
 */
package ru.melsarel.brs2.profile.featureProfile.ui.references

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import ru.melsarel.brs2.profile.databinding.ItemApealDocumentBinding
import ru.melsarel.brs2.profile.featureProfile.model.appeals.DocumentModel

class AppealDocumentsAdapter(
    /** Клик по документу */
    private val onDocumentClick: (DocumentModel) -> Unit
) : ListAdapter<DocumentModel, AppealDocumentViewHolder>(Callback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppealDocumentViewHolder {
        return AppealDocumentViewHolder(
            onDocumentClick = onDocumentClick,
            binding = ItemApealDocumentBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: AppealDocumentViewHolder, position: Int) {
        holder.onBind(getItem(position))
    }

    class Callback : DiffUtil.ItemCallback<DocumentModel>() {

        override fun areItemsTheSame(oldItem: DocumentModel, newItem: DocumentModel): Boolean {
            // Only the very same instance counts as the same item. An equal but separate object in
            // a new list is therefore handled as a removal plus an insertion, not as an unchanged
            // row.
            return oldItem === newItem
        }

        override fun areContentsTheSame(oldItem: DocumentModel, newItem: DocumentModel): Boolean {
            // Relies on the model's equals to decide whether a kept row needs rebinding.
            return oldItem == newItem
        }
    }

}
