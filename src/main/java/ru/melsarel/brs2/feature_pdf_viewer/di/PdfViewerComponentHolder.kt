/*
 * Routes get and getComponent through ComponentHolderDelegate, whose factory builds the component
 * with PdfViewerComponent.initAndGet. The dependencies property is delegated to that same object,
 * so it supplies what the factory receives.
 */
package ru.melsarel.brs2.feature_pdf_viewer.di

import ru.melsarel.brs2.feature_pdf_viewer_api.PdfViewerApi
import ru.melsarel.brs2.module_injector.ComponentHolder
import ru.melsarel.brs2.module_injector.ComponentHolderDelegate

object PdfViewerComponentHolder : ComponentHolder<PdfViewerApi, PdfViewerDependencies> {
  internal fun getComponent(): PdfViewerComponent = componentHolderDelegate.initAndGetComponent()
  override fun get(): PdfViewerApi = getComponent()

  /**
   * The getComponent function above can use this property because the object is fully initialised
   * before any of its members can be called.
   */
  private val componentHolderDelegate =
    ComponentHolderDelegate<PdfViewerApi, PdfViewerDependencies, PdfViewerComponent>(
      componentFactory = { dependencies -> PdfViewerComponent.initAndGet(dependencies) }
    )

  override var dependencies: PdfViewerDependencies? by componentHolderDelegate::dependencies
}
