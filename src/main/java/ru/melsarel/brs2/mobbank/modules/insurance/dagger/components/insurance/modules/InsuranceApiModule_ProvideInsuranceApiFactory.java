/*
 * Supplies the InsuranceApi by giving a Retrofit instance to the insurance API module. Retrofit is
 * read from its provider on each get, and a null API from the module is rejected with an
 * exception.
 */
package ru.melsarel.brs2.mobbank.modules.insurance.dagger.components.insurance.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.melsarel.brs2.commons.modules.insurance.data.server.api.InsuranceApi;

public final class InsuranceApiModule_ProvideInsuranceApiFactory implements Factory<InsuranceApi> {
  private final InsuranceApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public InsuranceApiModule_ProvideInsuranceApiFactory(InsuranceApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Each call fetches Retrofit and asks the module again; any reuse of the API object depends on
   * the provider and the module.
   */
  @Override
  public InsuranceApi get() {
    return provideInsuranceApi(module, retrofitProvider.get());
  }

  public static InsuranceApiModule_ProvideInsuranceApiFactory create(InsuranceApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new InsuranceApiModule_ProvideInsuranceApiFactory(module, retrofitProvider);
  }

  /**
   * Static path for callers holding a Retrofit already; the not-null check throws
   * NullPointerException if the module returns null.
   */
  public static InsuranceApi provideInsuranceApi(InsuranceApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideInsuranceApi(retrofit));
  }
}
