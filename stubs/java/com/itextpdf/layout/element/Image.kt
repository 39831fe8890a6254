// Stand-in for iText 7's layout Image (see com/itextpdf/kernel/pdf/PdfDocument.kt).
package com.itextpdf.layout.element

import com.itextpdf.io.image.ImageData

class Image(internal val imageData: ImageData)
