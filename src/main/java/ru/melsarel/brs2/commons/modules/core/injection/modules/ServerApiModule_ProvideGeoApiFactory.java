/*
 * Supplies GeoApi by handing the provider's Retrofit to ServerApiModule.INSTANCE.provideGeoApi and
 * checking that the result is not null.
 */
package ru.melsarel.brs2.commons.modules.core.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.melsarel.brs2.commons.modules.geo.server.GeoApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServerApiModule_ProvideGeoApiFactory implements Factory<GeoApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ServerApiModule_ProvideGeoApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GeoApi get() {
    // Retrofit is fetched on each call and the module is asked again, with no caching here.
    return provideGeoApi(retrofitProvider.get());
  }

  public static ServerApiModule_ProvideGeoApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ServerApiModule_ProvideGeoApiFactory(retrofitProvider);
  }

  public static GeoApi provideGeoApi(Retrofit retrofit) {
    // A null from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ServerApiModule.INSTANCE.provideGeoApi(retrofit));
  }
}
