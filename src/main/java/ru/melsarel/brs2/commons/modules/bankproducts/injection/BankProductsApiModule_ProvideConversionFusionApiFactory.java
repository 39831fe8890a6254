/*
 * Supplies ConversionFusionApi to Dagger: get() resolves a Retrofit and the shared
 * BankProductsApiModule INSTANCE turns it into the service interface. This factory lives in the
 * bank products injection package, but the interface it provides comes from the membership rewards
 * server package.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.melsarel.brs2.mobbank.modules.bankproducts.services.membershiprewards.server.ConversionFusionApi;

public final class BankProductsApiModule_ProvideConversionFusionApiFactory implements Factory<ConversionFusionApi> {
  private final Provider<Retrofit> retrofitProvider;

  public BankProductsApiModule_ProvideConversionFusionApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ConversionFusionApi get() {
    // Resolving the provider inside get() keeps Retrofit creation out of the constructor.
    return provideConversionFusionApi(retrofitProvider.get());
  }

  public static BankProductsApiModule_ProvideConversionFusionApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new BankProductsApiModule_ProvideConversionFusionApiFactory(retrofitProvider);
  }

  public static ConversionFusionApi provideConversionFusionApi(Retrofit retrofit) {
    // Throws if the module yields null instead of returning it to the caller.
    return Preconditions.checkNotNullFromProvides(BankProductsApiModule.INSTANCE.provideConversionFusionApi(retrofit));
  }
}
