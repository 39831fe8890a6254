/*
 * Supplies EmailTransferApi through ServerApiModule.INSTANCE.provideEmailTransferApi, feeding it
 * the Retrofit from the held provider on every get call.
 */
package ru.melsarel.brs2.commons.modules.core.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.melsarel.brs2.commons.modules.payments.transfers.byemail.EmailTransferApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServerApiModule_ProvideEmailTransferApiFactory implements Factory<EmailTransferApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ServerApiModule_ProvideEmailTransferApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EmailTransferApi get() {
    // Retrofit is resolved first, so any failure inside that provider propagates out of get before
    // the module is called.
    return provideEmailTransferApi(retrofitProvider.get());
  }

  public static ServerApiModule_ProvideEmailTransferApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ServerApiModule_ProvideEmailTransferApiFactory(retrofitProvider);
  }

  public static EmailTransferApi provideEmailTransferApi(Retrofit retrofit) {
    // The returned API is checked for null before it reaches the caller.
    return Preconditions.checkNotNullFromProvides(ServerApiModule.INSTANCE.provideEmailTransferApi(retrofit));
  }
}
