/*
 * Creates SecuritySettingsStarterImpl objects, which take no constructor arguments, through one
 * factory instance shared by every create() call.
 */
package ru.melsarel.brs2.feature_security_settings.feature.starter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SecuritySettingsStarterImpl_Factory implements Factory<SecuritySettingsStarterImpl> {
  @Override
  public SecuritySettingsStarterImpl get() {
    return newInstance();
  }

  public static SecuritySettingsStarterImpl_Factory create() {
    // InstanceHolder is initialised on first use, so the shared factory is built lazily and once,
    // yet get() still makes a new starter each time.
    return InstanceHolder.INSTANCE;
  }

  public static SecuritySettingsStarterImpl newInstance() {
    return new SecuritySettingsStarterImpl();
  }

  private static final class InstanceHolder {
    static final SecuritySettingsStarterImpl_Factory INSTANCE = new SecuritySettingsStarterImpl_Factory();
  }
}
