/*
 * Supplies MainStarterImpl objects, which need no dependencies, so no providers are stored.
 */
package ru.melsarel.brs2.featureMain.starter;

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
public final class MainStarterImpl_Factory implements Factory<MainStarterImpl> {
  @Override
  public MainStarterImpl get() {
    return newInstance();
  }

  public static MainStarterImpl_Factory create() {
    // create() always returns the one shared factory held by InstanceHolder. The JVM initializes
    // the holder class on first access, so that factory is built lazily and only once, yet each
    // get() still yields a new MainStarterImpl.
    return InstanceHolder.INSTANCE;
  }

  public static MainStarterImpl newInstance() {
    return new MainStarterImpl();
  }

  private static final class InstanceHolder {
    static final MainStarterImpl_Factory INSTANCE = new MainStarterImpl_Factory();
  }
}
