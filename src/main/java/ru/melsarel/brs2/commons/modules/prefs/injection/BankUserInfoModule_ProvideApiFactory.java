/*
 * Supplies UserDataApi for Dagger by calling provideApi on the shared BankUserInfoModule.INSTANCE
 * field, with a Retrofit taken from a provider on every get call.
 */
package ru.melsarel.brs2.commons.modules.prefs.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.melsarel.brs2.commons.modules.user.UserDataApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BankUserInfoModule_ProvideApiFactory implements Factory<UserDataApi> {
  private final Provider<Retrofit> retrofitProvider;

  public BankUserInfoModule_ProvideApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserDataApi get() {
    return provideApi(retrofitProvider.get());
  }

  public static BankUserInfoModule_ProvideApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new BankUserInfoModule_ProvideApiFactory(retrofitProvider);
  }

  public static UserDataApi provideApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers of get never receive a null UserDataApi.
    return Preconditions.checkNotNullFromProvides(BankUserInfoModule.INSTANCE.provideApi(retrofit));
  }
}
