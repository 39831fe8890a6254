// Stand-in for iText 7's PdfReader (see PdfDocument.kt): the PDF to open and whether its
// owner-password restrictions are dropped (PDFBox: all security removed).
package com.itextpdf.kernel.pdf

import java.io.InputStream

class PdfReader(internal val input: InputStream) {

    internal var unethicalReading = false
        private set

    fun setUnethicalReading(unethicalReading: Boolean): PdfReader {
        this.unethicalReading = unethicalReading
        return this
    }
}
