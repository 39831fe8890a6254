/*
 * Supplies a VirtualCardsApi to Dagger by resolving a Retrofit through the injected provider and
 * handing it to ServerApiModule's provideVirtualCardApi; the static method of the same name does
 * that call for a caller that already has a Retrofit.
 */
package ru.melsarel.brs2.commons.modules.core.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.melsarel.brs2.mobbank.modules.virtualcard.server.VirtualCardsApi;

public final class ServerApiModule_ProvideVirtualCardApiFactory implements Factory<VirtualCardsApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ServerApiModule_ProvideVirtualCardApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VirtualCardsApi get() {
    // The Retrofit provider is asked on every call, because this factory caches no built API.
    return provideVirtualCardApi(retrofitProvider.get());
  }

  public static ServerApiModule_ProvideVirtualCardApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ServerApiModule_ProvideVirtualCardApiFactory(retrofitProvider);
  }

  public static VirtualCardsApi provideVirtualCardApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws when the module yields null, so a null VirtualCardsApi is
    // never handed out.
    return Preconditions.checkNotNullFromProvides(ServerApiModule.INSTANCE.provideVirtualCardApi(retrofit));
  }
}
