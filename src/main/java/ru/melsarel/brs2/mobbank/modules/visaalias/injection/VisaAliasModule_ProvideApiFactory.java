/*
 * Supplies a VisaAliasApi by calling the module's provideApi with a Retrofit instance taken from
 * the provider. The module object is kept because provideApi is an instance method and must be
 * invoked on it at every get() call.
 */
package ru.melsarel.brs2.mobbank.modules.visaalias.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.melsarel.brs2.commons.modules.visaalias.data.server.api.VisaAliasApi;

public final class VisaAliasModule_ProvideApiFactory implements Factory<VisaAliasApi> {
  private final VisaAliasModule module;

  private final Provider<Retrofit> retrofitProvider;

  public VisaAliasModule_ProvideApiFactory(VisaAliasModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VisaAliasApi get() {
    return provideApi(module, retrofitProvider.get());
  }

  public static VisaAliasModule_ProvideApiFactory create(VisaAliasModule module,
      Provider<Retrofit> retrofitProvider) {
    return new VisaAliasModule_ProvideApiFactory(module, retrofitProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module returns null, so callers
   * never receive a null API.
   */
  public static VisaAliasApi provideApi(VisaAliasModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideApi(retrofit));
  }
}
