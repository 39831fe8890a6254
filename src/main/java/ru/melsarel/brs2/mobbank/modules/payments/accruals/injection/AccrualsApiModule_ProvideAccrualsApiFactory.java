/*
 * Dagger factory that supplies the accruals API. Its get method takes a Retrofit from the held
 * provider and passes it to provideAccrualsApi on the module's shared INSTANCE.
 */
package ru.melsarel.brs2.mobbank.modules.payments.accruals.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.melsarel.brs2.commons.modules.accruals.core.data.server.AccrualsApi;

public final class AccrualsApiModule_ProvideAccrualsApiFactory implements Factory<AccrualsApi> {
  private final Provider<Retrofit> retrofitProvider;

  public AccrualsApiModule_ProvideAccrualsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccrualsApi get() {
    // Each call resolves Retrofit again and calls the module again, because this factory caches
    // nothing.
    return provideAccrualsApi(retrofitProvider.get());
  }

  public static AccrualsApiModule_ProvideAccrualsApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AccrualsApiModule_ProvideAccrualsApiFactory(retrofitProvider);
  }

  public static AccrualsApi provideAccrualsApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // API is never handed to an injection site.
    return Preconditions.checkNotNullFromProvides(AccrualsApiModule.INSTANCE.provideAccrualsApi(retrofit));
  }
}
