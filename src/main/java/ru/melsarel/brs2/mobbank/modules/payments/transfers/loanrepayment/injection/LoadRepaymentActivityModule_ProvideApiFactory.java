/*
 * Supplies the LoanRepaymentApi binding by handing a Retrofit instance from its provider to the
 * module's provideApi method and rejecting a null result. Dagger's component builds the factory
 * once through create and calls get whenever the binding is needed.
 */
package ru.melsarel.brs2.mobbank.modules.payments.transfers.loanrepayment.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.melsarel.brs2.commons.modules.payments.transfers.loanrepayment.data.server.LoanRepaymentApi;

public final class LoadRepaymentActivityModule_ProvideApiFactory implements Factory<LoanRepaymentApi> {
  private final LoadRepaymentActivityModule module;

  private final Provider<Retrofit> retrofitProvider;

  public LoadRepaymentActivityModule_ProvideApiFactory(LoadRepaymentActivityModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoanRepaymentApi get() {
    // A Retrofit is fetched on every call and the factory keeps no instance of its own, so reuse
    // depends on how the Retrofit binding is scoped.
    return provideApi(module, retrofitProvider.get());
  }

  public static LoadRepaymentActivityModule_ProvideApiFactory create(
      LoadRepaymentActivityModule module, Provider<Retrofit> retrofitProvider) {
    return new LoadRepaymentActivityModule_ProvideApiFactory(module, retrofitProvider);
  }

  public static LoanRepaymentApi provideApi(LoadRepaymentActivityModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideApi(retrofit));
  }
}
