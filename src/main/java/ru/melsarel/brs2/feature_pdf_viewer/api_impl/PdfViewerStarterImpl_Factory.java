/*
 * Dagger factory for PdfViewerStarterImpl: get() and newInstance() both call the no-argument
 * constructor, so each request yields a fresh object unless a caller wraps this factory in a
 * memoizing provider.
 */
package ru.melsarel.brs2.feature_pdf_viewer.api_impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PdfViewerStarterImpl_Factory implements Factory<PdfViewerStarterImpl> {
  @Override
  public PdfViewerStarterImpl get() {
    return newInstance();
  }

  public static PdfViewerStarterImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PdfViewerStarterImpl newInstance() {
    return new PdfViewerStarterImpl();
  }

  /**
   * Holder idiom: the single shared factory is built when create() first touches this class.
   */
  private static final class InstanceHolder {
    static final PdfViewerStarterImpl_Factory INSTANCE = new PdfViewerStarterImpl_Factory();
  }
}
