/*
 * View holder for one file picked for upload. It shows the file's name and a preview image, and it
 * shows either an upload spinner or a revoke icon depending on isUploading. For a PDF, firstPage
 * renders the first page into a Bitmap for the preview; any other type is passed to loadImage as
 * the file itself.
 */
package ru.elletix.feature_refinance.feature.ui.adapter.send_reference_view_holder

import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import androidx.core.view.isVisible
import java.io.File
import ru.elletix.feature_refinance.databinding.AddedFileItemBinding
import ru.elletix.feature_refinance.feature.model.FileType
import ru.elletix.feature_refinance.feature.model.SelectedFile
import ru.melsarel.brs2.rest_api.glide.loadImage
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

/**
 * Row for one reference file picked for upload; tapping the revoke icon passes the item back.
 */
internal class AddedFileViewHolder(
    binding: AddedFileItemBinding,
    private val revokeClickListener: (SelectedFile) -> Unit,
) : BaseViewHolder<AddedFileItemBinding, SelectedFile>(binding) {

    override fun onBind(item: SelectedFile) {
        binding.apply {
            // Prefers queriedName, falls back to the file's own name, and shows an empty label
            // when both are null.
            tvDocumentName.text = item.queriedName ?: item.file?.name ?: ""
            // PDFs are previewed by their first page, images by the file itself.
            ivDocument.loadImage(if (item.type == FileType.PDF) firstPage(item.file) else item.file)
            ivRevoke.setOnClickListener { revokeClickListener(item) }
            // While uploading, the spinner replaces the revoke icon.
            progressBarLoading.isVisible = item.isUploading
            ivRevoke.isVisible = !item.isUploading
        }
    }

    /**
     * Returns null for a PDF with no pages or on any exception, such as a null or unreadable file.
     * The nested use calls close the page and the renderer, and the renderer takes ownership of
     * the descriptor and closes it.
     */
    private fun firstPage(pdfFile: File?): Bitmap? = try {
        PdfRenderer(ParcelFileDescriptor.open(pdfFile, ParcelFileDescriptor.MODE_READ_ONLY)).use { renderer ->
            if (renderer.pageCount <= 0) return null
            renderer.openPage(0).use { page ->
                Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888).also {
                    page.render(it, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                }
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
