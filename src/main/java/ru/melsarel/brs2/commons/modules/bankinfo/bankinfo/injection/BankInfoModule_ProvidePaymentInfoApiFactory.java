/*
 * Supplies the PaymentInfoApi by passing a Retrofit instance to
 * BankInfoModule.providePaymentInfoApi. get() resolves Retrofit at call time, and create() builds
 * the factory from the module and the provider.
 */
package ru.melsarel.brs2.commons.modules.bankinfo.bankinfo.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.melsarel.brs2.commons.modules.bankinfo.payment_info.PaymentInfoApi;

public final class BankInfoModule_ProvidePaymentInfoApiFactory implements Factory<PaymentInfoApi> {
  private final BankInfoModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BankInfoModule_ProvidePaymentInfoApiFactory(BankInfoModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaymentInfoApi get() {
    // Each call fetches Retrofit anew and returns whatever the module builds from it.
    return providePaymentInfoApi(module, retrofitProvider.get());
  }

  public static BankInfoModule_ProvidePaymentInfoApiFactory create(BankInfoModule module,
      Provider<Retrofit> retrofitProvider) {
    return new BankInfoModule_ProvidePaymentInfoApiFactory(module, retrofitProvider);
  }

  public static PaymentInfoApi providePaymentInfoApi(BankInfoModule module, Retrofit retrofit) {
    // A null PaymentInfoApi from the module fails fast with NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providePaymentInfoApi(retrofit));
  }
}
