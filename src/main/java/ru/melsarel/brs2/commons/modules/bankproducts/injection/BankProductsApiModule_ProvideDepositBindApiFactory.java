/*
 * Supplies DepositBindApi to Dagger by resolving a Retrofit from the provider and passing it to
 * the shared BankProductsApiModule INSTANCE. The module builds the service, and a null result is
 * rejected before it reaches injection sites.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.melsarel.brs2.mobbank.modules.bankproducts.services.depositbind.DepositBindApi;

public final class BankProductsApiModule_ProvideDepositBindApiFactory implements Factory<DepositBindApi> {
  private final Provider<Retrofit> retrofitProvider;

  public BankProductsApiModule_ProvideDepositBindApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DepositBindApi get() {
    // The Retrofit is taken from the provider each time get() runs.
    return provideDepositBindApi(retrofitProvider.get());
  }

  public static BankProductsApiModule_ProvideDepositBindApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new BankProductsApiModule_ProvideDepositBindApiFactory(retrofitProvider);
  }

  public static DepositBindApi provideDepositBindApi(Retrofit retrofit) {
    // Static entry point for callers that already hold a Retrofit; throws if the module returns
    // null.
    return Preconditions.checkNotNullFromProvides(BankProductsApiModule.INSTANCE.provideDepositBindApi(retrofit));
  }
}
