/*
 * Supplies a DocumentsApi for Dagger by taking a Retrofit from its provider and passing it to
 * DocumentsModule.provideApi. get() repeats this on every call and caches nothing.
 */
package ru.melsarel.brs2.mobbank.modules.documents.component;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.melsarel.brs2.mobbank.modules.documents.server.DocumentsApi;

public final class DocumentsModule_ProvideApiFactory implements Factory<DocumentsApi> {
  private final Provider<Retrofit> retrofitProvider;

  public DocumentsModule_ProvideApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DocumentsApi get() {
    return provideApi(retrofitProvider.get());
  }

  public static DocumentsModule_ProvideApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new DocumentsModule_ProvideApiFactory(retrofitProvider);
  }

  /**
   * checkNotNullFromProvides throws if the module method returns null, so a null api never reaches
   * callers.
   */
  public static DocumentsApi provideApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(DocumentsModule.provideApi(retrofit));
  }
}
