// Stand-in for iText 7's PdfWriter (see PdfDocument.kt): the path the document is saved to on close.
package com.itextpdf.kernel.pdf

class PdfWriter(internal val path: String)
