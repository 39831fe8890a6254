/*
 * Produces ActivateTokenApi by handing a Retrofit from the provider to the held
 * ActivateTokenModule's provideApi method, and the result passes a null check before it is
 * returned.
 */
package ru.melsarel.brs2.mobbank.modules.auth.operationtoken.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.melsarel.brs2.mobbank.modules.auth.operationtoken.data.server.api.ActivateTokenApi;

public final class ActivateTokenModule_ProvideApiFactory implements Factory<ActivateTokenApi> {
  private final ActivateTokenModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ActivateTokenModule_ProvideApiFactory(ActivateTokenModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ActivateTokenApi get() {
    // The module and provider fixed at construction are reused on every call, and no api is cached
    // here, so any reuse is up to the module method.
    return provideApi(module, retrofitProvider.get());
  }

  public static ActivateTokenModule_ProvideApiFactory create(ActivateTokenModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ActivateTokenModule_ProvideApiFactory(module, retrofitProvider);
  }

  public static ActivateTokenApi provideApi(ActivateTokenModule instance, Retrofit retrofit) {
    // Throws NullPointerException when provideApi returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideApi(retrofit));
  }
}
