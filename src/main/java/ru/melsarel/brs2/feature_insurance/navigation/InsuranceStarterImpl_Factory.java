/*
 * Supplies InsuranceStarterImpl objects: get delegates to newInstance, which builds a new object
 * on every call, while create always hands out one shared factory.
 */
package ru.melsarel.brs2.feature_insurance.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InsuranceStarterImpl_Factory implements Factory<InsuranceStarterImpl> {
  @Override
  public InsuranceStarterImpl get() {
    return newInstance();
  }

  public static InsuranceStarterImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InsuranceStarterImpl newInstance() {
    return new InsuranceStarterImpl();
  }

  private static final class InstanceHolder {
    /**
     * Built the first time create touches this holder class; the JVM initializes a class only
     * once, so every caller gets the same factory.
     */
    static final InsuranceStarterImpl_Factory INSTANCE = new InsuranceStarterImpl_Factory();
  }
}
