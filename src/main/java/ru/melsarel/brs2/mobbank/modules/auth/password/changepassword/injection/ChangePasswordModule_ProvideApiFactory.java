/*
 * Supplies a ChangePasswordApi to Dagger. get() takes a Retrofit from the stored provider and
 * hands it to ChangePasswordModule.provideApi. The result is checked for null before it is
 * returned.
 */
package ru.melsarel.brs2.mobbank.modules.auth.password.changepassword.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.melsarel.brs2.commons.modules.authextra.password.data.server.api.ChangePasswordApi;

public final class ChangePasswordModule_ProvideApiFactory implements Factory<ChangePasswordApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ChangePasswordModule_ProvideApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChangePasswordApi get() {
    // Nothing is cached here, so each call asks the provider again and runs the module method
    // again.
    return provideApi(retrofitProvider.get());
  }

  public static ChangePasswordModule_ProvideApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ChangePasswordModule_ProvideApiFactory(retrofitProvider);
  }

  public static ChangePasswordApi provideApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a caller of this method never receives null.
    return Preconditions.checkNotNullFromProvides(ChangePasswordModule.provideApi(retrofit));
  }
}
