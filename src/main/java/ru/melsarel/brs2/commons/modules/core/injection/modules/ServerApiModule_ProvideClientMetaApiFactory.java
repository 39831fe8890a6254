/*
 * Supplies ClientMetaApi by passing the provider's Retrofit to
 * ServerApiModule.INSTANCE.provideClientMetaApi each time get runs, then rejecting a null result.
 */
package ru.melsarel.brs2.commons.modules.core.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.melsarel.brs2.mobbank.modules.clientinfo.server.ClientMetaApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServerApiModule_ProvideClientMetaApiFactory implements Factory<ClientMetaApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ServerApiModule_ProvideClientMetaApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ClientMetaApi get() {
    // Retrofit is resolved on each call; whether it is the same object each time is up to the
    // provider.
    return provideClientMetaApi(retrofitProvider.get());
  }

  public static ServerApiModule_ProvideClientMetaApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    // Equivalent to the constructor, offered as a static entry point.
    return new ServerApiModule_ProvideClientMetaApiFactory(retrofitProvider);
  }

  public static ClientMetaApi provideClientMetaApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ServerApiModule.INSTANCE.provideClientMetaApi(retrofit));
  }
}
