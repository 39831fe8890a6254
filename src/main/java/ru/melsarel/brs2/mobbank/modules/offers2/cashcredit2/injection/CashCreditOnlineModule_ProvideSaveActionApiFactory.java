/*
 * Supplies the SaveActionApi through Dagger's Factory interface. It passes the Retrofit instance
 * from its provider to CashCreditOnlineModule.provideSaveActionApi and refuses a null result.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.melsarel.brs2.mobbank.modules.offers2.SaveActionApi;

public final class CashCreditOnlineModule_ProvideSaveActionApiFactory implements Factory<SaveActionApi> {
  private final Provider<Retrofit> retrofitProvider;

  public CashCreditOnlineModule_ProvideSaveActionApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SaveActionApi get() {
    // Each get() resolves Retrofit again and repeats the module call, because this factory keeps
    // no instance.
    return provideSaveActionApi(retrofitProvider.get());
  }

  public static CashCreditOnlineModule_ProvideSaveActionApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new CashCreditOnlineModule_ProvideSaveActionApiFactory(retrofitProvider);
  }

  public static SaveActionApi provideSaveActionApi(Retrofit retrofit) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException here
    // instead of handing a null API to the code that depends on it.
    return Preconditions.checkNotNullFromProvides(CashCreditOnlineModule.provideSaveActionApi(retrofit));
  }
}
