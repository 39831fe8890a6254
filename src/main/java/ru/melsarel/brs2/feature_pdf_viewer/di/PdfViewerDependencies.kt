/*
 * The host must supply a temporary data directory, named tempDataDir, and a file provider
 * authority string.
 */
package ru.melsarel.brs2.feature_pdf_viewer.di

import java.io.File
import javax.inject.Named
import ru.melsarel.brs2.module_injector.BaseDependencies

interface PdfViewerDependencies : BaseDependencies {
  @Named("tempDataDir")
  fun tempDataDir(): File
  fun authorityOfFileProvider(): String
}
