/*
 * Produces a LastLoginInfoApi for Dagger: get() resolves a Retrofit from the injected provider and
 * hands it to ServerApiModule's provideLastLoginInfo, which the static provideLastLoginInfo wraps
 * so code holding a Retrofit can reuse it.
 */
package ru.melsarel.brs2.commons.modules.core.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.melsarel.brs2.commons.modules.lastlogininfo.server.LastLoginInfoApi;

public final class ServerApiModule_ProvideLastLoginInfoFactory implements Factory<LastLoginInfoApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ServerApiModule_ProvideLastLoginInfoFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LastLoginInfoApi get() {
    // Nothing is cached here, so each call repeats the Retrofit lookup and the module call.
    return provideLastLoginInfo(retrofitProvider.get());
  }

  public static ServerApiModule_ProvideLastLoginInfoFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ServerApiModule_ProvideLastLoginInfoFactory(retrofitProvider);
  }

  public static LastLoginInfoApi provideLastLoginInfo(Retrofit retrofit) {
    // A null result from the module makes checkNotNullFromProvides throw instead of letting null
    // be injected.
    return Preconditions.checkNotNullFromProvides(ServerApiModule.INSTANCE.provideLastLoginInfo(retrofit));
  }
}
