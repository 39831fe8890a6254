/*
 * Supplies AddDocumentsForCreditRepositoryImpl instances to Dagger from a single BankNetwork
 * provider. get() resolves the network on each call and passes it to newInstance, so every call
 * yields a new repository wrapping whatever network object the provider returns. The two create
 * overloads differ only in whether a javax.inject.Provider is wrapped with
 * Providers.asDaggerProvider.
 */
package ru.melsarel.brs2.feature_add_documents_for_credit.feature.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.api.BankNetwork;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AddDocumentsForCreditRepositoryImpl_Factory implements Factory<AddDocumentsForCreditRepositoryImpl> {
  private final Provider<BankNetwork> networkProvider;

  public AddDocumentsForCreditRepositoryImpl_Factory(Provider<BankNetwork> networkProvider) {
    this.networkProvider = networkProvider;
  }

  @Override
  public AddDocumentsForCreditRepositoryImpl get() {
    return newInstance(networkProvider.get());
  }

  public static AddDocumentsForCreditRepositoryImpl_Factory create(
      javax.inject.Provider<BankNetwork> networkProvider) {
    return new AddDocumentsForCreditRepositoryImpl_Factory(Providers.asDaggerProvider(networkProvider));
  }

  public static AddDocumentsForCreditRepositoryImpl_Factory create(
      Provider<BankNetwork> networkProvider) {
    return new AddDocumentsForCreditRepositoryImpl_Factory(networkProvider);
  }

  // Builds the repository from an already resolved network, bypassing the provider. get()
  // delegates here.
  public static AddDocumentsForCreditRepositoryImpl newInstance(BankNetwork network) {
    return new AddDocumentsForCreditRepositoryImpl(network);
  }
}
