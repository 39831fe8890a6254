/*
 * Supplies LoyaltyProgramApi to Dagger: get() pulls a Retrofit from the provider and the shared
 * BankProductsApiModule INSTANCE builds the service from it. The names differ in plural and
 * singular: the module method is provideLoyaltyProgramsApi, while the type is LoyaltyProgramApi.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.melsarel.brs2.commons.modules.bankproducts.server.LoyaltyProgramApi;

public final class BankProductsApiModule_ProvideLoyaltyProgramsApiFactory implements Factory<LoyaltyProgramApi> {
  private final Provider<Retrofit> retrofitProvider;

  public BankProductsApiModule_ProvideLoyaltyProgramsApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoyaltyProgramApi get() {
    // The Retrofit is resolved per call, not stored in the factory.
    return provideLoyaltyProgramsApi(retrofitProvider.get());
  }

  public static BankProductsApiModule_ProvideLoyaltyProgramsApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new BankProductsApiModule_ProvideLoyaltyProgramsApiFactory(retrofitProvider);
  }

  public static LoyaltyProgramApi provideLoyaltyProgramsApi(Retrofit retrofit) {
    // Throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(BankProductsApiModule.INSTANCE.provideLoyaltyProgramsApi(retrofit));
  }
}
