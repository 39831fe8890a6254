// Stand-in for iText 7's ImageDataFactory (see com/itextpdf/kernel/pdf/PdfDocument.kt).
package com.itextpdf.io.image

import java.io.File

object ImageDataFactory {

    @JvmStatic
    fun create(filename: String): ImageData = ImageData(File(filename).readBytes())
}

/** The image file's bytes; pdfbox-android decodes them when the image is placed. */
class ImageData internal constructor(internal val bytes: ByteArray)
