/*
 * Drives the attachments list, where each FilesUiModel is either the add-file tile or a chosen
 * file. getItemViewType maps the item kind to a code. onCreateViewHolder maps that code back to
 * the matching holder and hands it its click callback. onBindViewHolder then passes the item to
 * that holder. The diff callback decides which rows are kept or rebound when a new list is
 * submitted.
 */
package ru.melsarel.brs2.feature_chat.feature.ui.add_documents

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.viewbinding.ViewBinding
import ru.melsarel.brs2.feature_chat.databinding.ItemAddFileBinding
import ru.melsarel.brs2.feature_chat.databinding.ItemAddedFileBinding
import ru.melsarel.brs2.feature_chat.feature.model.state.FilesUiModel
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

internal class AddedDocumentsAdapter(
    private val revokeClickListener: (FilesUiModel.FileItem) -> Unit,
    private val addClickListener: () -> Unit,
) :
    ListAdapter<FilesUiModel, BaseViewHolder<ViewBinding, FilesUiModel>>(Callback()) {

    override fun getItemViewType(position: Int): Int {
        // This when has no else branch, so it compiles only while these two cases cover every
        // FilesUiModel subtype.
        return when (getItem(position)) {
            FilesUiModel.AddFileItem -> ADD_FILE_ITEM_VIEW_TYPE
            is FilesUiModel.FileItem -> ADDED_FILE_ITEM_VIEW_TYPE
        }
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ViewBinding, FilesUiModel>,
        position: Int
    ) {
        holder.onBind(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ViewBinding, FilesUiModel> {
        return when (viewType) {
            // The unchecked casts widen each concrete holder to the adapter's shared holder type.
            // This is correct only because getItemViewType sends each holder just its own item
            // kind.
            ADDED_FILE_ITEM_VIEW_TYPE -> AddedFileViewHolder(
                ItemAddedFileBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ), revokeClickListener
            ) as BaseViewHolder<ViewBinding, FilesUiModel>

            ADD_FILE_ITEM_VIEW_TYPE -> AddFileViewHolder(
                ItemAddFileBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                addClickListener
            ) as BaseViewHolder<ViewBinding, FilesUiModel>

            else -> throw Exception("Unknown view type $viewType in AddedDocumentsAdapter")
        }
    }

    companion object {
        /**
         * These values only need to differ from each other.
         */
        private const val ADDED_FILE_ITEM_VIEW_TYPE = 1
        private const val ADD_FILE_ITEM_VIEW_TYPE = 2
    }

    class Callback : DiffUtil.ItemCallback<FilesUiModel>() {
        override fun areItemsTheSame(oldItem: FilesUiModel, newItem: FilesUiModel): Boolean {
            return when {
                oldItem is FilesUiModel.AddFileItem && newItem is FilesUiModel.AddFileItem -> true
                // Rows match by File instance identity, so a new File object with the same path
                // counts as a removed row plus an inserted one.
                oldItem is FilesUiModel.FileItem && newItem is FilesUiModel.FileItem -> oldItem.file === newItem.file
                else -> false
            }
        }

        override fun areContentsTheSame(oldItem: FilesUiModel, newItem: FilesUiModel): Boolean {
            return when {
                oldItem is FilesUiModel.AddFileItem && newItem is FilesUiModel.AddFileItem -> true
                // Contents are compared by File equality, so an item whose File is the same
                // instance is never rebound.
                oldItem is FilesUiModel.FileItem && newItem is FilesUiModel.FileItem -> oldItem.file == newItem.file
                else -> false
            }
        }
    }
}
