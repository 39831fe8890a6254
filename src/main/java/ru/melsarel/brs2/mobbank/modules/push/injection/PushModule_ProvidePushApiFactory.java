/*
 * Supplies a PushApi by handing a Retrofit instance to PushModule.providePushApi and checking the
 * result for null.
 */
package ru.melsarel.brs2.mobbank.modules.push.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.melsarel.brs2.commons.modules.push.data.server.api.PushApi;

public final class PushModule_ProvidePushApiFactory implements Factory<PushApi> {
  private final PushModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PushModule_ProvidePushApiFactory(PushModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PushApi get() {
    // Retrofit is taken from its provider on every call, so any reuse of one instance depends on
    // how that provider is scoped.
    return providePushApi(module, retrofitProvider.get());
  }

  public static PushModule_ProvidePushApiFactory create(PushModule module,
      Provider<Retrofit> retrofitProvider) {
    return new PushModule_ProvidePushApiFactory(module, retrofitProvider);
  }

  public static PushApi providePushApi(PushModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive a null PushApi.
    return Preconditions.checkNotNullFromProvides(instance.providePushApi(retrofit));
  }
}
