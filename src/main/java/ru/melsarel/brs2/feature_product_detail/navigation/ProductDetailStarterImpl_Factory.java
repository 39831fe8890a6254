/*
 * Supplies ProductDetailStarterImpl objects through their no-argument constructor. Because the
 * factory needs no dependencies, create() returns one shared factory instead of allocating a new
 * one.
 */
package ru.melsarel.brs2.feature_product_detail.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProductDetailStarterImpl_Factory implements Factory<ProductDetailStarterImpl> {
  @Override
  public ProductDetailStarterImpl get() {
    // Only the factory is shared; each call still builds a new starter.
    return newInstance();
  }

  public static ProductDetailStarterImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProductDetailStarterImpl newInstance() {
    return new ProductDetailStarterImpl();
  }

  // The holder class is initialised on first access to INSTANCE, so the JVM's class initialisation
  // builds the shared factory lazily and exactly once, even across threads.
  private static final class InstanceHolder {
    private static final ProductDetailStarterImpl_Factory INSTANCE = new ProductDetailStarterImpl_Factory();
  }
}
