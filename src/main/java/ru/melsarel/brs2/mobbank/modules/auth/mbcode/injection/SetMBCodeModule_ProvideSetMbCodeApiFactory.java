/*
 * Supplies SetMbCodeApi by passing a Retrofit taken from the provider to the static
 * SetMBCodeModule.provideSetMbCodeApi and rejecting a null result.
 */
package ru.melsarel.brs2.mobbank.modules.auth.mbcode.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.melsarel.brs2.mobbank.modules.auth.mbcode.data.server.api.SetMbCodeApi;

public final class SetMBCodeModule_ProvideSetMbCodeApiFactory implements Factory<SetMbCodeApi> {
  private final Provider<Retrofit> retrofitProvider;

  public SetMBCodeModule_ProvideSetMbCodeApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SetMbCodeApi get() {
    // Retrofit is fetched on each call, and whatever the module method returns is passed on
    // without caching here.
    return provideSetMbCodeApi(retrofitProvider.get());
  }

  public static SetMBCodeModule_ProvideSetMbCodeApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SetMBCodeModule_ProvideSetMbCodeApiFactory(retrofitProvider);
  }

  public static SetMbCodeApi provideSetMbCodeApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // callers never receive a null api.
    return Preconditions.checkNotNullFromProvides(SetMBCodeModule.provideSetMbCodeApi(retrofit));
  }
}
