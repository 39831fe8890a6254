// Stand-in for iText 7's layout Document (see com/itextpdf/kernel/pdf/PdfDocument.kt).
// Unlike iText's flowing layout, each added image gets an A4 page of its own, inside iText's
// default 36 pt margins, shrunk (never enlarged) to fit, at 1 px = 1 pt as iText places it.
package com.itextpdf.layout

import com.itextpdf.kernel.pdf.PdfDocument
import com.itextpdf.layout.element.Image
import com.tom_roush.pdfbox.pdmodel.PDPage
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle
import com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject

class Document(private val pdfDocument: PdfDocument) {

    fun add(image: Image): Document {
        val page = PDPage(PDRectangle.A4)
        pdfDocument.addPage(page)
        val picture = PDImageXObject.createFromByteArray(pdfDocument.document, image.imageData.bytes, null)
        val maxWidth = page.mediaBox.width - 2 * MARGIN
        val maxHeight = page.mediaBox.height - 2 * MARGIN
        val scale = minOf(1f, maxWidth / picture.width, maxHeight / picture.height)
        val height = picture.height * scale
        PDPageContentStream(pdfDocument.document, page).use { content ->
            content.drawImage(picture, MARGIN, page.mediaBox.height - MARGIN - height, picture.width * scale, height)
        }
        return this
    }

    fun close() = pdfDocument.close()

    private companion object {
        const val MARGIN = 36f
    }
}
