/*
 * Builds an RsCashbackApi for Dagger by resolving a Retrofit from its provider and passing it to
 * ServerApiModule's provideRsCashbackApi; the static provideRsCashbackApi carries out that call
 * with a null check.
 */
package ru.melsarel.brs2.commons.modules.core.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.melsarel.brs2.commons.modules.rscashback.RsCashbackApi;

public final class ServerApiModule_ProvideRsCashbackApiFactory implements Factory<RsCashbackApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ServerApiModule_ProvideRsCashbackApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RsCashbackApi get() {
    // The provider is asked for a Retrofit each time, because this factory keeps only the
    // provider.
    return provideRsCashbackApi(retrofitProvider.get());
  }

  public static ServerApiModule_ProvideRsCashbackApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ServerApiModule_ProvideRsCashbackApiFactory(retrofitProvider);
  }

  public static RsCashbackApi provideRsCashbackApi(Retrofit retrofit) {
    // checkNotNullFromProvides turns a null return from the module into an exception, so a null
    // RsCashbackApi cannot be injected.
    return Preconditions.checkNotNullFromProvides(ServerApiModule.INSTANCE.provideRsCashbackApi(retrofit));
  }
}
