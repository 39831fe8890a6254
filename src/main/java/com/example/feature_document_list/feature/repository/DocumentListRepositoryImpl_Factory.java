/*
 * Supplies DocumentListRepositoryImpl objects from a network provider and a preferences provider.
 * get() fetches both on each call and returns a new repository every time. The component makes the
 * repository shared only by wrapping this factory in DoubleCheck.
 */
package com.example.feature_document_list.feature.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.api.BankNetwork;
import ru.melsarel.brs2.api.PrefsManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DocumentListRepositoryImpl_Factory implements Factory<DocumentListRepositoryImpl> {
  private final Provider<BankNetwork> networkProvider;

  private final Provider<PrefsManager> prefsManagerProvider;

  public DocumentListRepositoryImpl_Factory(Provider<BankNetwork> networkProvider,
      Provider<PrefsManager> prefsManagerProvider) {
    this.networkProvider = networkProvider;
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public DocumentListRepositoryImpl get() {
    return newInstance(networkProvider.get(), prefsManagerProvider.get());
  }

  /**
   * This overload takes javax.inject providers and converts each with Providers.asDaggerProvider
   * before storing it.
   */
  public static DocumentListRepositoryImpl_Factory create(
      javax.inject.Provider<BankNetwork> networkProvider,
      javax.inject.Provider<PrefsManager> prefsManagerProvider) {
    return new DocumentListRepositoryImpl_Factory(Providers.asDaggerProvider(networkProvider), Providers.asDaggerProvider(prefsManagerProvider));
  }

  public static DocumentListRepositoryImpl_Factory create(Provider<BankNetwork> networkProvider,
      Provider<PrefsManager> prefsManagerProvider) {
    return new DocumentListRepositoryImpl_Factory(networkProvider, prefsManagerProvider);
  }

  /**
   * Builds a repository directly from ready values, without going through any provider.
   */
  public static DocumentListRepositoryImpl newInstance(BankNetwork network,
      PrefsManager prefsManager) {
    return new DocumentListRepositoryImpl(network, prefsManager);
  }
}
