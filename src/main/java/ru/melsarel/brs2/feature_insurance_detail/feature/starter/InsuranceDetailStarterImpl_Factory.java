/*
 * Hands out InsuranceDetailStarterImpl objects, which take no dependencies; create returns one
 * shared factory, while get and newInstance build a new starter on every call.
 */
package ru.melsarel.brs2.feature_insurance_detail.feature.starter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InsuranceDetailStarterImpl_Factory implements Factory<InsuranceDetailStarterImpl> {
  @Override
  public InsuranceDetailStarterImpl get() {
    return newInstance();
  }

  public static InsuranceDetailStarterImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InsuranceDetailStarterImpl newInstance() {
    return new InsuranceDetailStarterImpl();
  }

  private static final class InstanceHolder {
    /**
     * Kept in a nested class so the shared factory is built only when create first reads it, and
     * class initialization makes that happen once.
     */
    static final InsuranceDetailStarterImpl_Factory INSTANCE = new InsuranceDetailStarterImpl_Factory();
  }
}
