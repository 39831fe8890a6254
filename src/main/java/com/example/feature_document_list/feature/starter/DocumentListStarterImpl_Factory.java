/*
 * Supplies DocumentListStarterImpl objects through one shared, stateless factory; each get() still
 * builds a new starter.
 */
package com.example.feature_document_list.feature.starter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DocumentListStarterImpl_Factory implements Factory<DocumentListStarterImpl> {
  @Override
  public DocumentListStarterImpl get() {
    return newInstance();
  }

  public static DocumentListStarterImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DocumentListStarterImpl newInstance() {
    return new DocumentListStarterImpl();
  }

  /**
   * The JVM initializes this holder class on the first call to create(), so the single factory is
   * made once and only when first needed.
   */
  private static final class InstanceHolder {
    static final DocumentListStarterImpl_Factory INSTANCE = new DocumentListStarterImpl_Factory();
  }
}
