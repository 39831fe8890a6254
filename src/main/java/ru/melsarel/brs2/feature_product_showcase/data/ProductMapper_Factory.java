/*
 * Provides ProductMapper objects, which take no constructor arguments, to Dagger through a single
 * shared factory.
 */
package ru.melsarel.brs2.feature_product_showcase.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductMapper_Factory implements Factory<ProductMapper> {
  @Override
  public ProductMapper get() {
    return newInstance();
  }

  public static ProductMapper_Factory create() {
    // The holder class initializes on first access, so every caller shares one factory, while
    // get() still creates a new ProductMapper on each call.
    return InstanceHolder.INSTANCE;
  }

  public static ProductMapper newInstance() {
    return new ProductMapper();
  }

  private static final class InstanceHolder {
    static final ProductMapper_Factory INSTANCE = new ProductMapper_Factory();
  }
}
