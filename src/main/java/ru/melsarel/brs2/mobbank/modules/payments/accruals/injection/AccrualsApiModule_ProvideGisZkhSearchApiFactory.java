/*
 * Dagger factory for the GisZkh accruals API. It resolves Retrofit from its provider and passes it
 * to the module singleton's provideGisZkhSearchApi, which turns it into the API object.
 */
package ru.melsarel.brs2.mobbank.modules.payments.accruals.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.melsarel.brs2.commons.modules.accruals.giszkh.core.data.server.GisZkhAccrualsApi;

public final class AccrualsApiModule_ProvideGisZkhSearchApiFactory implements Factory<GisZkhAccrualsApi> {
  private final Provider<Retrofit> retrofitProvider;

  public AccrualsApiModule_ProvideGisZkhSearchApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GisZkhAccrualsApi get() {
    // Each get fetches Retrofit again and calls the module again, and no result is kept between
    // calls.
    return provideGisZkhSearchApi(retrofitProvider.get());
  }

  public static AccrualsApiModule_ProvideGisZkhSearchApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AccrualsApiModule_ProvideGisZkhSearchApiFactory(retrofitProvider);
  }

  public static GisZkhAccrualsApi provideGisZkhSearchApi(Retrofit retrofit) {
    // A null from the module ends here with a NullPointerException instead of being returned to
    // the caller.
    return Preconditions.checkNotNullFromProvides(AccrualsApiModule.INSTANCE.provideGisZkhSearchApi(retrofit));
  }
}
