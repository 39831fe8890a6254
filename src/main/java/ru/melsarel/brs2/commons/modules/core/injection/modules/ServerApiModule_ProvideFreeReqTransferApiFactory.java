/*
 * Supplies FreeReqTransferApi from ServerApiModule.INSTANCE.provideFreeReqTransferApi, using the
 * Retrofit that the held provider returns each time get runs.
 */
package ru.melsarel.brs2.commons.modules.core.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.melsarel.brs2.mobbank.modules.payments.freereqtransfer.server.FreeReqTransferApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServerApiModule_ProvideFreeReqTransferApiFactory implements Factory<FreeReqTransferApi> {
  // This is the single input, and this factory passes it on without changing it.
  private final Provider<Retrofit> retrofitProvider;

  public ServerApiModule_ProvideFreeReqTransferApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FreeReqTransferApi get() {
    return provideFreeReqTransferApi(retrofitProvider.get());
  }

  public static ServerApiModule_ProvideFreeReqTransferApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ServerApiModule_ProvideFreeReqTransferApiFactory(retrofitProvider);
  }

  public static FreeReqTransferApi provideFreeReqTransferApi(Retrofit retrofit) {
    // Throws a NullPointerException if the module returns null, so callers of get never receive
    // null.
    return Preconditions.checkNotNullFromProvides(ServerApiModule.INSTANCE.provideFreeReqTransferApi(retrofit));
  }
}
