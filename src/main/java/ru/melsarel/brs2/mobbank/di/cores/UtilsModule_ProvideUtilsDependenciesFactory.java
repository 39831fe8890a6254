/*
 * Assembles UtilsDependencies from an Android Context and a NetworkApi by calling
 * UtilsModule.provideUtilsDependencies. get() requests the Context before the NetworkApi and
 * passes both to the static helper, which rejects a null return. The two create overloads accept
 * either javax.inject providers or Dagger's own providers and produce the same kind of factory.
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

import ru.melsarel.brs2.api.NetworkApi;
import ru.melsarel.brs2.utils.di.UtilsDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UtilsModule_ProvideUtilsDependenciesFactory implements Factory<UtilsDependencies> {
  private final UtilsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<NetworkApi> networkApiProvider;

  /**
   * The constructor only stores the providers, so no Context or NetworkApi is fetched until get()
   * runs.
   */
  public UtilsModule_ProvideUtilsDependenciesFactory(UtilsModule module,
      Provider<Context> contextProvider, Provider<NetworkApi> networkApiProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.networkApiProvider = networkApiProvider;
  }

  @Override
  public UtilsDependencies get() {
    return provideUtilsDependencies(module, contextProvider.get(), networkApiProvider.get());
  }

  public static UtilsModule_ProvideUtilsDependenciesFactory create(UtilsModule module,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<NetworkApi> networkApiProvider) {
    return new UtilsModule_ProvideUtilsDependenciesFactory(module, Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(networkApiProvider));
  }

  public static UtilsDependencies provideUtilsDependencies(UtilsModule module, Context context,
      NetworkApi networkApi) {
    // Any exception thrown by the module passes straight to the caller; only a null return is
    // turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideUtilsDependencies(context, networkApi));
  }

  public static UtilsModule_ProvideUtilsDependenciesFactory create(UtilsModule module,
      Provider<Context> contextProvider, Provider<NetworkApi> networkApiProvider) {
    return new UtilsModule_ProvideUtilsDependenciesFactory(module, contextProvider, networkApiProvider);
  }
}
