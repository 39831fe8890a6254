/*
 * Marks bindings that live as long as one PdfViewerComponent.
 */
package ru.melsarel.brs2.feature_pdf_viewer.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PdfViewerScope
