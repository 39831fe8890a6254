/*
 * Supplies AnotherBankCardApi to Dagger by handing a Retrofit to the shared BankProductsApiModule
 * INSTANCE, which builds the service. get() takes the Retrofit from the provider only when it
 * runs, not at construction. Code that already holds a Retrofit can call the static provide method
 * directly and skip the provider.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.melsarel.brs2.commons.modules.bankproducts.server.AnotherBankCardApi;

public final class BankProductsApiModule_ProvideAnotherBankCardApiFactory implements Factory<AnotherBankCardApi> {
  private final Provider<Retrofit> retrofitProvider;

  public BankProductsApiModule_ProvideAnotherBankCardApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AnotherBankCardApi get() {
    // The Retrofit is resolved on each get() call, so the provider's own scoping decides whether
    // the same Retrofit is reused.
    return provideAnotherBankCardApi(retrofitProvider.get());
  }

  public static BankProductsApiModule_ProvideAnotherBankCardApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new BankProductsApiModule_ProvideAnotherBankCardApiFactory(retrofitProvider);
  }

  public static AnotherBankCardApi provideAnotherBankCardApi(Retrofit retrofit) {
    // Throws if the module returns null, so a null service never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(BankProductsApiModule.INSTANCE.provideAnotherBankCardApi(retrofit));
  }
}
