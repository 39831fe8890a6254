/*
 * Lists the attached files, showing each name, an error mark and a preview for images. The holder
 * is an inner class so that its remove button can reach onRemove. Rows are matched by File and
 * rebound when the AddedFile differs.
 */
package ru.melsarel.brs2.feature_cash_credit.ui.create_pawn_realty_credit_order.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import ru.melsarel.brs2.feature_cash_credit.databinding.ItemEgrnFileBinding
import ru.melsarel.brs2.feature_cash_credit.model.AddedFile
import ru.melsarel.brs2.feature_cash_credit.model.FileType
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

/** Приложенные сканы выписки ЕГРН; крестик убирает файл через [onRemove]. */
class AddedFilesAdapter(
    private val onRemove: (AddedFile) -> Unit
) : ListAdapter<AddedFile, AddedFilesAdapter.AddedFileViewHolder>(Callback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = AddedFileViewHolder(
        ItemEgrnFileBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: AddedFileViewHolder, position: Int) {
        holder.onBind(getItem(position))
    }

    inner class AddedFileViewHolder(binding: ItemEgrnFileBinding) :
        BaseViewHolder<ItemEgrnFileBinding, AddedFile>(binding) {

        override fun onBind(item: AddedFile) = with(binding) {
            tvDocumentName.text = item.file.name
            // A file over the size limit is marked by the activated (error) state of its name.
            tvDocumentName.isActivated = item.hasError
            // Non-image files clear the drawable, so a recycled holder does not keep showing an
            // earlier item's picture.
            if (item.type == FileType.IMAGE) ivDocument.setImageURI(Uri.fromFile(item.file))
            else ivDocument.setImageDrawable(null)
            ivRevoke.setOnClickListener { onRemove(item) }
        }
    }

    class Callback : DiffUtil.ItemCallback<AddedFile>() {
        /**
         * Two entries count as the same row when their File objects are equal, which for
         * java.io.File means the same pathname.
         */
        override fun areItemsTheSame(oldItem: AddedFile, newItem: AddedFile) = oldItem.file == newItem.file

        override fun areContentsTheSame(oldItem: AddedFile, newItem: AddedFile) = oldItem == newItem
    }
}
