/*
 * Supplies the cash credit online API through Dagger's Factory interface. It hands the Retrofit
 * instance from its provider to CashCreditOnlineModule.provideApi and rejects a null result.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.data.server.api.CashCreditOnlineApi;

public final class CashCreditOnlineModule_ProvideApiFactory implements Factory<CashCreditOnlineApi> {
  private final Provider<Retrofit> retrofitProvider;

  public CashCreditOnlineModule_ProvideApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CashCreditOnlineApi get() {
    // Retrofit is taken from the provider and the module method is called again on every get();
    // nothing is cached in this class.
    return provideApi(retrofitProvider.get());
  }

  public static CashCreditOnlineModule_ProvideApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new CashCreditOnlineModule_ProvideApiFactory(retrofitProvider);
  }

  public static CashCreditOnlineApi provideApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // callers of this method never receive a null API.
    return Preconditions.checkNotNullFromProvides(CashCreditOnlineModule.provideApi(retrofit));
  }
}
