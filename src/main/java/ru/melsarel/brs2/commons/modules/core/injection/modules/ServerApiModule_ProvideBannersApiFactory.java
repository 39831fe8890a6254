/*
 * Supplies the BannersApi by handing the provider's Retrofit to
 * ServerApiModule.INSTANCE.provideBannersApi.
 */
package ru.melsarel.brs2.commons.modules.core.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.melsarel.brs2.commons.modules.bankinfo.banners.BannersApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServerApiModule_ProvideBannersApiFactory implements Factory<BannersApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ServerApiModule_ProvideBannersApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BannersApi get() {
    return provideBannersApi(retrofitProvider.get());
  }

  // Only wraps the constructor; the provider is not resolved until get is called, so building this
  // factory does not touch Retrofit.
  public static ServerApiModule_ProvideBannersApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ServerApiModule_ProvideBannersApiFactory(retrofitProvider);
  }

  public static BannersApi provideBannersApi(Retrofit retrofit) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(ServerApiModule.INSTANCE.provideBannersApi(retrofit));
  }
}
