/*
 * Builds SettingsStarterImpl, which takes no dependencies, so a single shared factory is enough.
 * create() always returns that shared factory, while get() makes a new starter on every call.
 */
package ru.melsarel.brs2.feature_settings.starter;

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
public final class SettingsStarterImpl_Factory implements Factory<SettingsStarterImpl> {
  @Override
  public SettingsStarterImpl get() {
    return newInstance();
  }

  public static SettingsStarterImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SettingsStarterImpl newInstance() {
    return new SettingsStarterImpl();
  }

  // The holder class builds the shared factory the first time create() reads INSTANCE. Java class
  // initialization runs that setup only once.
  private static final class InstanceHolder {
    static final SettingsStarterImpl_Factory INSTANCE = new SettingsStarterImpl_Factory();
  }
}
