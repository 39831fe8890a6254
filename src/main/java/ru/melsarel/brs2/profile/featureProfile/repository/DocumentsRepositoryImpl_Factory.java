/*
 * Supplies DocumentsRepositoryImpl objects to Dagger, each built around a BankNetwork. Control
 * runs from a create overload that stores the provider, through get, which reads the provider, to
 * newInstance, which calls the constructor with that value.
 */
package ru.melsarel.brs2.profile.featureProfile.repository;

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
    "rawtypes"
})
public final class DocumentsRepositoryImpl_Factory implements Factory<DocumentsRepositoryImpl> {
  // Read once per get call, so repeated gets may receive the same or different BankNetwork
  // objects, depending on this provider's binding.
  private final Provider<BankNetwork> restApiProvider;

  public DocumentsRepositoryImpl_Factory(Provider<BankNetwork> restApiProvider) {
    this.restApiProvider = restApiProvider;
  }

  @Override
  public DocumentsRepositoryImpl get() {
    // Each call returns a fresh repository, because this class keeps no reference to the result.
    return newInstance(restApiProvider.get());
  }

  public static DocumentsRepositoryImpl_Factory create(Provider<BankNetwork> restApiProvider) {
    return new DocumentsRepositoryImpl_Factory(restApiProvider);
  }

  public static DocumentsRepositoryImpl_Factory create(
      javax.inject.Provider<BankNetwork> restApiProvider) {
    // The javax.inject provider is wrapped into Dagger's Provider type before it is stored.
    return new DocumentsRepositoryImpl_Factory(Providers.asDaggerProvider(restApiProvider));
  }

  public static DocumentsRepositoryImpl newInstance(BankNetwork restApi) {
    return new DocumentsRepositoryImpl(restApi);
  }
}
