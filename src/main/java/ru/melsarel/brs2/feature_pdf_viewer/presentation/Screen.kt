/*
 * Builds Cicerone navigation screens for the PDF viewer. Each screen holds a creator lambda, so
 * the fragment is created only when the navigator shows it. Every fragment screen uses the key
 * "PdfScreen", including the agreement variant. The bottom sheet screen has its own key and
 * creator.
 */
package ru.melsarel.brs2.feature_pdf_viewer.presentation

import com.github.terrakok.cicerone.androidx.FragmentScreen
import java.io.File
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen
import ru.melsarel.brs2.utils.help_data.TextData

object Screen {

    fun PdfScreen(pdfFile: File, canBeShared: Boolean) = FragmentScreen(
        key = "PdfScreen",
        fragmentCreator = { PdfFragment.getInstance(pdfFile, canBeShared) }
    )

    /**
     * Same key as the file variant. It differs only in passing a URL, which the fragment downloads
     * before showing.
     */
    fun PdfScreen(pdfUrl: String, canBeShared: Boolean) = FragmentScreen(
        key = "PdfScreen",
        fragmentCreator = { PdfFragment.getInstance(pdfUrl, canBeShared) }
    )

    fun PdfBottomSheetScreen(
        pdfUrl: String,
        canBeShared: Boolean
    ) = BottomSheetScreen(
        key = "PdfBottomSheetScreen",
        bottomSheetCreator = {
            PdfBottomSheetFragment.getInstance(pdfUrl, canBeShared)
        }
    )

    /**
     * Forwards all arguments to newInstance. This is the only screen whose fragment can show the
     * agreement panel and post a result under the caller's keys.
     */
    fun PdfAgreementScreen(
        requestKey: String,
        resultKey: String,
        pdfUrl: String?,
        pdfFile: File?,
        canBeShared: Boolean,
        showAgreement: Boolean,
        title: TextData?
    ) = FragmentScreen(
        key = "PdfScreen",
        fragmentCreator = {
            PdfFragment.newInstance(
                requestKey,
                resultKey,
                pdfUrl,
                pdfFile,
                canBeShared,
                showAgreement,
                title
            )
        }
    )

}
