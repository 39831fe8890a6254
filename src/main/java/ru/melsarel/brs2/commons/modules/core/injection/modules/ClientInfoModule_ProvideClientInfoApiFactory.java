/*
 * Supplies ClientInfoApi by passing a Retrofit instance to ClientInfoModule.provideClientInfoApi.
 * Retrofit is held as a provider and resolved only when get() runs, so creating this factory does
 * not require a Retrofit to exist yet. The static method lets callers that already hold a Retrofit
 * bypass the provider.
 */
package ru.melsarel.brs2.commons.modules.core.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.melsarel.brs2.commons.modules.clientinfo.data.server.api.ClientInfoApi;

public final class ClientInfoModule_ProvideClientInfoApiFactory implements Factory<ClientInfoApi> {
  private final ClientInfoModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ClientInfoModule_ProvideClientInfoApiFactory(ClientInfoModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ClientInfoApi get() {
    // Retrofit is resolved on every call; whether that gives a shared or a new instance depends on
    // how the Retrofit binding is scoped.
    return provideClientInfoApi(module, retrofitProvider.get());
  }

  public static ClientInfoModule_ProvideClientInfoApiFactory create(ClientInfoModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ClientInfoModule_ProvideClientInfoApiFactory(module, retrofitProvider);
  }

  public static ClientInfoApi provideClientInfoApi(ClientInfoModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideClientInfoApi(retrofit));
  }
}
