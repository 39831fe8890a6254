/*
 * Adapts Me2MePaymentModule.provideApi into a Dagger factory: get() takes a Retrofit from the
 * stored provider, passes it to the module method and returns the resulting Me2MePaymentApi after
 * a null check.
 */
package ru.melsarel.brs2.mobbank.modules.payments.me2me.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class Me2MePaymentModule_ProvideApiFactory
    implements Factory<Me2MePaymentApi> {
  private final Provider<Retrofit> retrofitProvider;

  public Me2MePaymentModule_ProvideApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Me2MePaymentApi get() {
    return provideApi(retrofitProvider.get());
  }

  public static Me2MePaymentModule_ProvideApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new Me2MePaymentModule_ProvideApiFactory(retrofitProvider);
  }

  /**
   * Proxies {@link Me2MePaymentModule#provideApi(Retrofit)}.
   */
  public static Me2MePaymentApi provideApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null Me2MePaymentApi never reaches the code that asked for it.
    return Preconditions.checkNotNullFromProvides(Me2MePaymentModule.provideApi(retrofit));
  }
}
