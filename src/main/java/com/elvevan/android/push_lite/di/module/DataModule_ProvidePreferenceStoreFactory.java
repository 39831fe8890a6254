/*
 * Builds the PreferenceStore by passing a Context and a PreferenceConfiguration, each fetched from
 * its own Provider, to DataModule.providePreferenceStore. get() resolves both dependencies and
 * delegates to the static method, which also serves callers that already hold the values. create()
 * is the only route to an instance, since the constructor is private.
 */
package com.elvevan.android.push_lite.di.module;

import android.content.Context;

import com.elvevan.android.push_lite.repo.config.PreferenceConfiguration;
import com.elvevan.android.push_lite.repo.push.local.PreferenceStore;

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
public final class DataModule_ProvidePreferenceStoreFactory implements Factory<PreferenceStore> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PreferenceConfiguration> configurationProvider;

  private DataModule_ProvidePreferenceStoreFactory(DataModule module,
      Provider<Context> contextProvider, Provider<PreferenceConfiguration> configurationProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public PreferenceStore get() {
    // Arguments are evaluated left to right, so the Context provider is asked before the
    // configuration provider on every call.
    return providePreferenceStore(module, contextProvider.get(), configurationProvider.get());
  }

  public static DataModule_ProvidePreferenceStoreFactory create(DataModule module,
      Provider<Context> contextProvider, Provider<PreferenceConfiguration> configurationProvider) {
    return new DataModule_ProvidePreferenceStoreFactory(module, contextProvider, configurationProvider);
  }

  public static PreferenceStore providePreferenceStore(DataModule instance, Context context,
      PreferenceConfiguration configuration) {
    // A null result from the module fails here with a NullPointerException instead of reaching the
    // store's users.
    return Preconditions.checkNotNullFromProvides(instance.providePreferenceStore(context, configuration));
  }
}
