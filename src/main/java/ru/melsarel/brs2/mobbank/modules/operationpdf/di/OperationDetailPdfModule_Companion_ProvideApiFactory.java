/*
 * Supplies the OperationDetailApi from a Retrofit instance. get takes a Retrofit from the stored
 * provider and hands it to provideApi, which delegates to the provideApi method on the companion
 * of OperationDetailPdfModule.
 */
package ru.melsarel.brs2.mobbank.modules.operationpdf.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.melsarel.brs2.mobbank.modules.operationpdf.data.server.api.OperationDetailApi;

public final class OperationDetailPdfModule_Companion_ProvideApiFactory implements Factory<OperationDetailApi> {
  private final Provider<Retrofit> retrofitProvider;

  public OperationDetailPdfModule_Companion_ProvideApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OperationDetailApi get() {
    return provideApi(retrofitProvider.get());
  }

  public static OperationDetailPdfModule_Companion_ProvideApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new OperationDetailPdfModule_Companion_ProvideApiFactory(retrofitProvider);
  }

  public static OperationDetailApi provideApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null api fails here rather than at a later call site.
    return Preconditions.checkNotNullFromProvides(OperationDetailPdfModule.Companion.provideApi(retrofit));
  }
}
