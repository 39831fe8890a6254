/*
 * Turns each PdfViewerStarter request into the matching Screen object from the presentation layer,
 * so callers outside the feature receive a Cicerone FragmentScreen or a BottomSheetScreen. Every
 * method forwards its arguments unchanged to one Screen constructor. The two PdfViewerScreen
 * overloads differ only in taking a URL string or a local File.
 */
package ru.melsarel.brs2.feature_pdf_viewer.api_impl

import com.github.terrakok.cicerone.androidx.FragmentScreen
import java.io.File
import javax.inject.Inject
import ru.melsarel.brs2.feature_pdf_viewer.presentation.Screen
import ru.melsarel.brs2.feature_pdf_viewer_api.PdfViewerStarter
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen
import ru.melsarel.brs2.utils.help_data.TextData

class PdfViewerStarterImpl @Inject constructor() : PdfViewerStarter {
  override fun PdfViewerBottomSheetScreen(pdfUrl: String, canBeShared: Boolean): BottomSheetScreen {
    return Screen.PdfBottomSheetScreen(pdfUrl, canBeShared)
  }

  /**
   * Both pdfUrl and pdfFile are nullable here and are forwarded as given, together with the
   * request and result keys.
   */
  override fun PdfAgreementScreen(
    requestKey: String,
    resultKey: String,
    pdfUrl: String?,
    pdfFile: File?,
    canBeShared: Boolean,
    showAgreement: Boolean,
    title: TextData?
  ): FragmentScreen {
    return Screen.PdfAgreementScreen(
      requestKey, resultKey, pdfUrl, pdfFile, canBeShared, showAgreement, title
    )
  }

  override fun PdfViewerScreen(pdfUrl: String, canBeShared: Boolean): FragmentScreen {
    return Screen.PdfScreen(pdfUrl, canBeShared)
  }

  override fun PdfViewerScreen(pdfFile: File, canBeShared: Boolean): FragmentScreen {
    return Screen.PdfScreen(pdfFile, canBeShared)
  }
}
