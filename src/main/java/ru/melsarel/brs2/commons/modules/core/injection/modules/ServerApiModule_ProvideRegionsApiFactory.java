/*
 * Supplies a RegionsApi to Dagger: get() obtains a Retrofit from the injected provider and routes
 * it through the static provideRegionsApi, which calls ServerApiModule's provideRegionsApi and
 * null-checks the result.
 */
package ru.melsarel.brs2.commons.modules.core.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.melsarel.brs2.commons.modules.regions.server.RegionsApi;

public final class ServerApiModule_ProvideRegionsApiFactory implements Factory<RegionsApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ServerApiModule_ProvideRegionsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RegionsApi get() {
    // The Retrofit lookup is repeated on each call, because this class holds no built RegionsApi.
    return provideRegionsApi(retrofitProvider.get());
  }

  public static ServerApiModule_ProvideRegionsApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ServerApiModule_ProvideRegionsApiFactory(retrofitProvider);
  }

  public static RegionsApi provideRegionsApi(Retrofit retrofit) {
    // If the module returns null, checkNotNullFromProvides throws rather than passing the null on.
    return Preconditions.checkNotNullFromProvides(ServerApiModule.INSTANCE.provideRegionsApi(retrofit));
  }
}
