/*
 * Supplies ReceiptsApi to Dagger: get() takes a Retrofit from the provider, and the shared
 * BankProductsApiModule INSTANCE builds the service from it. The result is null-checked before it
 * is returned.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.melsarel.brs2.mobbank.modules.bankproducts.services.receipts.server.ReceiptsApi;

public final class BankProductsApiModule_ProvideReceiptsApiFactory implements Factory<ReceiptsApi> {
  private final Provider<Retrofit> retrofitProvider;

  public BankProductsApiModule_ProvideReceiptsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReceiptsApi get() {
    // The Retrofit is resolved at call time, not captured when the factory is constructed.
    return provideReceiptsApi(retrofitProvider.get());
  }

  public static BankProductsApiModule_ProvideReceiptsApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new BankProductsApiModule_ProvideReceiptsApiFactory(retrofitProvider);
  }

  public static ReceiptsApi provideReceiptsApi(Retrofit retrofit) {
    // Throws if the module returns null, so injection never receives a null ReceiptsApi.
    return Preconditions.checkNotNullFromProvides(BankProductsApiModule.INSTANCE.provideReceiptsApi(retrofit));
  }
}
