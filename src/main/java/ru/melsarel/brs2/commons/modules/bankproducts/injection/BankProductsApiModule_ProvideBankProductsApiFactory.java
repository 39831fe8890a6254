/*
 * Supplies BankProductsApi to Dagger by passing a Retrofit from the provider to the shared
 * BankProductsApiModule INSTANCE. The module's result is null-checked before it is returned.
 * Whether each call yields a new service depends on the module.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.melsarel.brs2.commons.modules.bankproducts.server.BankProductsApi;

public final class BankProductsApiModule_ProvideBankProductsApiFactory implements Factory<BankProductsApi> {
  private final Provider<Retrofit> retrofitProvider;

  public BankProductsApiModule_ProvideBankProductsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BankProductsApi get() {
    // The Retrofit is fetched only here, at call time, not when the factory is created.
    return provideBankProductsApi(retrofitProvider.get());
  }

  public static BankProductsApiModule_ProvideBankProductsApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new BankProductsApiModule_ProvideBankProductsApiFactory(retrofitProvider);
  }

  public static BankProductsApi provideBankProductsApi(Retrofit retrofit) {
    // Fails fast with an exception if the module method returns null.
    return Preconditions.checkNotNullFromProvides(BankProductsApiModule.INSTANCE.provideBankProductsApi(retrofit));
  }
}
