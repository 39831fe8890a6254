/*
 * Supplies SortContactsUseCase objects for Dagger. The use case has no dependencies, so one
 * factory object is shared, while each get still builds a new use case.
 */
package ru.melsarel.brs2.feature_contacts.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SortContactsUseCase_Factory implements Factory<SortContactsUseCase> {
  @Override
  public SortContactsUseCase get() {
    return newInstance();
  }

  public static SortContactsUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SortContactsUseCase newInstance() {
    return new SortContactsUseCase();
  }

  /**
   * The JVM initializes this holder class only on first access, which is the first create call.
   */
  private static final class InstanceHolder {
    static final SortContactsUseCase_Factory INSTANCE = new SortContactsUseCase_Factory();
  }
}
