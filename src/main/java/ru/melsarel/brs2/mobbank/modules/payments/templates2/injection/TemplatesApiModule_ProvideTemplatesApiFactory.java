/*
 * Supplies a TemplatesApi built from a Retrofit instance. Each get call pulls a Retrofit from the
 * stored provider and passes it to the static provideTemplatesApi. That method delegates to the
 * TemplatesApiModule singleton INSTANCE, so no module object is kept in the factory.
 */
package ru.melsarel.brs2.mobbank.modules.payments.templates2.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.melsarel.brs2.commons.modules.payments.templates2.data.server.api.TemplatesApi;

public final class TemplatesApiModule_ProvideTemplatesApiFactory implements Factory<TemplatesApi> {
  private final Provider<Retrofit> retrofitProvider;

  public TemplatesApiModule_ProvideTemplatesApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TemplatesApi get() {
    return provideTemplatesApi(retrofitProvider.get());
  }

  public static TemplatesApiModule_ProvideTemplatesApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new TemplatesApiModule_ProvideTemplatesApiFactory(retrofitProvider);
  }

  public static TemplatesApi provideTemplatesApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module returns null, so callers never receive a null
    // TemplatesApi.
    return Preconditions.checkNotNullFromProvides(TemplatesApiModule.INSTANCE.provideTemplatesApi(retrofit));
  }
}
