/*
 * Supplies the phone-number transfer API object by passing a Retrofit instance from a provider
 * into the module's provideApi method.
 */
package ru.melsarel.brs2.mobbank.modules.payments.transfers.byphone.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.melsarel.brs2.commons.modules.payments.transfers.byphone.data.server.api.PhoneNumberTransferApi;

public final class PhoneNumberTransferModule_ProvideApiFactory implements Factory<PhoneNumberTransferApi> {
  private Provider<Retrofit> retrofitProvider;

  public PhoneNumberTransferModule_ProvideApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PhoneNumberTransferApi get() {
    // Each call asks the provider for a Retrofit and runs the module method again. No result is
    // cached in this class.
    return provideApi(retrofitProvider.get());
  }

  public static PhoneNumberTransferApi provideApi(Retrofit retrofit) {
    // Throws NullPointerException if the module method returns null, so callers never receive a
    // null API.
    return Preconditions.checkNotNullFromProvides(PhoneNumberTransferModule.provideApi(retrofit));
  }
}
