/*
 * Supplies a CashCreditRequestApi by calling provideApi on a held CashCreditRequestModule
 * instance, with a Retrofit drawn from its provider.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.cashcredit.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit.server.CashCreditRequestApi;

public final class CashCreditRequestModule_ProvideApiFactory implements Factory<CashCreditRequestApi> {
  /**
   * Here provideApi is an instance method, not a static one, so the module object must be passed
   * in and kept for every get call.
   */
  private final CashCreditRequestModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CashCreditRequestModule_ProvideApiFactory(CashCreditRequestModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CashCreditRequestApi get() {
    return provideApi(module, retrofitProvider.get());
  }

  public static CashCreditRequestModule_ProvideApiFactory create(CashCreditRequestModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CashCreditRequestModule_ProvideApiFactory(module, retrofitProvider);
  }

  public static CashCreditRequestApi provideApi(CashCreditRequestModule instance,
      Retrofit retrofit) {
    // A null result from the module fails at once as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideApi(retrofit));
  }
}
