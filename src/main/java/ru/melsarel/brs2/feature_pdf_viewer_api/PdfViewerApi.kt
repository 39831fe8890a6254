package ru.melsarel.brs2.feature_pdf_viewer_api

import ru.melsarel.brs2.module_injector.BaseAPI

/**
 * Public entry point of the PDF viewer feature; callers reach screens only through the starter.
 */
interface PdfViewerApi : BaseAPI {
    /**
     * Предоставляет единственное действие - получение стартера
     */
    fun starter(): PdfViewerStarter
}
