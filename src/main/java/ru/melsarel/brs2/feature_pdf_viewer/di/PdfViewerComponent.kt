/*
 * Dagger component for the PDF viewer, built from external PdfViewerDependencies and
 * PdfViewerModule, exposing PdfViewerApi and injecting the two viewer fragments.
 */
package ru.melsarel.brs2.feature_pdf_viewer.di

import dagger.Component
import ru.melsarel.brs2.feature_pdf_viewer.presentation.PdfBottomSheetFragment
import ru.melsarel.brs2.feature_pdf_viewer.presentation.PdfFragment
import ru.melsarel.brs2.feature_pdf_viewer_api.PdfViewerApi

@PdfViewerScope
@Component(dependencies = [PdfViewerDependencies::class], modules = [PdfViewerModule::class])
interface PdfViewerComponent: PdfViewerApi {
    companion object {
        /**
         * Each call builds a new component instance.
         */
        fun initAndGet(dependencies: PdfViewerDependencies): PdfViewerComponent {
            return DaggerPdfViewerComponent.builder().pdfViewerDependencies(dependencies).build()
        }
    }

    fun inject(fragment: PdfFragment)
    fun inject(fragment: PdfBottomSheetFragment)
}
