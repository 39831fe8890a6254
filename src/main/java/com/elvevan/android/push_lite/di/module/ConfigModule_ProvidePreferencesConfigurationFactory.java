/*
 * Supplies a PreferenceConfiguration built by ConfigModule.providePreferencesConfiguration from a
 * Context alone. get takes the Context from its provider, and the static method makes the same
 * call for a caller that already has one.
 */
package com.elvevan.android.push_lite.di.module;

import android.content.Context;

import com.elvevan.android.push_lite.repo.config.PreferenceConfiguration;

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
public final class ConfigModule_ProvidePreferencesConfigurationFactory implements Factory<PreferenceConfiguration> {
  private final ConfigModule module;

  // The Context is resolved lazily, only when get runs.
  private final Provider<Context> contextProvider;

  private ConfigModule_ProvidePreferencesConfigurationFactory(ConfigModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferenceConfiguration get() {
    // Nothing is cached here: every get reaches the module again, even though the class carries
    // singleton scope metadata.
    return providePreferencesConfiguration(module, contextProvider.get());
  }

  public static ConfigModule_ProvidePreferencesConfigurationFactory create(ConfigModule module,
      Provider<Context> contextProvider) {
    return new ConfigModule_ProvidePreferencesConfigurationFactory(module, contextProvider);
  }

  public static PreferenceConfiguration providePreferencesConfiguration(ConfigModule instance,
      Context context) {
    // A null result is turned into a NullPointerException rather than returned.
    return Preconditions.checkNotNullFromProvides(instance.providePreferencesConfiguration(context));
  }
}
