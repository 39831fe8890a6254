/*
 * Supplies the IEncryptedStore by passing a Context to ConfigModule.provideEncryptedStore. Its
 * output is the input that ConfigModule_ProvideNetworkConfigurationFactory requests when it builds
 * a NetworkConfiguration.
 */
package com.elvevan.android.push_lite.di.module;

import android.content.Context;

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
public final class ConfigModule_ProvideEncryptedStoreFactory implements Factory<IEncryptedStore> {
  private final ConfigModule module;

  private final Provider<Context> contextProvider;

  private ConfigModule_ProvideEncryptedStoreFactory(ConfigModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IEncryptedStore get() {
    // Each call fetches the Context and runs the module method again. If one store instance is to
    // be shared, that has to come from the scope applied around this factory.
    return provideEncryptedStore(module, contextProvider.get());
  }

  public static ConfigModule_ProvideEncryptedStoreFactory create(ConfigModule module,
      Provider<Context> contextProvider) {
    return new ConfigModule_ProvideEncryptedStoreFactory(module, contextProvider);
  }

  public static IEncryptedStore provideEncryptedStore(ConfigModule instance, Context context) {
    // A null store from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideEncryptedStore(context));
  }
}
