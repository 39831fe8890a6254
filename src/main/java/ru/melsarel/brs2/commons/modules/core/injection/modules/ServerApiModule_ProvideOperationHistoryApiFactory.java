/*
 * Provides an OperationHistoryApi to Dagger by pulling a Retrofit from its provider and delegating
 * to ServerApiModule's provideOperationHistoryApi; create() builds the factory, and the static
 * provideOperationHistoryApi performs the module call directly for a Retrofit already in hand.
 */
package ru.melsarel.brs2.commons.modules.core.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.melsarel.brs2.mobbank.modules.operationhistory.server.OperationHistoryApi;

public final class ServerApiModule_ProvideOperationHistoryApiFactory implements Factory<OperationHistoryApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ServerApiModule_ProvideOperationHistoryApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OperationHistoryApi get() {
    // Each call resolves Retrofit again, because this factory stores only the provider and never
    // the resulting API.
    return provideOperationHistoryApi(retrofitProvider.get());
  }

  public static ServerApiModule_ProvideOperationHistoryApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ServerApiModule_ProvideOperationHistoryApiFactory(retrofitProvider);
  }

  public static OperationHistoryApi provideOperationHistoryApi(Retrofit retrofit) {
    // checkNotNullFromProvides fails fast with an exception when the module hands back null for
    // this API.
    return Preconditions.checkNotNullFromProvides(ServerApiModule.INSTANCE.provideOperationHistoryApi(retrofit));
  }
}
