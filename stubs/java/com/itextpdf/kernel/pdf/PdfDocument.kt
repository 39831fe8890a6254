// Stand-in for iText 7 (com.itextpdf:kernel/layout/io, not to be used here: AGPL or a paid licence).
// Only the members the refinancing reference upload calls; the PDF work itself is done by
// pdfbox-android (com.tom_roush.pdfbox), which the app already carries.
package com.itextpdf.kernel.pdf

import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage

class PdfDocument private constructor(
    internal val document: PDDocument,
    private val writer: PdfWriter?,
) {

    /** Documents whose pages were copied here: PDFBox reads them again when this one is saved. */
    private val sources = mutableListOf<PdfDocument>()
    private var copiedInto: PdfDocument? = null

    constructor(writer: PdfWriter) : this(PDDocument(), writer)

    constructor(reader: PdfReader) : this(
        PDDocument.load(reader.input).apply { isAllSecurityToBeRemoved = reader.unethicalReading },
        null,
    )

    val numberOfPages: Int get() = document.numberOfPages

    internal fun addPage(page: PDPage) = document.addPage(page)

    /** Copies pages [pageFrom]..[pageTo] (1-based, inclusive) to the end of [toDocument]. */
    fun copyPagesTo(pageFrom: Int, pageTo: Int, toDocument: PdfDocument) {
        for (index in pageFrom - 1 until pageTo) {
            toDocument.document.importPage(document.getPage(index))
        }
        copiedInto = toDocument
        toDocument.sources += this
    }

    fun close() {
        if (writer != null) {
            document.save(writer.path)
            document.close()
            sources.forEach { it.document.close() }
        } else if (copiedInto == null) {
            document.close()
        }
    }
}
