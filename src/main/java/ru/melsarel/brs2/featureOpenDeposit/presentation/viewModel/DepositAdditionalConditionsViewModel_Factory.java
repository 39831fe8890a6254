/*
 * Produces DepositAdditionalConditionsViewModel objects that need no dependencies. get and the
 * static newInstance both build a new view model on every call, while create returns one shared
 * factory.
 */
package ru.melsarel.brs2.featureOpenDeposit.presentation.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DepositAdditionalConditionsViewModel_Factory implements Factory<DepositAdditionalConditionsViewModel> {
  @Override
  public DepositAdditionalConditionsViewModel get() {
    return newInstance();
  }

  /**
   * Returns the same factory object every time, held in InstanceHolder.
   */
  public static DepositAdditionalConditionsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DepositAdditionalConditionsViewModel newInstance() {
    return new DepositAdditionalConditionsViewModel();
  }

  /**
   * The holder class delays making the shared factory until create first reads it, and JVM class
   * initialization makes that happen once.
   */
  private static final class InstanceHolder {
    static final DepositAdditionalConditionsViewModel_Factory INSTANCE = new DepositAdditionalConditionsViewModel_Factory();
  }
}
