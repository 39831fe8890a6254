/*
 * Supplies the NetworkConfiguration by combining a Context with an IEncryptedStore in
 * ConfigModule.provideNetworkConfiguration. The encrypted store is the type
 * ConfigModule_ProvideEncryptedStoreFactory produces. NetworkConfiguration is in turn what
 * DataModule_ProvideAnalyticsApiFactory needs, so this factory links the config side to the
 * analytics network side.
 */
package com.elvevan.android.push_lite.di.module;

import android.content.Context;

import com.elvevan.android.push_lite.repo.config.NetworkConfiguration;
import com.elvevan.android.push_lite.repo.config.crypto.IEncryptedStore;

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
public final class ConfigModule_ProvideNetworkConfigurationFactory implements Factory<NetworkConfiguration> {
  private final ConfigModule module;

  private final Provider<Context> contextProvider;

  // Kept as a provider rather than an instance, so the store is only resolved when get runs, not
  // when the factory is created.
  private final Provider<IEncryptedStore> encryptedStoreProvider;

  private ConfigModule_ProvideNetworkConfigurationFactory(ConfigModule module,
      Provider<Context> contextProvider, Provider<IEncryptedStore> encryptedStoreProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.encryptedStoreProvider = encryptedStoreProvider;
  }

  @Override
  public NetworkConfiguration get() {
    return provideNetworkConfiguration(module, contextProvider.get(), encryptedStoreProvider.get());
  }

  public static ConfigModule_ProvideNetworkConfigurationFactory create(ConfigModule module,
      Provider<Context> contextProvider, Provider<IEncryptedStore> encryptedStoreProvider) {
    return new ConfigModule_ProvideNetworkConfigurationFactory(module, contextProvider, encryptedStoreProvider);
  }

  public static NetworkConfiguration provideNetworkConfiguration(ConfigModule instance,
      Context context, IEncryptedStore encryptedStore) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkConfiguration(context, encryptedStore));
  }
}
