/*
 * Supplies the QPSApi that QPSModule.provideApi builds from a Retrofit instance. get resolves
 * Retrofit, calls the module and rejects a null result with a NullPointerException. The static
 * provideApi makes the same null check through Preconditions.checkNotNullFromProvides, and create
 * is a static shorthand for the constructor.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.quickpaymentssystem.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.melsarel.brs2.commons.modules.quickpaymentssystem.data.server.api.QPSApi;

public final class QPSModule_ProvideApiFactory implements Factory<QPSApi> {
  private final QPSModule module;

  private final Provider<Retrofit> retrofitProvider;

  public QPSModule_ProvideApiFactory(QPSModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public QPSApi get() {
    // Retrofit is requested from its provider on every get, so whether the same Retrofit is reused
    // depends on the provider passed in.
    QPSApi provided = module.provideApi(retrofitProvider.get());
    // The module method is treated as non-nullable, so a null result throws instead of being
    // returned.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static QPSModule_ProvideApiFactory create(QPSModule module, Provider<Retrofit> retrofitProvider) {
    return new QPSModule_ProvideApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link QPSModule#provideApi}. */
  public static QPSApi provideApi(QPSModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideApi(retrofit));
  }
}
