/*
 * Supplies the PasswordChangeApi from a Retrofit instance by delegating to the provideApi method
 * on the companion of PassportChangeModule. get reads the Retrofit provider on every call.
 */
package ru.melsarel.brs2.mobbank.modules.passportchange.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.melsarel.brs2.mobbank.modules.passportchange.data.server.api.PasswordChangeApi;

public final class PassportChangeModule_Companion_ProvideApiFactory implements Factory<PasswordChangeApi> {
  private final Provider<Retrofit> retrofitProvider;

  public PassportChangeModule_Companion_ProvideApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PasswordChangeApi get() {
    return provideApi(retrofitProvider.get());
  }

  public static PassportChangeModule_Companion_ProvideApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new PassportChangeModule_Companion_ProvideApiFactory(retrofitProvider);
  }

  public static PasswordChangeApi provideApi(Retrofit retrofit) {
    // A null result from the module method makes checkNotNullFromProvides throw a
    // NullPointerException here, so callers of get never receive a null api.
    return Preconditions.checkNotNullFromProvides(PassportChangeModule.Companion.provideApi(retrofit));
  }
}
