/*
 * Shows the user's selected files as RecyclerView rows. Each row is an AddedFileViewHolder built
 * from AddedFileItemBinding, and list updates go through ListAdapter diffing, where Callback
 * decides row identity and content changes.
 */
package ru.elletix.feature_refinance.feature.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import ru.elletix.feature_refinance.databinding.AddedFileItemBinding
import ru.elletix.feature_refinance.feature.model.SelectedFile
import ru.elletix.feature_refinance.feature.ui.adapter.send_reference_view_holder.AddedFileViewHolder

/**
 * The same revokeClickListener is passed to every holder created, so all rows share one callback.
 */
internal class AddedFilesAdapter(
    private val revokeClickListener: (SelectedFile) -> Unit,
) : ListAdapter<SelectedFile, AddedFileViewHolder>(Callback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddedFileViewHolder {
        val binding = AddedFileItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AddedFileViewHolder(binding, revokeClickListener)
    }

    override fun onBindViewHolder(holder: AddedFileViewHolder, position: Int) {
        holder.onBind(getItem(position))
    }

    /**
     * Because && binds tighter than || in the identity check, a matching non-null uuid is enough
     * on its own, and the paths decide only when the uuids differ or are null. Two items with null
     * uuids and null paths never count as the same.
     */
    class Callback : DiffUtil.ItemCallback<SelectedFile>() {
        // Same item when it has a matching uuid, otherwise when both point to the same file path
        override fun areItemsTheSame(oldItem: SelectedFile, newItem: SelectedFile) =
            oldItem.uuid != null && oldItem.uuid == newItem.uuid || oldItem.file?.path != null && newItem.file?.path != null && oldItem.file.path == newItem.file.path

        /**
         * Uses ==, so any differing field rebinds a row that areItemsTheSame kept.
         */
        override fun areContentsTheSame(oldItem: SelectedFile, newItem: SelectedFile) = oldItem == newItem
    }
}
