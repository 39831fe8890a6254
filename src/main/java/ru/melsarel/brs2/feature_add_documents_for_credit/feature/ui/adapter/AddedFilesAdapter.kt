/*
 * Feeds a RecyclerView with selected files and diffs list updates so that rows are matched by uuid
 * or file path. A row is rebound only when its item compares unequal. Every row holder receives
 * the same revoke callback that was passed to this adapter.
 */
package ru.melsarel.brs2.feature_add_documents_for_credit.feature.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import ru.melsarel.brs2.feature_add_documents_for_credit.databinding.ItemAddedFileBinding
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.model.SelectedFile

class AddedFilesAdapter(
    private val revokeClickListener: (SelectedFile) -> (Unit)
) : ListAdapter<SelectedFile, AddedFileViewHolder>(Callback()) {
    class Callback : DiffUtil.ItemCallback<SelectedFile>() {
        /**
         * Two items match when the old uuid is non-null and equal to the new one, and otherwise
         * when both file paths are non-null and equal. Items that lack both a uuid and a path are
         * never treated as the same row.
         */
        override fun areItemsTheSame(oldItem: SelectedFile, newItem: SelectedFile): Boolean {
            return if (oldItem.uuid != null && oldItem.uuid == newItem.uuid) {
                true
            } else oldItem.file?.path != null && newItem.file?.path != null && oldItem.file?.path == newItem.file?.path
        }

        override fun areContentsTheSame(oldItem: SelectedFile, newItem: SelectedFile): Boolean {
            return oldItem == newItem
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddedFileViewHolder {
        return AddedFileViewHolder(
            ItemAddedFileBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            revokeClickListener
        )
    }

    override fun onBindViewHolder(holder: AddedFileViewHolder, position: Int) {
        holder.onBind(getItem(position))
    }

}
