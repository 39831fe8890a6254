/*
 * Assembles NetworkDependencies from an Android Context, a DatabaseApi and an API key string, all
 * read from providers, by handing them to NetworkModule.provideNetworkDependencies. The key string
 * comes from the binding marked with the VantaApiKey qualifier, which is why that qualifier
 * appears in the class metadata. The result is the input type of
 * NetworkModule_ProvideNetworkApiFactory.
 */
package ru.melsarel.brs2.mobbank.di.cores;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.api.DatabaseApi;
import ru.melsarel.brs2.rest_api.di.NetworkDependencies;

@ScopeMetadata
@QualifierMetadata("ru.melsarel.brs2.mobbank.di.VantaApiKey")
@DaggerGenerated
public final class NetworkModule_ProvideNetworkDependenciesFactory implements Factory<NetworkDependencies> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<DatabaseApi> databaseApiProvider;

  /**
   * Supplies the qualified key string; it is read on every get() and never stored in this class.
   */
  private final Provider<String> provideVantaApiKeyProvider;

  public NetworkModule_ProvideNetworkDependenciesFactory(NetworkModule module,
      Provider<Context> contextProvider, Provider<DatabaseApi> databaseApiProvider,
      Provider<String> provideVantaApiKeyProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.databaseApiProvider = databaseApiProvider;
    this.provideVantaApiKeyProvider = provideVantaApiKeyProvider;
  }

  @Override
  public NetworkDependencies get() {
    // Java evaluates arguments left to right, so the providers are read in the order context,
    // database, key, and one that throws stops the later ones from being read.
    return provideNetworkDependencies(module, contextProvider.get(), databaseApiProvider.get(), provideVantaApiKeyProvider.get());
  }

  public static NetworkModule_ProvideNetworkDependenciesFactory create(NetworkModule module,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<DatabaseApi> databaseApiProvider,
      javax.inject.Provider<String> provideVantaApiKeyProvider) {
    return new NetworkModule_ProvideNetworkDependenciesFactory(module, Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(databaseApiProvider), Providers.asDaggerProvider(provideVantaApiKeyProvider));
  }

  public static NetworkModule_ProvideNetworkDependenciesFactory create(NetworkModule module,
      Provider<Context> contextProvider, Provider<DatabaseApi> databaseApiProvider,
      Provider<String> provideVantaApiKeyProvider) {
    return new NetworkModule_ProvideNetworkDependenciesFactory(module, contextProvider, databaseApiProvider, provideVantaApiKeyProvider);
  }

  public static NetworkDependencies provideNetworkDependencies(NetworkModule instance, Context context,
      DatabaseApi databaseApi, String apiKey) {
    // A null result from the module throws NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkDependencies(context, databaseApi, apiKey));
  }
}
