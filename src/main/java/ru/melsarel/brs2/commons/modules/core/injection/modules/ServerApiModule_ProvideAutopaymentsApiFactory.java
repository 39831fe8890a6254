/*
 * Supplies the AutopaymentsApi by passing the Retrofit from its provider to
 * ServerApiModule.INSTANCE.provideAutopaymentsApi on every get call.
 */
package ru.melsarel.brs2.commons.modules.core.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.melsarel.brs2.commons.modules.payments.autopayments.AutopaymentsApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServerApiModule_ProvideAutopaymentsApiFactory implements Factory<AutopaymentsApi> {
  // This is the only dependency, and this factory sets nothing on it before handing it to the
  // module.
  private final Provider<Retrofit> retrofitProvider;

  public ServerApiModule_ProvideAutopaymentsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AutopaymentsApi get() {
    return provideAutopaymentsApi(retrofitProvider.get());
  }

  public static ServerApiModule_ProvideAutopaymentsApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ServerApiModule_ProvideAutopaymentsApiFactory(retrofitProvider);
  }

  public static AutopaymentsApi provideAutopaymentsApi(Retrofit retrofit) {
    // Can be called directly with a Retrofit already in hand, skipping the provider; a null module
    // result still throws.
    return Preconditions.checkNotNullFromProvides(ServerApiModule.INSTANCE.provideAutopaymentsApi(retrofit));
  }
}
