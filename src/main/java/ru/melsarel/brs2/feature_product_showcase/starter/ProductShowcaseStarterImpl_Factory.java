/*
 * Supplies ProductShowcaseStarterImpl objects. create() returns one shared, stateless factory held
 * in a lazily initialised holder, while every get() or newInstance() call builds a new starter.
 */
package ru.melsarel.brs2.feature_product_showcase.starter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductShowcaseStarterImpl_Factory implements Factory<ProductShowcaseStarterImpl> {
  @Override
  public ProductShowcaseStarterImpl get() {
    return newInstance();
  }

  public static ProductShowcaseStarterImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProductShowcaseStarterImpl newInstance() {
    return new ProductShowcaseStarterImpl();
  }

  // The JVM initialises the holder class on first access, so the shared factory is created lazily
  // and exactly once, with no explicit locking.
  private static final class InstanceHolder {
    static final ProductShowcaseStarterImpl_Factory INSTANCE = new ProductShowcaseStarterImpl_Factory();
  }
}
