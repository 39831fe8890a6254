package ru.melsarel.brs2.feature_pdf_viewer_api

import com.github.terrakok.cicerone.Screen
import java.io.File
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * Two overloads share a name so a URL or a local file opens the same viewer; canBeShared is passed
 * through unchanged.
 */
interface PdfViewerStarter {

    /**
     * Открывает экран просмотра PDF файла по URL
     */
    fun PdfViewerScreen(pdfUrl: String, canBeShared: Boolean): Screen

    /**
     * Открывает экран просмотра PDF файла из файла
     */
    fun PdfViewerScreen(pdfFile: File, canBeShared: Boolean): Screen

    /**
     * Открывает BottomSheet для просмотра PDF
     */
    fun PdfViewerBottomSheetScreen(pdfUrl: String, canBeShared: Boolean): BottomSheetScreen

    /**
     * Открывает экран соглашения с PDF файлом
     */
    fun PdfAgreementScreen(
        requestKey: String,
        resultKey: String,
        pdfUrl: String?,
        pdfFile: File?,
        canBeShared: Boolean,
        showAgreement: Boolean = true,
        title: TextData? = null,
    ): Screen
}
