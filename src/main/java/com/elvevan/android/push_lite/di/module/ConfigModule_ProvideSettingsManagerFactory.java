/*
 * Supplies a PushSettingsManager by passing a Context to ConfigModule.provideSettingsManager. The
 * constructor is private, so create is the only way to build an instance from outside.
 */
package com.elvevan.android.push_lite.di.module;

import android.content.Context;

import com.elvevan.android.push_lite.event.PushSettingsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfigModule_ProvideSettingsManagerFactory implements Factory<PushSettingsManager> {
  private final ConfigModule module;

  private final Provider<Context> contextProvider;

  private ConfigModule_ProvideSettingsManagerFactory(ConfigModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PushSettingsManager get() {
    // The Context is looked up on each call, and each call runs the module method again; this
    // class holds no built manager.
    return provideSettingsManager(module, contextProvider.get());
  }

  public static ConfigModule_ProvideSettingsManagerFactory create(ConfigModule module,
      Provider<Context> contextProvider) {
    return new ConfigModule_ProvideSettingsManagerFactory(module, contextProvider);
  }

  public static PushSettingsManager provideSettingsManager(ConfigModule instance, Context context) {
    // A null manager from the module causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsManager(context));
  }
}
