/*
 * Produces the PushDeviceInfo binding from an Android Context, the PreferenceStore and the
 * Configuration via NetworkModule.provideDeviceInfo. get() resolves the three providers in that
 * order at call time, hands them to the module, and throws if the module returns null. The empty
 * QualifierMetadata shows that no qualifier is involved. The Singleton scope metadata does not
 * make this class cache anything, because it keeps no instance of its own.
 */
package com.elvevan.android.push_lite.di.module;

import android.content.Context;

import com.elvevan.android.push_lite.repo.config.Configuration;
import com.elvevan.android.push_lite.repo.push.local.PreferenceStore;
import com.elvevan.android.push_lite.repo.push.remote.model.domain.PushDeviceInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class NetworkModule_ProvideDeviceInfoFactory implements Factory<PushDeviceInfo> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PreferenceStore> preferenceStoreProvider;

  private final Provider<Configuration> configurationProvider;

  private NetworkModule_ProvideDeviceInfoFactory(NetworkModule module,
      Provider<Context> contextProvider, Provider<PreferenceStore> preferenceStoreProvider,
      Provider<Configuration> configurationProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public PushDeviceInfo get() {
    // The context, preference store and configuration are fetched in argument order, and the
    // module receives them unchanged.
    return Preconditions.checkNotNullFromProvides(
        module.provideDeviceInfo(contextProvider.get(), preferenceStoreProvider.get(), configurationProvider.get()));
  }

  public static NetworkModule_ProvideDeviceInfoFactory create(NetworkModule module,
      Provider<Context> contextProvider, Provider<PreferenceStore> preferenceStoreProvider,
      Provider<Configuration> configurationProvider) {
    return new NetworkModule_ProvideDeviceInfoFactory(module, contextProvider, preferenceStoreProvider, configurationProvider);
  }

  /**
   * Static path for callers that already have the three values; it is subject to the same non-null
   * check.
   */
  public static PushDeviceInfo provideDeviceInfo(NetworkModule instance, Context context,
      PreferenceStore preferenceStore, Configuration configuration) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideDeviceInfo(context, preferenceStore, configuration));
  }
}
