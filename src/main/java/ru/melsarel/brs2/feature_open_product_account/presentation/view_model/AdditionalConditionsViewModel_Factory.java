/*
 * Provides AdditionalConditionsViewModel instances, which need no dependencies. create() returns a
 * single shared factory from a holder class, and every get() or newInstance() call constructs a
 * new view model.
 */
package ru.melsarel.brs2.feature_open_product_account.presentation.view_model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdditionalConditionsViewModel_Factory implements Factory<AdditionalConditionsViewModel> {
  @Override
  public AdditionalConditionsViewModel get() {
    return newInstance();
  }

  public static AdditionalConditionsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdditionalConditionsViewModel newInstance() {
    return new AdditionalConditionsViewModel();
  }

  /**
   * The holder is loaded on first access, so the shared factory is built only when create() is
   * first called.
   */
  private static final class InstanceHolder {
    static final AdditionalConditionsViewModel_Factory INSTANCE = new AdditionalConditionsViewModel_Factory();
  }
}
