/*
 * Empty abstract class in the di package; it declares no members or behaviour.
 */
package ru.melsarel.brs2.feature_pdf_viewer.di;

public abstract class PdfViewerDiBase {
}
