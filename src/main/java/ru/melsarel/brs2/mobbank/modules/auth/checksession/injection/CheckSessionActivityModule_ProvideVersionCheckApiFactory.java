/*
 * Supplies the VersionCheckResultApi for Dagger by taking a Retrofit instance from its provider on
 * each get and handing it to CheckSessionActivityModule.provideVersionCheckApi.
 */
package ru.melsarel.brs2.mobbank.modules.auth.checksession.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.melsarel.brs2.commons.modules.checkappversion.server.VersionCheckResultApi;

public final class CheckSessionActivityModule_ProvideVersionCheckApiFactory implements Factory<VersionCheckResultApi> {
  private final Provider<Retrofit> retrofitProvider;

  public CheckSessionActivityModule_ProvideVersionCheckApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VersionCheckResultApi get() {
    return provideVersionCheckApi(retrofitProvider.get());
  }

  public static CheckSessionActivityModule_ProvideVersionCheckApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new CheckSessionActivityModule_ProvideVersionCheckApiFactory(retrofitProvider);
  }

  public static VersionCheckResultApi provideVersionCheckApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null API. A non-null result is passed through unchanged.
    return Preconditions.checkNotNullFromProvides(CheckSessionActivityModule.provideVersionCheckApi(retrofit));
  }
}
