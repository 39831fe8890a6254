/*
 * Supplies FavoritePaymentQuickActionViewModel through one shared, stateless factory, and every
 * get() or newInstance() call constructs a fresh view model with no arguments.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.view_model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FavoritePaymentQuickActionViewModel_Factory implements Factory<FavoritePaymentQuickActionViewModel> {
  @Override
  public FavoritePaymentQuickActionViewModel get() {
    return newInstance();
  }

  public static FavoritePaymentQuickActionViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FavoritePaymentQuickActionViewModel newInstance() {
    return new FavoritePaymentQuickActionViewModel();
  }

  /**
   * Loaded only when create() first reads INSTANCE, so the singleton is built lazily and only
   * once, with thread-safety from JVM class initialization.
   */
  private static final class InstanceHolder {
    static final FavoritePaymentQuickActionViewModel_Factory INSTANCE = new FavoritePaymentQuickActionViewModel_Factory();
  }
}
