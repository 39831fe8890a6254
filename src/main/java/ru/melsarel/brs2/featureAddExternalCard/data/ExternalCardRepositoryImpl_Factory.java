/*
 * Builds ExternalCardRepositoryImpl objects for injection: get asks the stored provider for a
 * BankNetwork and passes it to newInstance, which calls the constructor. The two create overloads
 * take a javax.inject or a dagger.internal provider, and the javax one is wrapped by
 * Providers.asDaggerProvider first. Nothing is cached, so each get yields a new repository.
 */
package ru.melsarel.brs2.featureAddExternalCard.data;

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
    "KotlinInternalInJava"
})
public final class ExternalCardRepositoryImpl_Factory implements Factory<ExternalCardRepositoryImpl> {
  private final Provider<BankNetwork> restApiProvider;

  public ExternalCardRepositoryImpl_Factory(Provider<BankNetwork> restApiProvider) {
    this.restApiProvider = restApiProvider;
  }

  @Override
  public ExternalCardRepositoryImpl get() {
    // The provider is asked again on every call, so the BankNetwork is whatever that provider
    // returns right now.
    return newInstance(restApiProvider.get());
  }

  public static ExternalCardRepositoryImpl_Factory create(
      javax.inject.Provider<BankNetwork> restApiProvider) {
    return new ExternalCardRepositoryImpl_Factory(Providers.asDaggerProvider(restApiProvider));
  }

  public static ExternalCardRepositoryImpl_Factory create(
      Provider<BankNetwork> restApiProvider) {
    return new ExternalCardRepositoryImpl_Factory(restApiProvider);
  }

  public static ExternalCardRepositoryImpl newInstance(BankNetwork restApi) {
    return new ExternalCardRepositoryImpl(restApi);
  }
}
