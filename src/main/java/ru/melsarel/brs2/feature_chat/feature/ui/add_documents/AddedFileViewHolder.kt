/*
 * Binds a chosen attachment row. PDFs are shown as a bitmap of their first page, and other files
 * are passed straight to the image loader. The remove icon reports the bound item back to the
 * adapter's caller.
 */
package ru.melsarel.brs2.feature_chat.feature.ui.add_documents

import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import java.io.File
import ru.melsarel.brs2.feature_chat.databinding.ItemAddedFileBinding
import ru.melsarel.brs2.feature_chat.feature.model.state.FileType
import ru.melsarel.brs2.feature_chat.feature.model.state.FilesUiModel
import ru.melsarel.brs2.rest_api.glide.loadImage
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

internal class AddedFileViewHolder(
    binding: ItemAddedFileBinding,
    private val revokeClickListener: (FilesUiModel.FileItem) -> Unit,
) : BaseViewHolder<ItemAddedFileBinding, FilesUiModel.FileItem>(binding) {
    // Renders the first page of the PDF as a preview
    private fun pdfToBitmap(pdfFile: File): Bitmap? {
        // Stays null when the file cannot be opened, has no pages, or rendering throws, so
        // loadImage then receives null.
        var bitmap: Bitmap? = null
        try {
            val fileDescriptor =
                ParcelFileDescriptor.open(pdfFile, ParcelFileDescriptor.MODE_READ_ONLY)
            val pdfRenderer = PdfRenderer(fileDescriptor)
            if (pdfRenderer.pageCount > 0) {
                val page = pdfRenderer.openPage(0)
                // The bitmap is page-sized at 4 bytes per pixel, so a 612 by 792 page takes about
                // 1.9 MB.
                bitmap = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)
                // With a null clip and null transform, the page is scaled to fill the whole
                // bitmap.
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                page.close()
                pdfRenderer.close()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return bitmap
    }

    override fun onBind(item: FilesUiModel.FileItem) {
        with(binding) {
            // The PDF is rendered synchronously inside onBind, each time the row is bound.
            ivDocument.loadImage(
                if (item.fileType == FileType.PDF) pdfToBitmap(item.file)
                else item.file
            )
            // The lambda captures this bind's item, so rebinding replaces it with the new item.
            ivRevoke.setOnClickListener { revokeClickListener(item) }
        }
    }
}
