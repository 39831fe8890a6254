/*
 * Supplies a RestoreAccessV2Api to Dagger by passing a Retrofit from the stored provider to
 * RestoreAccessV2Module.provideApi. create() wraps a provider for the graph, while the static
 * provideApi can be called with a Retrofit already at hand.
 */
package ru.melsarel.brs2.mobbank.modules.auth.restoreaccess.v2.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.melsarel.brs2.commons.modules.auth.restoreaccess.data.server.api.RestoreAccessV2Api;

public final class RestoreAccessV2Module_ProvideApiFactory implements Factory<RestoreAccessV2Api> {
  private final Provider<Retrofit> retrofitProvider;

  public RestoreAccessV2Module_ProvideApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RestoreAccessV2Api get() {
    // The Retrofit is fetched again on every call, because the factory holds no value of its own
    // between calls.
    return provideApi(retrofitProvider.get());
  }

  public static RestoreAccessV2Module_ProvideApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new RestoreAccessV2Module_ProvideApiFactory(retrofitProvider);
  }

  public static RestoreAccessV2Api provideApi(Retrofit retrofit) {
    // A null from the module becomes a NullPointerException here instead of being handed on to the
    // injection site.
    return Preconditions.checkNotNullFromProvides(RestoreAccessV2Module.provideApi(retrofit));
  }
}
