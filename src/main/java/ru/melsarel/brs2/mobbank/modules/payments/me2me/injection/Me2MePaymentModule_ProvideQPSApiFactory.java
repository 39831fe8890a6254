/*
 * Wraps Me2MePaymentModule.provideQPSApi as a factory for PhoneNumberTransferApi, reading a
 * Retrofit from its provider on each get() call and passing it to the module method.
 */
package ru.melsarel.brs2.mobbank.modules.payments.me2me.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.melsarel.brs2.commons.modules.payments.transfers.byphone.data.server.api.PhoneNumberTransferApi;

public final class Me2MePaymentModule_ProvideQPSApiFactory
    implements Factory<PhoneNumberTransferApi> {
  private Provider<Retrofit> retrofitProvider;

  public Me2MePaymentModule_ProvideQPSApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PhoneNumberTransferApi get() {
    return provideQPSApi(retrofitProvider.get());
  }

  /**
   * Proxies {@link Me2MePaymentModule#provideQPSApi(Retrofit)}.
   */
  public static PhoneNumberTransferApi provideQPSApi(Retrofit retrofit) {
    // A null result from the module method raises a NullPointerException here instead of being
    // handed on to the injection site.
    return Preconditions.checkNotNullFromProvides(Me2MePaymentModule.provideQPSApi(retrofit));
  }
}
