/*
 * Binds PdfViewerStarter to PdfViewerStarterImpl, and the scope keeps one starter per component
 * instance.
 */
package ru.melsarel.brs2.feature_pdf_viewer.di

import dagger.Binds
import dagger.Module
import ru.melsarel.brs2.feature_pdf_viewer.api_impl.PdfViewerStarterImpl
import ru.melsarel.brs2.feature_pdf_viewer_api.PdfViewerStarter

@Module
abstract class PdfViewerModule {
  @PdfViewerScope
  @Binds
  abstract fun bindPdfViewerStarter(starter: PdfViewerStarterImpl): PdfViewerStarter
}
