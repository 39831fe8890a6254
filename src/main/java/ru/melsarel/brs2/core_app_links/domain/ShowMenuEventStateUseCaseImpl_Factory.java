/*
 * Supplies ShowMenuEventStateUseCaseImpl objects through one shared, stateless factory. get() and
 * newInstance() both call the no-argument constructor, so each call yields a fresh object.
 */
package ru.melsarel.brs2.core_app_links.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ShowMenuEventStateUseCaseImpl_Factory implements Factory<ShowMenuEventStateUseCaseImpl> {
  @Override
  public ShowMenuEventStateUseCaseImpl get() {
    return newInstance();
  }

  public static ShowMenuEventStateUseCaseImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShowMenuEventStateUseCaseImpl newInstance() {
    return new ShowMenuEventStateUseCaseImpl();
  }

  /**
   * Holder class delays building the shared factory until create() first reads INSTANCE, relying
   * on JVM class initialization to run that setup once.
   */
  private static final class InstanceHolder {
    static final ShowMenuEventStateUseCaseImpl_Factory INSTANCE = new ShowMenuEventStateUseCaseImpl_Factory();
  }
}
