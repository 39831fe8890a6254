/*
 * Binds one selected file to a list row by showing its name, a preview image, and either a revoke
 * button or a loading spinner. Which of the two controls appears depends on whether the file is
 * still uploading. PDF files are first drawn into a bitmap of their first page, while other files
 * go straight to the image loader. The revoke callback comes from the adapter that creates this
 * holder.
 */
package ru.melsarel.brs2.feature_add_documents_for_credit.feature.ui.adapter

import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import androidx.core.view.isVisible
import ru.melsarel.brs2.feature_add_documents_for_credit.databinding.ItemAddedFileBinding
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.model.FileType
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.model.SelectedFile
import ru.melsarel.brs2.rest_api.glide.loadImage
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder
import java.io.File

class AddedFileViewHolder(
    binding: ItemAddedFileBinding,
    private val revokeClickListener: (SelectedFile) -> (Unit)
) : BaseViewHolder<ItemAddedFileBinding, SelectedFile>(binding) {
    override fun onBind(item: SelectedFile) {
        binding.apply {
            // The name falls back from the queried name to the file's own name, and then to an
            // empty string when both are null.
            tvDocumentName.text = item.queriedName ?: item.file?.name ?: ""

            ivDocument.loadImage(if (item.type == FileType.PDF) pdfToBitmap(item.file) else item.file)

            ivRevoke.setOnClickListener {
                revokeClickListener.invoke(item)
            }

            // The spinner and the revoke button are mutually exclusive, so a file that is still
            // uploading cannot be revoked from this row.
            progressBarLoading.isVisible = item.isUploading
            ivRevoke.isVisible = !item.isUploading
        }
    }

    /**
     * Renders only page 0 at its native size and returns null when the document has no pages. Any
     * exception is printed, and the method then returns whatever bitmap exists so far, which is
     * null if the failure came before createBitmap.
     */
    private fun pdfToBitmap(pdfFile: File?): Bitmap? {
        var bitmap: Bitmap? = null

        try {
            val fileDescriptor: ParcelFileDescriptor = ParcelFileDescriptor.open(pdfFile, ParcelFileDescriptor.MODE_READ_ONLY)

            val pdfRenderer = PdfRenderer(fileDescriptor)

            if (pdfRenderer.pageCount <= 0) return null

            val page: PdfRenderer.Page = pdfRenderer.openPage(0)
            bitmap = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)

            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)

            page.close()
            pdfRenderer.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return bitmap
    }
}
